package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Holds direct references to the views of one inflated layout, so callers do not repeat lookups.
 * When built through inflate, every field is non-null, because inflate throws instead of returning
 * a partial binding.
 */
public final class SwitchPanelBinding {
    public final ImageView arrow;
    public final ImageView avatar;
    public final ImageView badge;
    public final Flow chipFlow;
    public final View dividerBottom;
    public final View dividerTop;
    public final TextView footerLabel;
    public final LinearLayout footer;

    public final TextView detailLabel;

    public final LinearLayout header;

    public final TextView hintLabel;

    public final ImageView icon;

    public final TextView primaryLabel;

    public final ConstraintLayout rootView;
    // The same root under the name the edge and text option listeners use.
    public final ConstraintLayout root;
    public final TextView secondaryLabel;
    public final LinearLayout row;

    public final TextView subtitle;

    public final TextView tertiaryLabel;

    public final TextView title;

    public final SwitchCompat toggleFirst;

    public final SwitchCompat toggleFourth;

    public final SwitchCompat toggleSecond;

    public final SwitchCompat toggleThird;
    /**
     * Arguments are positional, and their order differs from the field declarations. Many share a
     * type: eight TextView, four SwitchCompat, four ImageView and three LinearLayout. A swapped
     * pair of the same type still compiles and binds the wrong view, so the call in inflate must
     * keep this exact order. No null checks are made here.
     */
    public SwitchPanelBinding(ConstraintLayout root, LinearLayout header, TextView title, ImageView icon, LinearLayout row, TextView subtitle, ImageView arrow, ImageView badge1, Flow chipFlow, TextView primaryLabel, TextView secondaryLabel, TextView tertiaryLabel, TextView detailLabel, TextView hintLabel, TextView footerLabel, View dividerTop, View dividerBottom, SwitchCompat toggleFirst, SwitchCompat toggleSecond, SwitchCompat toggleThird, SwitchCompat toggleFourth, LinearLayout footer, ImageView avatar) {
        this.rootView = root;
        this.root = root;
        this.header = header;
        this.title = title;
        this.icon = icon;
        this.row = row;
        this.subtitle = subtitle;
        this.arrow = arrow;
        // The parameter badge1 fills the badge field.
        this.badge = badge1;
        this.chipFlow = chipFlow;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.tertiaryLabel = tertiaryLabel;
        this.detailLabel = detailLabel;
        this.hintLabel = hintLabel;
        this.footerLabel = footerLabel;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.toggleFirst = toggleFirst;
        this.toggleSecond = toggleSecond;
        this.toggleThird = toggleThird;
        this.toggleFourth = toggleFourth;
        this.footer = footer;
        this.avatar = avatar;
    }

