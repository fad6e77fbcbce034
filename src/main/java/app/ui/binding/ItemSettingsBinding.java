/*
 * Exposes the children of several layouts through one fixed set of fields. inflate builds one
 * layout from a resource id, resolves its required children by id in a fixed order, and throws
 * naming the first one that is missing. Otherwise it passes them to the second constructor, while
 * the first, third and fourth constructors only store views they are given. The eleven item fields
 * are plain View because the constructors put different kinds of views in them, so a caller must
 * know which constructor built the instance before casting.
 */
package app.ui.binding;

import views.ViewFinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.slider.Slider;

import androidx.viewbinding.ViewBindings;

// Binding shared by several layouts; each constructor fills the fields for one of them.
public final class ItemSettingsBinding {
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final ImageView iconImage;
    public final LinearLayout containerLayout;
    /**
     * Across the constructors, the item fields receive ImageViews, ConstraintLayouts,
     * LinearLayouts, TextViews, a GridLayout, an ImageFilterView, a NumberPicker or a Slider.
     */
    public final View itemImageOne;
    public final View itemImageTwo;
    public final View itemImageThree;
    public final View itemImageFour;
    public final View itemImageFive;
    public final View itemImageSix;
    public final View itemImageSeven;
    /**
     * After inflate, the four itemLayout fields hold the last four TextViews found, not layouts.
     */
    public final View itemLayoutOne;
    public final View itemLayoutTwo;
    public final View itemLayoutThree;
    public final View itemLayoutFour;

    /**
     * Maps by position: rowOne to rowFour go to itemLayoutOne to itemLayoutFour, the seven
     * numbered images go to itemImageOne to itemImageSeven, and the last argument becomes
     * titleText.
     */
    public ItemSettingsBinding(ConstraintLayout rootView, ImageView imageView, ImageView iconView, ImageView imageOne, ImageView imageTwo, ImageView imageThree, RelativeLayout rowOne, RelativeLayout rowTwo, RelativeLayout rowThree, LinearLayout containerView, RelativeLayout rowFour, ImageView imageFour, ImageView imageFive, ImageView imageSix, ImageView imageSeven, TextView titleView) {
        this.rootLayout = rootView;
        this.iconImage = iconView;
        this.itemImageOne = imageOne;
        this.itemImageTwo = imageTwo;
        this.itemImageThree = imageThree;
        this.itemLayoutOne = rowOne;
        this.itemLayoutTwo = rowTwo;
        this.itemLayoutThree = rowThree;
        this.containerLayout = containerView;
        this.itemLayoutFour = rowFour;
        this.itemImageFour = imageFour;
        this.itemImageFive = imageFive;
        this.itemImageSix = imageSix;
        this.itemImageSeven = imageSeven;
        this.titleText = titleView;
    }

