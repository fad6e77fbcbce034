// Stand-in for the code-scanner library's preview size (com.budiyev.android.codescanner.Point-like): width and height
// of the camera preview (app/tasks2/TaskRunnable kind 16).
package scanner;

public final class PreviewSize {
    public final int width;
    public final int height;

    public PreviewSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
