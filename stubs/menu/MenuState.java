// Stand-in for appcompat's MenuBuilder as app/tasks2/TaskRunnable kind 0 reads it: the menu's callback.
package menu;

public class MenuState {
    public MenuCallback callback;
}
