/*
 * Runnable that toggles a host: mode 0 calls show(false), and any other mode calls hide().
 */
package app.tasks2;

public final class ToggleTask implements Runnable {
    public final int mode;
    public final ToggleHost owner;

    public ToggleTask(ToggleHost host, int mode) {
        this.mode = mode;
        owner = host;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                owner.show(false);
                return;
            default:
                owner.hide();
        }
    }
}
