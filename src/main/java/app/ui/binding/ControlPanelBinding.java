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
 * Holds the child views of one inflated layout so callers reach them through fields instead of
 * repeated lookups. Every field is final and set once in the constructor, and instances built by
 * inflate have no null fields.
 */
public final class ControlPanelBinding {
   /**
    * Fields are declared in a different order from the constructor's parameters, so when adding or
    * moving a field, match views by name, not by position.
    */
   public final ImageFilterView actionIconA;

   public final ImageFilterView actionIconB;

   public final View actionDividerA;

   public final View actionDividerB;

   public final ImageFilterView avatarImage;

   public final ImageFilterView backButton;

   public final View contentDivider;

   public final View footerDivider;

   public final LinearLayout footerPanel;

   public final View headerDivider;

   public final LinearLayout headerPanel;

   public final TextView hintText;

   public final ImageFilterView iconEight;

   public final ImageFilterView iconEighteen;

   public final ImageFilterView iconEleven;

   public final ImageFilterView iconFifteen;

   public final ImageFilterView iconFive;

   public final ImageFilterView iconFour;

   public final ImageFilterView iconFourteen;

   public final ImageFilterView iconNine;

   public final ImageFilterView iconOne;

   public final ImageFilterView iconSeven;

   public final ImageFilterView iconSeventeen;

   public final ImageFilterView iconSix;

   public final ImageFilterView iconSixteen;

   public final ImageFilterView iconTen;

   public final ImageFilterView iconThirteen;

   public final ImageFilterView iconThree;

   public final ImageFilterView iconTwelve;

   public final ImageFilterView iconTwo;

   public final TextView labelOne;

   public final TextView labelThree;

   public final TextView labelTwo;

   public final View navDivider;

   public final View panelDivider;

   /**
    * Root of the inflated hierarchy. It is created without a parent, so the caller must attach it
    * to a container itself.
    */
   public final ConstraintLayout rootLayout;

   public final TextView statusText;

   /**
    * Typed as plain ImageView rather than ImageFilterView, so any ImageView subclass placed under
    * its ID is accepted.
    */
   public final ImageView statusIcon;

   public final TextView subtitleText;

   public final TextView titleText;

   public final View toolbarDivider;

   // The edge clock's date/time sheet (EdgeClockCustomizationFragment.showDateTimeSheet) names the
   // same views by their use: the swatch of each DateTimeOptionClickListener code, the two font
   // labels and the option rows.
   public final ConstraintLayout root;
   public final ImageFilterView dateYellow;
   public final ImageFilterView dateGreen;
   public final ImageFilterView dateBlue;
   public final ImageFilterView dateRed;
   public final ImageFilterView dateWhite;
   public final ImageFilterView dateOrange;
   public final ImageFilterView dateTeal;
   public final ImageFilterView datePurple;
   public final ImageFilterView dateRose;
   public final ImageFilterView dateLime;
   public final ImageFilterView timeYellow;
   public final ImageFilterView timeGreen;
   public final ImageFilterView timeBlue;
   public final ImageFilterView timeRed;
   public final ImageFilterView timeWhite;
   public final ImageFilterView timeOrange;
   public final ImageFilterView timeTeal;
   public final ImageFilterView timePurple;
   public final ImageFilterView timeRose;
   public final ImageFilterView timeLime;
   public final TextView dateFontLabel;
   public final TextView timeFontLabel;
   public final View dateColorOption;
   public final View dateFontOption;
   public final View timeColorOption;
   public final View batteryColorOption;
   public final View timeFontOption;
   public final View dateFormatOption;
   public final View batteryFontOption;
   public final View closeButton;

