/*
 * Holds typed references to the views of the picker_dialog layout, so callers reach them through
 * fields instead of repeated lookups. The static inflate builds the view tree, resolves each
 * required child by id and passes the results to the primary constructor. The longer constructor
 * maps a title-block variant's views onto the same fields and also records closeImage, the only
 * field that is not final.
 */
package app.ui.binding;

import views.ViewFinder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.talnoren.customizableclocks.R;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class PickerDialogBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final ImageFilterView imageFilter;

  @NonNull
  public final NumberPicker picker;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  /**
   * Stores each view as given; closeImage stays null when only this constructor runs, which is the
   * case for objects built by inflate.
   */
  public PickerDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textFirst,
      @NonNull TextView textSecond, @NonNull ImageView imageFirst, @NonNull ImageView imageSecond,
      @NonNull ImageFilterView imageFilter, @NonNull NumberPicker picker,
      @NonNull TextView textThird, @NonNull TextView textFourth, int variant) {
    this.rootView = rootView;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageFilter = imageFilter;
    this.picker = picker;
    this.textThird = textThird;
    this.textFourth = textFourth;
  }

  /**
   * The mission sheets' picker variant with a title block (ClickCoroutine kind 1, variant 7): the title and
   * subtitle are the complete / confirm texts, the second image closes the sheet (closeImage); the
   * three item rows are layout only.
   */
  public PickerDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull ImageFilterView imageFilter, @NonNull ImageView imageFirst,
      @NonNull ImageView imageSecond, @NonNull ConstraintLayout itemLayoutFirst,
      @NonNull android.widget.LinearLayout itemLayoutSecond, @NonNull ConstraintLayout itemLayoutThird,
      @NonNull NumberPicker picker, @NonNull TextView textFirstRow, @NonNull TextView textSecondRow,
      @NonNull TextView textThird, @NonNull TextView textFourth, int variant) {
    // Delegation runs first so every final field is assigned before closeImage. The title and
    // subtitle fill the textFirst and textSecond slots, and imageFilter is moved back into the
    // primary constructor's argument order.
    this(rootView, titleText, subtitleText, imageFirst, imageSecond, imageFilter, picker, textThird, textFourth, variant);
    this.closeImage = imageSecond;
  }

  /** The image that closes the sheet (the title-block variant's second image). */
  public ImageView closeImage;

  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static PickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns a detached tree, so the caller must attach it
    // or use it as the dialog content.
    View rootView = inflater.inflate(R.layout.picker_dialog, null, false);
    // id always holds the identifier being looked up, so after a break it still names the view
    // that was not found.
    int id;
    // Each lookup either succeeds or breaks out of this labeled block; only a complete set of ten
    // views reaches the return.
    missingId: {
      id = R.id.text_first;
      // A null result counts as missing; a view found under this id but of another class fails the
      // cast with ClassCastException instead.
      TextView textFirst = (TextView) ViewFinder.findChildView(id, rootView);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.text_second;
      TextView textSecond = (TextView) ViewFinder.findChildView(id, rootView);
      if (textSecond == null) {
        break missingId;
      }

      // This view and linear_button must be present for inflate to succeed, but neither is passed
      // to the binding.
      id = R.id.image_filter_second;
      ImageFilterView imageFilterSecond = (ImageFilterView) ViewFinder.findChildView(id, rootView);
      if (imageFilterSecond == null) {
        break missingId;
      }

      id = R.id.image_first;
      ImageView imageFirst = (ImageView) ViewFinder.findChildView(id, rootView);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.image_second;
      ImageView imageSecond = (ImageView) ViewFinder.findChildView(id, rootView);
      if (imageSecond == null) {
        break missingId;
      }

      id = R.id.image_filter;
      ImageFilterView imageFilter = (ImageFilterView) ViewFinder.findChildView(id, rootView);
      if (imageFilter == null) {
        break missingId;
      }

      id = R.id.linear_button;
      LinearLayout linearButton = (LinearLayout) ViewFinder.findChildView(id, rootView);
      if (linearButton == null) {
        break missingId;
      }

      id = R.id.picker;
      NumberPicker picker = (NumberPicker) ViewFinder.findChildView(id, rootView);
      if (picker == null) {
        break missingId;
      }

      id = R.id.text_third;
      TextView textThird = (TextView) ViewFinder.findChildView(id, rootView);
      if (textThird == null) {
        break missingId;
      }

      id = R.id.text_fourth;
      TextView textFourth = (TextView) ViewFinder.findChildView(id, rootView);
      if (textFourth == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout.
      return new PickerDialogBinding((ConstraintLayout) rootView, textFirst, textSecond, imageFirst,
          imageSecond, imageFilter, picker, textThird, textFourth, 1);
    }
    // For example, if text_third is absent, id was last set to R.id.text_third, so the message
    // ends with that view's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
