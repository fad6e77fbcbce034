// Stand-in for appcompat's MenuBuilder.Callback as app/tasks2/TaskRunnable kind 0 calls it (onMenuModeChange).
package menu;

public interface MenuCallback {
    void onModeChange(MenuState menu);
}
