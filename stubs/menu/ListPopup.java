// Stand-in for appcompat's ShowableListMenu: a popup list that can be shown and dismissed.
package menu;

public interface ListPopup {
    void show();

    void dismiss();

    boolean isShowing();
}
