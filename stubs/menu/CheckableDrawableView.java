// Stand-in for appcompat's view whose pressed drawable is cleared after a tap (app/dispatch/TaskDispatcher kind 1),
// then its drawable state refreshed.
package menu;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

public class CheckableDrawableView extends View {
    public Drawable pressedDrawable;

    public CheckableDrawableView(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
