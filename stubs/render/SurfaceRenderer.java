// Stand-in for a library surface renderer (app/tasks2/TaskRunnable kinds 19 to 21): prepare() starts its render thread
// once; the surface objects are posted to that thread's handler (messages 107, 110, 111) and kept as the last surface.
package render;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

public class SurfaceRenderer {
    private HandlerThread thread;
    private Handler handler;
    public volatile Object lastSurface;
    public volatile int lastWhat;

    public static void prepare(SurfaceRenderer renderer) {
        synchronized (renderer) {
            if (renderer.thread == null) {
                renderer.thread = new HandlerThread("SurfaceRenderer");
                renderer.thread.start();
                renderer.handler = new Handler(renderer.thread.getLooper(), renderer::handleMessage);
            }
        }
    }

    public static Handler handlerOf(SurfaceRenderer renderer) {
        return renderer.handler;
    }

    private boolean handleMessage(Message message) {
        lastWhat = message.what;
        lastSurface = message.obj;
        return true;
    }

    public void release() {
        synchronized (this) {
            if (thread != null) {
                thread.quitSafely();
                thread = null;
                handler = null;
            }
        }
    }
}
