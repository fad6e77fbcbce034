// Stand-in for androidx.core's ListViewAutoScrollHelper as its scroll runnable (app/dispatch/TaskDispatcher kind 4)
// reads it: whether it runs, the start / cancel flags, the scroller state, the view and the list scrolled.
package scroll;

import android.view.View;
import android.widget.ListView;

public class EdgeScroller {
    public boolean running;
    public boolean needsStart;
    public boolean needsCancel;
    public final ScrollerState scrollerState = new ScrollerState();
    public final View view;
    public final ListView listView;

    public EdgeScroller(ListView listView) {
        this.view = listView;
        this.listView = listView;
    }

    public boolean canScroll() {
        // Either direction counts here; androidx checks only the direction being scrolled.
        return listView.canScrollList(1) || listView.canScrollList(-1);
    }
}
