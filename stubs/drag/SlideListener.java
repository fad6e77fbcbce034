// Stand-in for a library slide tracker reset to position 0 by app/dispatch/TaskDispatcher kind 5.
package drag;

public class SlideListener {
    public int position;

    public void setPosition(int position) {
        this.position = position;
    }
}
