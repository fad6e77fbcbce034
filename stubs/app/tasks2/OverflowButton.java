// Stand-in for appcompat's ActionMenuPresenter.OverflowMenuButton: the overflow button; touches on it are forwarded
// to the overflow popup (ViewTask kind 0), a click opens the overflow menu.
package app.tasks2;

import android.content.Context;
import android.widget.ImageView;

public class OverflowButton extends ImageView {
    public final MenuPresenter presenter;

    public OverflowButton(Context context, MenuPresenter presenter) {
        super(context);
        this.presenter = presenter;
        setClickable(true);
        setOnTouchListener(new ViewTask(0, this, this, null));
    }

    @Override
    public boolean performClick() {
        if (super.performClick()) {
            return true;
        }
        // Plays no click sound before opening, unlike appcompat's overflow button.
        presenter.showOverflowMenu();
        return true;
    }
}
