package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Holds direct references to the views of one inflated layout, so callers do not repeat lookups.
 * When built through inflate, every field is non-null, because inflate throws instead of returning
 * a partial binding. Twenty of the fields are tiles of the same type, numbered one to twenty by
 * name.
 */
public final class ImageGridBinding {

    public final ConstraintLayout rootView;
    public final View separator;
    public final ImageFilterView iconFirst;
    public final View lineOne;
    public final View lineTwo;
    public final View lineThree;
    public final TextView label;
    public final View dividerTwo;
    public final LinearLayout panelThree;
    public final LinearLayout panelTwo;
    public final LinearLayout panelOne;
    public final ImageFilterView tileSix;
    public final TextView caption5;
    public final ImageView badge;
    public final ImageFilterView tileFive;
    public final TextView caption4;
    public final ImageFilterView tileOne;
    public final View dividerOne;
    public final TextView caption6;
    public final TextView title;
    public final ImageFilterView thumbnail;
    public final ImageFilterView tileNineteen;
    public final ImageFilterView tileSeven;
    public final ImageFilterView tileEight;
    public final TextView captionTwo;
    public final ImageFilterView tileTwo;
    public final TextView captionOne;
    public final ImageFilterView tileTen;
    public final TextView captionThree;
    public final ImageFilterView tileThree;
    public final ImageFilterView tileNine;
    public final ImageFilterView tileFour;
    public final LinearLayout rowPanel;
    public final ImageFilterView tileEleven;
    public final ImageFilterView tileTwelve;
    public final ImageFilterView tileThirteen;
    public final ImageFilterView tileEighteen;
    public final ImageFilterView tileSeventeen;
    public final ImageFilterView tileSixteen;
    public final ImageFilterView tileFifteen;
    public final ImageFilterView tileTwenty;
    public final ImageFilterView tileFourteen;

    /**
     * Arguments are positional, and their order differs from the field declarations. The list has
     * 41 views after the root: 22 ImageFilterView, 8 TextView, 6 View, 4 LinearLayout and 1
     * ImageView. Many same-typed arguments sit next to each other, for example tileNine through
     * tileEighteen. Swapping two of them still compiles and binds the wrong tile, so the call in
     * inflate must keep this exact order. No null checks are made here.
     */
    public ImageGridBinding(ConstraintLayout root, ImageFilterView thumbnail, TextView title, LinearLayout panelOne, LinearLayout panelTwo, LinearLayout panelThree, TextView label, View separator, ImageFilterView iconFirst, View lineOne, View lineTwo, View lineThree, TextView captionOne, TextView captionTwo, TextView captionThree, ImageFilterView tileOne, ImageFilterView tileTwo,ImageFilterView tileThree, ImageFilterView tileFour, ImageFilterView tileFive, ImageFilterView tileSix, ImageFilterView tileSeven, TextView caption4, ImageView badge, ImageFilterView tileEight, TextView caption5, LinearLayout rowPanel, ImageFilterView tileNine, ImageFilterView tileTen, ImageFilterView tileEleven, ImageFilterView tileTwelve, ImageFilterView tileThirteen, ImageFilterView tileFourteen, ImageFilterView tileFifteen, ImageFilterView tileSixteen, ImageFilterView tileSeventeen, ImageFilterView tileEighteen, TextView caption6, View dividerOne, View dividerTwo, ImageFilterView tileNineteen, ImageFilterView tileTwenty) {
        this.rootView = root;
        this.thumbnail = thumbnail;
        this.title = title;
        this.panelOne = panelOne;
        this.panelTwo = panelTwo;
        this.panelThree = panelThree;
        this.label = label;
        this.separator = separator;
        this.iconFirst = iconFirst;
        this.lineOne = lineOne;
        this.lineTwo = lineTwo;
        this.lineThree = lineThree;
        this.captionOne = captionOne;
        this.captionTwo = captionTwo;
        this.captionThree = captionThree;
        this.tileOne = tileOne;
        this.tileTwo = tileTwo;
        this.tileThree = tileThree;
        this.tileFour = tileFour;
        this.tileFive = tileFive;
        this.tileSix = tileSix;
        this.tileSeven = tileSeven;
        this.caption4 = caption4;
        this.badge = badge;
        this.tileEight = tileEight;
        this.caption5 = caption5;
        this.rowPanel = rowPanel;
        this.tileNine = tileNine;
        this.tileTen = tileTen;
        this.tileEleven = tileEleven;
        this.tileTwelve = tileTwelve;
        this.tileThirteen = tileThirteen;
        this.tileFourteen = tileFourteen;
        this.tileFifteen = tileFifteen;
        this.tileSixteen = tileSixteen;
        this.tileSeventeen = tileSeventeen;
        this.tileEighteen = tileEighteen;
        this.caption6 = caption6;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.tileNineteen = tileNineteen;
        this.tileTwenty = tileTwenty;
    }

