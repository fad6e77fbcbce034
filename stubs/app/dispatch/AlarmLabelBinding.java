// Stand-in for the animated drawable whose start task (app/dispatch/TaskDispatcher kind 0) marks it running and
// redraws it.
package app.dispatch;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class AlarmLabelBinding extends Drawable {
    public boolean running;

    public void setRunning(boolean running) {
        this.running = running;
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