   /**
    * Stores each argument as given with no null or type checks; only inflate guarantees non-null
    * views. Many parameters share a type, so swapping two of the same type still compiles and
    * silently binds the wrong view to a field.
    */
   public ControlPanelBinding(ConstraintLayout rootLayout, ImageFilterView backButton, LinearLayout headerPanel, TextView titleText, TextView subtitleText, LinearLayout footerPanel, View headerDivider, ImageFilterView avatarImage, View footerDivider, View navDivider, View panelDivider, View toolbarDivider, View contentDivider, TextView labelOne, TextView labelTwo, TextView labelThree, ImageFilterView iconOne, ImageFilterView iconTwo, ImageFilterView iconThree, ImageFilterView iconFour, ImageFilterView iconFive, ImageFilterView iconSix, ImageFilterView iconSeven, TextView statusText, ImageView statusIcon, ImageFilterView iconEight, ImageFilterView iconNine, ImageFilterView iconTen, ImageFilterView iconEleven, ImageFilterView iconTwelve, ImageFilterView iconThirteen, ImageFilterView iconFourteen, ImageFilterView iconFifteen, ImageFilterView iconSixteen, ImageFilterView iconSeventeen, ImageFilterView iconEighteen, TextView hintText, View actionDividerA, View actionDividerB, ImageFilterView actionIconA, ImageFilterView actionIconB) {
      this.rootLayout = rootLayout;
      this.backButton = backButton;
      this.headerPanel = headerPanel;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.footerPanel = footerPanel;
      this.headerDivider = headerDivider;
      this.avatarImage = avatarImage;
      this.footerDivider = footerDivider;
      this.navDivider = navDivider;
      this.panelDivider = panelDivider;
      this.toolbarDivider = toolbarDivider;
      this.contentDivider = contentDivider;
      this.labelOne = labelOne;
      this.labelTwo = labelTwo;
      this.labelThree = labelThree;
      this.iconOne = iconOne;
      this.iconTwo = iconTwo;
      this.iconThree = iconThree;
      this.iconFour = iconFour;
      this.iconFive = iconFive;
      this.iconSix = iconSix;
      this.iconSeven = iconSeven;
      this.statusText = statusText;
      this.statusIcon = statusIcon;
      this.iconEight = iconEight;
      this.iconNine = iconNine;
      this.iconTen = iconTen;
      this.iconEleven = iconEleven;
      this.iconTwelve = iconTwelve;
      this.iconThirteen = iconThirteen;
      this.iconFourteen = iconFourteen;
      this.iconFifteen = iconFifteen;
      this.iconSixteen = iconSixteen;
      this.iconSeventeen = iconSeventeen;
      this.iconEighteen = iconEighteen;
      this.hintText = hintText;
      this.actionDividerA = actionDividerA;
      this.actionDividerB = actionDividerB;
      this.actionIconA = actionIconA;
      this.actionIconB = actionIconB;
      this.root = rootLayout;
      this.dateYellow = actionIconB;
      this.dateGreen = avatarImage;
      this.dateBlue = backButton;
      this.dateRed = iconSeven;
      this.dateWhite = actionIconA;
      this.dateOrange = iconTwo;
      this.dateTeal = iconThree;
      this.datePurple = iconFour;
      this.dateRose = iconFive;
      this.dateLime = iconSix;
      this.timeYellow = iconEighteen;
      this.timeGreen = iconNine;
      this.timeBlue = iconEight;
      this.timeRed = iconSixteen;
      this.timeWhite = iconSeventeen;
      this.timeOrange = iconEleven;
      this.timeTeal = iconTwelve;
      this.timePurple = iconThirteen;
      this.timeRose = iconFourteen;
      this.timeLime = iconFifteen;
      this.dateFontLabel = titleText;
      this.timeFontLabel = subtitleText;
      this.dateColorOption = headerDivider;
      this.dateFontOption = footerDivider;
      this.timeColorOption = navDivider;
      this.batteryColorOption = panelDivider;
      this.timeFontOption = toolbarDivider;
      this.dateFormatOption = contentDivider;
      this.batteryFontOption = footerPanel;
      this.closeButton = statusIcon;
   }