    /**
     * Inflates the layout and checks 51 views in ascending ID order. Of these, 41 are kept and 10
     * are only required to exist. The first missing view stops the search and is the only one
     * reported. Each further view therefore adds one more level of nesting plus one constructor
     * argument.
     */
    public static ImageGridBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the returned view is the layout's own root
        // and is not attached to anything. Its layout_ attributes are not turned into
        // LayoutParams, so the caller decides where and how it is added.
        View view = inflater.inflate(2131558529, null, false);

        // This first lookup runs before id is assigned. The else branch on its null check supplies
        // the ID for the error message instead.
        ImageFilterView thumbnail = (ImageFilterView) ViewBindings.findChildViewById(view, 2131362072);
        // Left unassigned here. From this point on, every path to the throw assigns id before it
        // is read, either inside the chain or in the else branch.
        int id;
        if (thumbnail != null) {
            // From here on, id is updated just before each lookup. If that lookup yields null, the
            // exception names the view that failed. Each assignment must match the ID in the
            // lookup that follows it, or the message points at the wrong view.
            id = 2131362437;
            TextView title = (TextView) ViewBindings.findChildViewById(view, 2131362437);
            if (title != null) {
                id = 2131362438;
                LinearLayout panelOne = (LinearLayout) ViewBindings.findChildViewById(view, 2131362438);
                if (panelOne != null) {
                    id = 2131362439;
                    LinearLayout panelTwo = (LinearLayout) ViewBindings.findChildViewById(view, 2131362439);
                    if (panelTwo != null) {
                        // Some views are only required to exist and are not kept in the binding.
                        id = 2131362441;
                        // The cast is checked even though the result is dropped. A view of another
                        // type under this ID throws ClassCastException instead of the missing-view
                        // exception.
                        if ((TextView) ViewBindings.findChildViewById(view, 2131362441) != null) {
                            id = 2131362443;
                            LinearLayout panelThree = (LinearLayout) ViewBindings.findChildViewById(view, 2131362443);
                            if (panelThree != null) {
                                id = 2131362444;
                                // Only required to be a LinearLayout that exists; it is not
                                // stored.
                                if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362444) != null) {
                                    id = 2131362448;
                                    if ((TextView) ViewBindings.findChildViewById(view, 2131362448) != null) {
                                        id = 2131362702;
                                        if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362702) != null) {
                                            id = 2131362725;
                                            TextView label = (TextView) ViewBindings.findChildViewById(view, 2131362725);
                                            if (label != null) {
                                                id = 2131362765;
                                                // There is no cast here, so a view of any type fills
                                                // this slot. The same holds for the three line views
                                                // and the two dividers.
                                                View separator = ViewBindings.findChildViewById(view, 2131362765);
                                                if (separator != null) {
                                                    id = 2131362766;
                                                    ImageFilterView iconFirst = (ImageFilterView) ViewBindings.findChildViewById(view, 2131362766);
                                                    if (iconFirst != null) {
                                                        id = 2131362787;
                                                        // Must be an ImageFilterView, but it is not stored,
                                                        // unlike iconFirst just above it.
                                                        if ((ImageFilterView) ViewBindings.findChildViewById(view, 2131362787) != null) {
                                                            id = 2131362809;
                                                            View lineOne = ViewBindings.findChildViewById(view, 2131362809);
                                                            if (lineOne != null) {
                                                                id = 2131362813;
                                                                View lineTwo = ViewBindings.findChildViewById(view, 2131362813);
                                                                if (lineTwo != null) {
                                                                    id = 2131362814;
                                                                    View lineThree = ViewBindings.findChildViewById(view, 2131362814);
                                                                    if (lineThree != null) {
                                                                        id = 2131362821;
                                                                        TextView captionOne = (TextView) ViewBindings.findChildViewById(view, 2131362821);
                                                                        if (captionOne != null) {
                                                                            id = 2131362822;
                                                                            TextView captionTwo = (TextView) ViewBindings.findChildViewById(view, 2131362822);
                                                                            if (captionTwo != null) {
                                                                                id = 2131362823;
                                                                                TextView captionThree = (TextView) ViewBindings.findChildViewById(view, 2131362823);
                                                                                if (captionThree != null) {
                                                                                    id = 2131362903;
                                                                                    // Checked as a plain ImageView. A subclass such as
                                                                                    // ImageFilterView also passes the cast.
                                                                                    if ((ImageView) ViewBindings.findChildViewById(view, 2131362903) != null) {
                                                                                        id = 2131363505;
                                                                                        ImageFilterView tileOne = (ImageFilterView) ViewBindings.findChildViewById(view, 2131363505);
                                                                                        if (tileOne != null) {
                                                                                            id = 2131363647;
                                                                                            ImageFilterView tileTwo = (ImageFilterView) ViewBindings.findChildViewById(view, 2131363647);
                                                                                            if (tileTwo != null) {
                                                                                                id = 2131363648;
                                                                                                ImageFilterView tileThree = (ImageFilterView) ViewBindings.findChildViewById(view, 2131363648);
                                                                                                if (tileThree != null) {
                                                                                                    id = 2131363649;
                                                                                                    ImageFilterView tileFour = (ImageFilterView) ViewBindings.findChildViewById(view, 2131363649);
                                                                                                    if (tileFour != null) {
                                                                                                        id = 2131363650;
                                                                                                        ImageFilterView tileFive = (ImageFilterView) ViewBindings.findChildViewById(view, 2131363650);
                                                                                                        if (tileFive != null) {
                                                                                                            id = 2131363651;
                                                                                                            ImageFilterView tileSix = (ImageFilterView) ViewBindings.findChildViewById(view, 2131363651);
                                                                                                            if (tileSix != null) {
                                                                                                                id = 2131363761;
                                                                                                                ImageFilterView tileSeven = (ImageFilterView) ViewBindings.findChildViewById(view, 2131363761);
                                                                                                                if (tileSeven != null) {
                                                                                                                    id = 2131363825;
                                                                                                                    TextView caption4 = (TextView) ViewBindings.findChildViewById(view, 2131363825);
                                                                                                                    if (caption4 != null) {
                                                                                                                        id = 2131364189;
                                                                                                                        if ((TextView) ViewBindings.findChildViewById(view, 2131364189) != null) {
                                                                                                                            id = 2131364191;
                                                                                                                            if ((TextView) ViewBindings.findChildViewById(view, 2131364191) != null) {
                                                                                                                                id = 2131364209;
                                                                                                                                // badge is the only kept view typed as a plain
                                                                                                                                // ImageView. The tiles, thumbnail and iconFirst are
                                                                                                                                // all ImageFilterView.
                                                                                                                                ImageView badge = (ImageView) ViewBindings.findChildViewById(view, 2131364209);
                                                                                                                                if (badge != null) {
                                                                                                                                    id = 2131364218;
                                                                                                                                    ImageFilterView tileEight = (ImageFilterView) ViewBindings.findChildViewById(view, 2131364218);
                                                                                                                                    if (tileEight != null) {
                                                                                                                                        id = 2131364221;
                                                                                                                                        TextView caption5 = (TextView) ViewBindings.findChildViewById(view, 2131364221);
                                                                                                                                        if (caption5 != null) {
                                                                                                                                            id = 2131364222;
                                                                                                                                            // rowPanel is kept, while the LinearLayout checked a
                                                                                                                                            // few lookups below it is only required to exist.
                                                                                                                                            LinearLayout rowPanel = (LinearLayout) ViewBindings.findChildViewById(view, 2131364222);
                                                                                                                                            if (rowPanel != null) {
                                                                                                                                                id = 2131364223;
                                                                                                                                                ImageFilterView tileNine = (ImageFilterView) ViewBindings.findChildViewById(view, 2131364223);
                                                                                                                                                if (tileNine != null) {
                                                                                                                                                    id = 2131364225;
                                                                                                                                                    ImageFilterView tileTen = (ImageFilterView) ViewBindings.findChildViewById(view, 2131364225);
                                                                                                                                                    if (tileTen != null) {
                                                                                                                                                        id = 2131364227;
                                                                                                                                                        ImageFilterView tileEleven = (ImageFilterView) ViewBindings.findChildViewById(view, 2131364227);
                                                                                                                                                        if (tileEleven != null) {
                                                                                                                                                            id = 2131364228;
                                                                                                                                                            ImageFilterView tileTwelve = (ImageFilterView) ViewBindings.findChildViewById(view, 2131364228);
                                                                                                                                                            if (tileTwelve != null) {
                                                                                                                                                                id = 2131364229;
                                                                                                                                                                ImageFilterView tileThirteen = (ImageFilterView) ViewBindings.findChildViewById(view, 2131364229);
                                                                                                                                                                if (tileThirteen != null) {
                                                                                                                                                                    id = 2131364230;
                                                                                                                                                                    ImageFilterView tileFourteen = (ImageFilterView) ViewBindings.findChildViewById(view, 2131364230);
                                                                                                                                                                    if (tileFourteen != null) {
                                                                                                                                                                        id = 2131364231;
                                                                                                                                                                        ImageFilterView tileFifteen = (ImageFilterView) ViewBindings.findChildViewById(view, 2131364231);
                                                                                                                                                                        if (tileFifteen != null) {
                                                                                                                                                                            id = 2131364237;
                                                                                                                                                                            ImageFilterView tileSixteen = (ImageFilterView) ViewBindings.findChildViewById(view, 2131364237);
                                                                                                                                                                            if (tileSixteen != null) {
                                                                                                                                                                                id = 2131364239;
                                                                                                                                                                                // Only required to be a LinearLayout that exists; it
                                                                                                                                                                                // is not stored, and the tile lookups continue after
                                                                                                                                                                                // it.
                                                                                                                                                                                if ((LinearLayout) ViewBindings.findChildViewById(view, 2131364239) != null) {
                                                                                                                                                                                    id = 2131364241;
                                                                                                                                                                                    ImageFilterView tileSeventeen = (ImageFilterView) ViewBindings.findChildViewById(view, 2131364241);
                                                                                                                                                                                    if (tileSeventeen != null) {
                                                                                                                                                                                        id = 2131364243;
                                                                                                                                                                                        ImageFilterView tileEighteen = (ImageFilterView) ViewBindings.findChildViewById(view, 2131364243);
                                                                                                                                                                                        if (tileEighteen != null) {
                                                                                                                                                                                            id = 2131364282;
                                                                                                                                                                                            TextView caption6 = (TextView) ViewBindings.findChildViewById(view, 2131364282);
                                                                                                                                                                                            if (caption6 != null) {
                                                                                                                                                                                                id = 2131364537;
                                                                                                                                                                                                // Only required to be a TextView that exists; it is
                                                                                                                                                                                                // not stored.
                                                                                                                                                                                                if ((TextView) ViewBindings.findChildViewById(view, 2131364537) != null) {
                                                                                                                                                                                                    id = 2131364582;
                                                                                                                                                                                                    View dividerOne = ViewBindings.findChildViewById(view, 2131364582);
                                                                                                                                                                                                    if (dividerOne != null) {
                                                                                                                                                                                                        id = 2131364593;
                                                                                                                                                                                                        View dividerTwo = ViewBindings.findChildViewById(view, 2131364593);
                                                                                                                                                                                                        if (dividerTwo != null) {
                                                                                                                                                                                                            id = 2131364631;
                                                                                                                                                                                                            ImageFilterView tileNineteen = (ImageFilterView) ViewBindings.findChildViewById(view, 2131364631);
                                                                                                                                                                                                            if (tileNineteen != null) {
                                                                                                                                                                                                                id = 2131364645;
                                                                                                                                                                                                                ImageFilterView tileTwenty = (ImageFilterView) ViewBindings.findChildViewById(view, 2131364645);
                                                                                                                                                                                                                if (tileTwenty != null) {
                                                                                                                                                                                                                    // The root cast throws ClassCastException if the
                                                                                                                                                                                                                    // layout root is not a ConstraintLayout. The 42
                                                                                                                                                                                                                    // arguments, the root plus 41 views, must follow the
                                                                                                                                                                                                                    // constructor's parameter order, not the field
                                                                                                                                                                                                                    // order.
                                                                                                                                                                                                                    return new ImageGridBinding((ConstraintLayout) view, thumbnail, title, panelOne, panelTwo, panelThree, label, separator, iconFirst, lineOne, lineTwo, lineThree, captionOne, captionTwo, captionThree, tileOne, tileTwo, tileThree, tileFour, tileFive, tileSix, tileSeven, caption4, badge, tileEight, caption5, rowPanel, tileNine, tileTen, tileEleven, tileTwelve, tileThirteen, tileFourteen, tileFifteen, tileSixteen, tileSeventeen, tileEighteen, caption6, dividerOne, dividerTwo, tileNineteen, tileTwenty);
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // Java's definite-assignment rule needs id set on this path, because the first lookup
            // assigns nothing before its check. Without this branch the throw below does not
            // compile.
            id = 2131362072;
        }
        // Reached only when a lookup returned null. id then holds that view's ID, so
        // getResourceName yields its full resource name for the message. A NullPointerException is
        // thrown rather than a checked exception, so inflate declares nothing for callers to
        // catch.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
