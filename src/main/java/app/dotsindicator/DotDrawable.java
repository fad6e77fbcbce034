/*
 * GradientDrawable subclass whose setColor override only forwards to the superclass.
 */
package app.dotsindicator;

import android.graphics.drawable.GradientDrawable;

public final class DotDrawable extends GradientDrawable {
    @Override // android.graphics.drawable.GradientDrawable
    public final void setColor(int i) {
        super.setColor(i);
    }
}
