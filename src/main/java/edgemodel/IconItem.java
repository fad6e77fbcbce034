package edgemodel;

/**
 * One edge-light style of the setup sheet's icon grid (JalneTorAdapter): the icon drawable and the style's number
 * (its place in the edge-light list, 0-9).
 */
public final class IconItem {
    public final int iconRes;
    public final int styleIndex;

    public IconItem(int iconRes, int styleIndex) {
        this.iconRes = iconRes;
        this.styleIndex = styleIndex;
    }
}