   // Inflates the layout and binds every required child view; throws naming the first missing one.
   public static ControlPanelBinding inflate(LayoutInflater inflater) {
      // With a null parent and attachToRoot false, this returns the layout's own root view,
      // unattached. Layout parameters on the root element are not resolved against any parent
      // here.
      View rootView = inflater.inflate(2131558531, null, false);
      // Holds the ID of the lookup in progress. It is reassigned before each lookup, so when a
      // check fails it still names the view that was not found. Each assignment must stay ahead of
      // its lookup, or the error would report the previous ID.
      int i = 2131362072;
      // A view found under this ID but of another type fails the cast with ClassCastException
      // instead of the missing-view error. A null result passes the cast and is caught by the
      // check below.
      ImageFilterView backButton = (ImageFilterView) ViewBindings.findChildViewById(rootView, i);
      // Each check wraps the rest of the chain, so a single null skips every remaining lookup and
      // falls straight to the error after the chain. When several views are missing, only the
      // first one in this order is reported. Inserting a lookup means nesting it at the right
      // depth and assigning its ID to i first.
      if (backButton != null) {
         i = 2131362436;
         LinearLayout headerPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
         if (headerPanel != null) {
            i = 2131362440;
            LinearLayout linearLayoutA = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
            if (linearLayoutA != null) {
               i = 2131362441;
               TextView textViewA = (TextView) ViewBindings.findChildViewById(rootView, i);
               if (textViewA != null) {
                  i = 2131362448;
                  TextView textViewB = (TextView) ViewBindings.findChildViewById(rootView, i);
                  if (textViewB != null) {
                     i = 2131362613;
                     LinearLayout linearLayoutB = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                     if (linearLayoutB != null) {
                        i = 2131362702;
                        LinearLayout linearLayoutC = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                        if (linearLayoutC != null) {
                           i = 2131362721;
                           TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, i);
                           if (titleText != null) {
                              i = 2131362722;
                              TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, i);
                              if (subtitleText != null) {
                                 i = 2131362724;
                                 LinearLayout footerPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                 if (footerPanel != null) {
                                    i = 2131362765;
                                    // Divider lookups are not cast, so any view type under this ID
                                    // is accepted and only its absence fails.
                                    View headerDivider = ViewBindings.findChildViewById(rootView, i);
                                    if (headerDivider != null) {
                                       i = 2131362766;
                                       ImageFilterView avatarImage = (ImageFilterView) ViewBindings.findChildViewById(rootView, i);
                                       if (avatarImage != null) {
                                          i = 2131362787;
                                          ImageFilterView imageFilterViewA = (ImageFilterView) ViewBindings.findChildViewById(rootView, i);
                                          if (imageFilterViewA != null) {
                                             i = 2131362808;
                                             View footerDivider = ViewBindings.findChildViewById(rootView, i);
                                             if (footerDivider != null) {
                                                i = 2131362809;
                                                View navDivider = ViewBindings.findChildViewById(rootView, i);
                                                if (navDivider != null) {
                                                   i = 2131362811;
                                                   View panelDivider = ViewBindings.findChildViewById(rootView, i);
                                                   if (panelDivider != null) {
                                                      i = 2131362812;
                                                      View toolbarDivider = ViewBindings.findChildViewById(rootView, i);
                                                      if (toolbarDivider != null) {
                                                         i = 2131362813;
                                                         View contentDivider = ViewBindings.findChildViewById(rootView, i);
                                                         if (contentDivider != null) {
                                                            i = 2131362821;
                                                            TextView labelOne = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                            if (labelOne != null) {
                                                               i = 2131362822;
                                                               TextView labelTwo = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                               if (labelTwo != null) {
                                                                  i = 2131362823;
                                                                  TextView labelThree = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                  if (labelThree != null) {
                                                                     i = 2131362903;
                                                                     ImageView imageViewA = (ImageView) ViewBindings.findChildViewById(rootView, i);
                                                                     if (imageViewA != null) {
                                                                        i = 2131363505;
                                                                        ImageFilterView iconOne = (ImageFilterView) ViewBindings.findChildViewById(rootView, i);
                                                                        if (iconOne != null) {
                                                                           i = 2131363647;
                                                                           ImageFilterView iconTwo = (ImageFilterView) ViewBindings.findChildViewById(rootView, i);
                                                                           if (iconTwo != null) {
                                                                              i = 2131363648;
                                                                              ImageFilterView iconThree = (ImageFilterView) ViewBindings.findChildViewById(rootView, i);
                                                                              if (iconThree != null) {
                                                                                 i = 2131363649;
                                                                                 ImageFilterView iconFour = (ImageFilterView) ViewBindings.findChildViewById(rootView, i);
                                                                                 if (iconFour != null) {
                                                                                    i = 2131363650;
                                                                                    ImageFilterView iconFive = (ImageFilterView) ViewBindings.findChildViewById(rootView, i);
                                                                                    if (iconFive != null) {
                                                                                       i = 2131363651;
                                                                                       ImageFilterView iconSix = (ImageFilterView) ViewBindings.findChildViewById(rootView, i);
                                                                                       if (iconSix != null) {
                                                                                          i = 2131363761;
                                                                                          ImageFilterView iconSeven = (ImageFilterView) ViewBindings.findChildViewById(rootView, i);
                                                                                          if (iconSeven != null) {
                                                                                             i = 2131363825;
                                                                                             TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                                             if (statusText != null) {
                                                                                                i = 2131364187;
                                                                                                LinearLayout linearLayoutD = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                                                                                if (linearLayoutD != null) {
                                                                                                   i = 2131364188;
                                                                                                   LinearLayout linearLayoutE = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                                                                                   if (linearLayoutE != null) {
                                                                                                      i = 2131364189;
                                                                                                      TextView textViewD = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                                                      if (textViewD != null) {
                                                                                                         i = 2131364190;
                                                                                                         TextView textViewE = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                                                         if (textViewE != null) {
                                                                                                            i = 2131364209;
                                                                                                            // Cast only to ImageView, so unlike the
                                                                                                            // ImageFilterView lookups around it, any ImageView
                                                                                                            // subclass passes.
                                                                                                            ImageView statusIcon = (ImageView) ViewBindings.findChildViewById(rootView, i);
                                                                                                            if (statusIcon != null) {
                                                                                                               i = 2131364219;
                                                                                                               ImageFilterView iconEight = (ImageFilterView) ViewBindings.findChildViewById(rootView, i);
                                                                                                               if (iconEight != null) {
                                                                                                                  i = 2131364224;
                                                                                                                  ImageFilterView iconNine = (ImageFilterView) ViewBindings.findChildViewById(rootView, i);
                                                                                                                  if (iconNine != null) {
                                                                                                                     i = 2131364226;
                                                                                                                     ImageFilterView iconTen = (ImageFilterView) ViewBindings.findChildViewById(rootView, i);
                                                                                                                     if (iconTen != null) {
                                                                                                                        i = 2131364232;
                                                                                                                        ImageFilterView iconEleven = (ImageFilterView) ViewBindings.findChildViewById(rootView, i);
                                                                                                                        if (iconEleven != null) {
                                                                                                                           i = 2131364233;
                                                                                                                           ImageFilterView iconTwelve = (ImageFilterView) ViewBindings.findChildViewById(rootView, i);
                                                                                                                           if (iconTwelve != null) {
                                                                                                                              i = 2131364234;
                                                                                                                              ImageFilterView iconThirteen = (ImageFilterView) ViewBindings.findChildViewById(rootView, i);
                                                                                                                              if (iconThirteen != null) {
                                                                                                                                 i = 2131364235;
                                                                                                                                 ImageFilterView iconFourteen = (ImageFilterView) ViewBindings.findChildViewById(rootView, i);
                                                                                                                                 if (iconFourteen != null) {
                                                                                                                                    i = 2131364236;
                                                                                                                                    ImageFilterView iconFifteen = (ImageFilterView) ViewBindings.findChildViewById(rootView, i);
                                                                                                                                    if (iconFifteen != null) {
                                                                                                                                       i = 2131364238;
                                                                                                                                       ImageFilterView iconSixteen = (ImageFilterView) ViewBindings.findChildViewById(rootView, i);
                                                                                                                                       if (iconSixteen != null) {
                                                                                                                                          i = 2131364242;
                                                                                                                                          ImageFilterView iconSeventeen = (ImageFilterView) ViewBindings.findChildViewById(rootView, i);
                                                                                                                                          if (iconSeventeen != null) {
                                                                                                                                             i = 2131364244;
                                                                                                                                             ImageFilterView iconEighteen = (ImageFilterView) ViewBindings.findChildViewById(rootView, i);
                                                                                                                                             if (iconEighteen != null) {
                                                                                                                                                i = 2131364282;
                                                                                                                                                TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                                                                                                if (hintText != null) {
                                                                                                                                                   i = 2131364537;
                                                                                                                                                   TextView textViewF = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                                                                                                   if (textViewF != null) {
                                                                                                                                                      i = 2131364582;
                                                                                                                                                      View actionDividerA = ViewBindings.findChildViewById(rootView, i);
                                                                                                                                                      if (actionDividerA != null) {
                                                                                                                                                         i = 2131364593;
                                                                                                                                                         View actionDividerB = ViewBindings.findChildViewById(rootView, i);
                                                                                                                                                         if (actionDividerB != null) {
                                                                                                                                                            i = 2131364631;
                                                                                                                                                            ImageFilterView actionIconA = (ImageFilterView) ViewBindings.findChildViewById(rootView, i);
                                                                                                                                                            if (actionIconA != null) {
                                                                                                                                                               i = 2131364645;
                                                                                                                                                               ImageFilterView actionIconB = (ImageFilterView) ViewBindings.findChildViewById(rootView, i);
                                                                                                                                                               if (actionIconB != null) {
                                                                                                                                                                  // Reached only when every check above passed, so no
                                                                                                                                                                  // argument here is null. The root must be a
                                                                                                                                                                  // ConstraintLayout, or this cast throws after all
                                                                                                                                                                  // lookups have already succeeded. Arguments are
                                                                                                                                                                  // matched to the constructor by position, not by
                                                                                                                                                                  // name.
                                                                                                                                                                  return new ControlPanelBinding((ConstraintLayout)rootView, backButton, headerPanel, titleText, subtitleText, footerPanel, headerDivider, avatarImage, footerDivider, navDivider, panelDivider, toolbarDivider, contentDivider, labelOne, labelTwo, labelThree, iconOne, iconTwo, iconThree, iconFour, iconFive, iconSix, iconSeven, statusText, statusIcon, iconEight, iconNine, iconTen, iconEleven, iconTwelve, iconThirteen, iconFourteen, iconFifteen, iconSixteen, iconSeventeen, iconEighteen, hintText, actionDividerA, actionDividerB, actionIconA, actionIconB);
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
         }
      }

      // Only reached after a failed check, so i is always an ID that was just looked up.
      // getResourceName returns the "package:type/entry" form and throws
      // Resources.NotFoundException if the ID is unknown to these resources, which would replace
      // the error below.
      String missingId = rootView.getResources().getResourceName(i);
      // The failure surfaces as NullPointerException even though nothing was dereferenced, so
      // callers catching a different exception type will not intercept it.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