    /**
     * Inflates the layout, then checks the required children in a fixed order; each nested check
     * runs only if every earlier lookup found its view.
     */
    public static ItemSettingsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Passing viewGroup with attachToRoot false lets the inflater use the parent's layout
        // parameters without adding the view to viewGroup. The result is cast to ConstraintLayout
        // only when the instance is built.
        View inflate = layoutInflater.inflate(2131558735, viewGroup, false);
        // position holds the id being looked up, so the exception below names the first missing
        // child. For example, if the text lookup and both image lookups succeed and the
        // LinearLayout lookup yields null, the message carries that LinearLayout's resource name.
        int position = 2131362149;
        TextView textState = (TextView) ViewFinder.findChildView(2131362149, inflate);
        if (textState != null) {
            position = 2131362857;
            ImageView imageButton = (ImageView) ViewFinder.findChildView(2131362857, inflate);
            if (imageButton != null) {
                position = 2131363067;
                ImageView imageSignal = (ImageView) ViewFinder.findChildView(2131363067, inflate);
                if (imageSignal != null) {
                    position = 2131363123;
                    LinearLayout containerLayout = (LinearLayout) ViewFinder.findChildView(2131363123, inflate);
                    if (containerLayout != null) {
                        position = 2131363131;
                        ConstraintLayout containerAlarmOne = (ConstraintLayout) ViewFinder.findChildView(2131363131, inflate);
                        if (containerAlarmOne != null) {
                            position = 2131363168;
                            ConstraintLayout containerAlarmTwo = (ConstraintLayout) ViewFinder.findChildView(2131363168, inflate);
                            if (containerAlarmTwo != null) {
                                position = 2131363197;
                                ConstraintLayout sensorBox = (ConstraintLayout) ViewFinder.findChildView(2131363197, inflate);
                                if (sensorBox != null) {
                                    position = 2131363217;
                                    LinearLayout switchLayout = (LinearLayout) ViewFinder.findChildView(2131363217, inflate);
                                    if (switchLayout != null) {
                                        position = 2131364046;
                                        TextView textSensor1 = (TextView) ViewFinder.findChildView(2131364046, inflate);
                                        if (textSensor1 != null) {
                                            position = 2131364057;
                                            TextView textSensor2 = (TextView) ViewFinder.findChildView(2131364057, inflate);
                                            if (textSensor2 != null) {
                                                position = 2131364096;
                                                TextView textSensor3 = (TextView) ViewFinder.findChildView(2131364096, inflate);
                                                if (textSensor3 != null) {
                                                    position = 2131364299;
                                                    TextView textTruck = (TextView) ViewFinder.findChildView(2131364299, inflate);
                                                    if (textTruck != null) {
                                                        position = 2131364311;
                                                        TextView textWeek = (TextView) ViewFinder.findChildView(2131364311, inflate);
                                                        if (textWeek != null) {
                                                            position = 2131364442;
                                                            TextView textSync = (TextView) ViewFinder.findChildView(2131364442, inflate);
                                                            if (textSync != null) {
                                                                position = 2131364454;
                                                                TextView textTitle = (TextView) ViewFinder.findChildView(2131364454, inflate);
                                                                if (textTitle != null) {
                                                                    // Selects the second constructor by argument types.
                                                                    // By position, textState becomes titleText and
                                                                    // imageSignal becomes iconImage. The three
                                                                    // ConstraintLayouts become itemImageOne to
                                                                    // itemImageThree, switchLayout becomes
                                                                    // itemImageFour, and the three sensor texts become
                                                                    // itemImageFive to itemImageSeven. textTruck,
                                                                    // textWeek, textSync and textTitle become
                                                                    // itemLayoutOne to itemLayoutFour.
                                                                    return new ItemSettingsBinding((ConstraintLayout) inflate, textState, imageButton, imageSignal, containerLayout, containerAlarmOne,
                                                                            containerAlarmTwo, sensorBox, switchLayout, textSensor1, textSensor2, textSensor3, textTruck,
                                                                            textWeek, textSync, textTitle);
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
        // Reached only when a lookup returned null; getResourceName converts the stored id to its
        // resource name for the message.
        String resourceName = inflate.getResources().getResourceName(position);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Constructor used by inflate; titleText receives the second argument and iconImage the
     * fourth.
     */
    public ItemSettingsBinding(ConstraintLayout rootView, TextView titleView, ImageView imageView, ImageView iconView, LinearLayout containerView, ConstraintLayout optionOne, ConstraintLayout optionTwo, ConstraintLayout optionThree, LinearLayout itemFour, TextView itemFive, TextView itemSix, TextView itemSeven, TextView itemOne, TextView itemTwo, TextView itemThree, TextView itemFour1) {
        this.rootLayout = rootView;
        this.titleText = titleView;
        this.iconImage = iconView;
        this.containerLayout = containerView;
        this.itemImageOne = optionOne;
        this.itemImageTwo = optionTwo;
        this.itemImageThree = optionThree;
        this.itemImageFour = itemFour;
        this.itemImageFive = itemFive;
        this.itemImageSix = itemSix;
        this.itemImageSeven = itemSeven;
        this.itemLayoutOne = itemOne;
        this.itemLayoutTwo = itemTwo;
        this.itemLayoutThree = itemThree;
        this.itemLayoutFour = itemFour1;
    }

    /**
     * The description text, GridLayout and ImageFilterView fill itemImageOne to itemImageThree,
     * and badgeView becomes iconImage. The header, bottom box, picker and slider fill
     * itemImageFour to itemImageSeven, so in this variant itemImageSix is a NumberPicker.
     */
    public ItemSettingsBinding(ConstraintLayout rootView, TextView titleView, TextView descView, GridLayout featureList, ImageFilterView meterBox, ImageView iconView, ImageView badgeView, ConstraintLayout headerView, LinearLayout switchBox, ConstraintLayout bottomBox, NumberPicker picker, Slider slider, TextView itemOne, TextView itemTwo, TextView itemThree, TextView itemFour) {
        this.rootLayout = rootView;
        this.titleText = titleView;
        this.itemImageOne = descView;
        this.itemImageTwo = featureList;
        this.itemImageThree = meterBox;
        this.iconImage = badgeView;
        this.itemImageFour = headerView;
        this.containerLayout = switchBox;
        this.itemImageFive = bottomBox;
        this.itemImageSix = picker;
        this.itemImageSeven = slider;
        this.itemLayoutOne = itemOne;
        this.itemLayoutTwo = itemTwo;
        this.itemLayoutThree = itemThree;
        this.itemLayoutFour = itemFour;
    }

    /**
     * Takes the same kinds of arguments as the previous constructor plus labelView, in a different
     * order, and maps them differently. itemImageTwo is the ImageFilterView, itemImageFive the
     * NumberPicker, itemImageSix the Slider and itemImageSeven the labelView text. Code that reads
     * a field must know which of the two built the instance.
     */
    public ItemSettingsBinding(ConstraintLayout rootView, TextView titleView, TextView descView, ImageFilterView meterBox, ImageView iconView, ImageView badgeView, ConstraintLayout bottomBox, LinearLayout switchBox, ConstraintLayout headerView, NumberPicker picker, Slider slider, TextView labelView, TextView itemOne, TextView itemTwo, TextView itemThree, TextView itemFour) {
        this.rootLayout = rootView;
        this.titleText = titleView;
        this.itemImageOne = descView;
        this.itemImageTwo = meterBox;
        this.iconImage = badgeView;
        this.itemImageThree = bottomBox;
        this.containerLayout = switchBox;
        this.itemImageFour = headerView;
        this.itemImageFive = picker;
        this.itemImageSix = slider;
        this.itemImageSeven = labelView;
        this.itemLayoutOne = itemOne;
        this.itemLayoutTwo = itemTwo;
        this.itemLayoutThree = itemThree;
        this.itemLayoutFour = itemFour;
    }
}
