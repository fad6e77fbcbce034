/*
 * Records the last scroll offset and page position the pager reports, for the indicator to read
 * when drawing. Both are zero until the first callback, and each call overwrites them.
 */
package app.dotsindicator;

/**
 * The dots indicator's pager listener (the pager callbacks hand it the scroll offset first, then the position):
 * new DotsPageChangeListener(indicator). It keeps the indicator it was made for and the last position and offset
 * the pager reported, which the indicator draws its selected dot from.
 */
public final class DotsPageChangeListener {
    public final Object indicator;
    public int position;
    public float offset;

    public DotsPageChangeListener(Object indicator) {
        this.indicator = indicator;
    }

    public final void onPageScrolled(float offset, int position) {
        this.offset = offset;
        this.position = position;
    }
}
