// Stand-in for the code-scanner library's CodeScanner as app/tasks2/TaskRunnable kind 16 (finishing the preview set-up)
// reads it: whether the preview is active, the wanted auto focus / flash, the preview, and refresh().
package scanner;

public class ScannerView {
    public volatile boolean previewActive;
    public volatile boolean autoFocusEnabled = true;
    public volatile boolean flashEnabled;
    public final ScannerPreview preview = new ScannerPreview();
    /** Counts the refreshes (re-layouts of the preview). */
    public int refreshCount;

    public void refresh() {
        refreshCount++;
    }
}