    /**
     * Inflates the layout and checks 29 views in ascending ID order. Of these, 22 are kept and 7
     * are only required to exist. The first missing view stops the search, and it is the only one
     * reported even if later views are also absent.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SwitchPanelBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the returned view is the layout's own root
        // and is not attached to anything. Its layout_ attributes are not turned into
        // LayoutParams, so the caller decides where and how it is added.
        View view = inflater.inflate(2131558528, null, false);
        // id is updated just before each lookup. If that lookup yields null, the exception at the
        // end names the view that failed. Each assignment must match the ID in the lookup that
        // follows it, or the message points at the wrong view.
        int id = 2131362034;
        LinearLayout header = (LinearLayout) ViewBindings.findChildViewById(view, 2131362034);
        if (header != null) {
            id = 2131362035;
            TextView title = (TextView) ViewBindings.findChildViewById(view, 2131362035);
            if (title != null) {
                id = 2131362036;
                ImageView icon = (ImageView) ViewBindings.findChildViewById(view, 2131362036);
                if (icon != null) {
                    id = 2131362326;
                    LinearLayout row = (LinearLayout) ViewBindings.findChildViewById(view, 2131362326);
                    if (row != null) {
                        id = 2131362327;
                        TextView subtitle = (TextView) ViewBindings.findChildViewById(view, 2131362327);
                        if (subtitle != null) {
                            // Some views are only required to exist and are not kept in the binding.
                            id = 2131362447;
                            // The cast is checked even though the result is dropped. A view of
                            // another type under this ID throws ClassCastException instead of the
                            // missing-view exception.
                            if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362447) != null) {
                                id = 2131362448;
                                if ((TextView) ViewBindings.findChildViewById(view, 2131362448) != null) {
                                    id = 2131362544;
                                    ImageView arrow = (ImageView) ViewBindings.findChildViewById(view, 2131362544);
                                    if (arrow != null) {
                                        id = 2131362545;
                                        ImageView badge = (ImageView) ViewBindings.findChildViewById(view, 2131362545);
                                        if (badge != null) {
                                            id = 2131362696;
                                            Flow chipFlow = (Flow) ViewBindings.findChildViewById(view, 2131362696);
                                            if (chipFlow != null) {
                                                id = 2131362727;
                                                TextView primaryLabel = (TextView) ViewBindings.findChildViewById(view, 2131362727);
                                                if (primaryLabel != null) {
                                                    id = 2131362728;
                                                    TextView secondaryLabel = (TextView) ViewBindings.findChildViewById(view, 2131362728);
                                                    if (secondaryLabel != null) {
                                                        id = 2131362729;
                                                        TextView tertiaryLabel = (TextView) ViewBindings.findChildViewById(view, 2131362729);
                                                        if (tertiaryLabel != null) {
                                                            id = 2131362730;
                                                            TextView detailLabel = (TextView) ViewBindings.findChildViewById(view, 2131362730);
                                                            if (detailLabel != null) {
                                                                id = 2131362731;
                                                                TextView hintLabel = (TextView) ViewBindings.findChildViewById(view, 2131362731);
                                                                if (hintLabel != null) {
                                                                    id = 2131362732;
                                                                    TextView footerLabel = (TextView) ViewBindings.findChildViewById(view, 2131362732);
                                                                    if (footerLabel != null) {
                                                                        id = 2131362765;
                                                                        // There is no cast here, so a view of any type fills
                                                                        // this slot; only its presence is required.
                                                                        View dividerTop = ViewBindings.findChildViewById(view, 2131362765);
                                                                        if (dividerTop != null) {
                                                                            id = 2131362790;
                                                                            // Must be an ImageFilterView, but it is not stored.
                                                                            if ((ImageFilterView) ViewBindings.findChildViewById(view, 2131362790) != null) {
                                                                                id = 2131362811;
                                                                                View dividerBottom = ViewBindings.findChildViewById(view, 2131362811);
                                                                                if (dividerBottom != null) {
                                                                                    id = 2131363901;
                                                                                    SwitchCompat toggleFirst = (SwitchCompat) ViewBindings.findChildViewById(view, 2131363901);
                                                                                    if (toggleFirst != null) {
                                                                                        id = 2131363914;
                                                                                        SwitchCompat toggleSecond = (SwitchCompat) ViewBindings.findChildViewById(view, 2131363914);
                                                                                        if (toggleSecond != null) {
                                                                                            id = 2131363915;
                                                                                            SwitchCompat toggleThird = (SwitchCompat) ViewBindings.findChildViewById(view, 2131363915);
                                                                                            if (toggleThird != null) {
                                                                                                id = 2131363917;
                                                                                                SwitchCompat toggleFourth = (SwitchCompat) ViewBindings.findChildViewById(view, 2131363917);
                                                                                                if (toggleFourth != null) {
                                                                                                    id = 2131364003;
                                                                                                    LinearLayout footer = (LinearLayout) ViewBindings.findChildViewById(view, 2131364003);
                                                                                                    if (footer != null) {
                                                                                                        id = 2131364204;
                                                                                                        if ((TextView) ViewBindings.findChildViewById(view, 2131364204) != null) {
                                                                                                            id = 2131364205;
                                                                                                            if ((TextView) ViewBindings.findChildViewById(view, 2131364205) != null) {
                                                                                                                id = 2131364206;
                                                                                                                if ((TextView) ViewBindings.findChildViewById(view, 2131364206) != null) {
                                                                                                                    id = 2131364207;
                                                                                                                    if ((TextView) ViewBindings.findChildViewById(view, 2131364207) != null) {
                                                                                                                        id = 2131364209;
                                                                                                                        ImageView avatar = (ImageView) ViewBindings.findChildViewById(view, 2131364209);
                                                                                                                        if (avatar != null) {
                                                                                                                            // The root cast throws ClassCastException if the
                                                                                                                            // layout root is not a ConstraintLayout. The 23
                                                                                                                            // arguments, the root plus 22 views, must follow the
                                                                                                                            // constructor's parameter order.
                                                                                                                            return new SwitchPanelBinding((ConstraintLayout) view, header, title, icon, row, subtitle, arrow, badge, chipFlow, primaryLabel, secondaryLabel, tertiaryLabel, detailLabel, hintLabel, footerLabel, dividerTop, dividerBottom, toggleFirst, toggleSecond, toggleThird, toggleFourth, footer, avatar);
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
        // Reached only when a lookup returned null. id then holds that view's ID, so
        // getResourceName yields its full resource name for the message. A NullPointerException is
        // thrown rather than a checked exception, so inflate declares nothing for callers to
        // catch.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

}
