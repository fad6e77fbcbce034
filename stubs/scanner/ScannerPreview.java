// Stand-in for the code-scanner library's preview state (the scanner view's frame settings): preview size,
// auto focus and flash (app/tasks2/TaskRunnable kind 16 copies them in).
package scanner;

public class ScannerPreview {
    public PreviewSize previewSize;
    public boolean autoFocusEnabled;
    public boolean flashEnabled;

    public void setPreviewSize(PreviewSize previewSize) {
        this.previewSize = previewSize;
    }

    public void setAutoFocusEnabled(boolean autoFocusEnabled) {
        this.autoFocusEnabled = autoFocusEnabled;
    }

    public void setFlashEnabled(boolean flashEnabled) {
        this.flashEnabled = flashEnabled;
    }
}
