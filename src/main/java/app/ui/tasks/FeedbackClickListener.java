/*
 * Click handler for the feedback screen, with behaviour picked by the action number given at
 * construction. Action 0 reads the checked chip of two chip groups, logs an event for each, and
 * records on the fragment whether each group had a selection. It sends only when at least one did.
 * The email body joins device info, the chip labels, any typed feedback and a timestamp, and is
 * offered through a SENDTO chooser. Any other action logs a back event and navigates up.
 */
package app.ui.tasks;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;

import com.google.android.material.chip.Chip;
import com.talnoren.customizableclocks.ui.fragments.others.FeedbackFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import app.util2.AppUtils;
import app.util2.AppUtilsKt;
import app.util2.ValueNames;
import app.work.ClockViewUtils;

public final class FeedbackClickListener implements View.OnClickListener {
    public final FeedbackFragment fragment;
    /**
     * 0 sends feedback, and every other value is treated as back.
     */
    public final int action;



    public FeedbackClickListener(FeedbackFragment feedbackFragment, int i) {
        this.action = i;
        this.fragment = feedbackFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        final FeedbackFragment feedbackFragment = this.fragment;
        switch (i) {
            case 0:

                Calendar c = Calendar.getInstance();

                AppUtilsKt.checkNotNullAppend(c, "getInstance()");
                // The timestamp has the day, full month name, year and 24-hour time, formatted in
                // the device's default locale.
                SimpleDateFormat sdf = new SimpleDateFormat("dd-MMMM-yyyy HH:mm:ss");
                String strFormat = sdf.format(c.getTime());
                AppUtilsKt.checkNotNullAppend(strFormat, "sdf.format(c.time)");
                String str2 = ValueNames.concat5("Device Info:\n\nDevice:", Build.DEVICE, "\nModel:", Build.MODEL, "\nbrand:")
                        + Build.BRAND
                        + "\nmanufacturer :"
                        + Build.MANUFACTURER;
                String strConcatStrings = ClockViewUtils.concatStrings(str2, "\n\nissues marked by User:\n");


                int selectedChipId1 = feedbackFragment.getBinding().featureChipGroup.getCheckedChipId();
                // -1 means no chip in the group is checked.
                if (selectedChipId1 != -1) {
                    // The chip is found in the activity's view tree by its id and cast to Chip.
                    // Its label goes into the event name, which logEvent formats, and into the
                    // body as a "-" line.
                    View chipView1 = feedbackFragment.requireActivity().findViewById(selectedChipId1);
                    AppUtilsKt.checkNotNullAppend(chipView1, "requireActivity().findViewById(selectedChipId1)");
                    CharSequence text = ((Chip) chipView1).getText();
                    feedbackFragment.logEvent("feature_feedback_" + ((Object) text));
                    strConcatStrings = strConcatStrings + "\n-" + ((Object) text);
                    // These flags live on the fragment and are overwritten on every send click, so
                    // they reflect only the latest click.
                    feedbackFragment.featureSelected = true;
                } else {

                    feedbackFragment.featureSelected = false;
                }
                int selectedChipId2 = feedbackFragment.getBinding().easeOfUseChipGroup.getCheckedChipId();
                if (selectedChipId2 != -1) {
                    View chipView2 = feedbackFragment.requireActivity().findViewById(selectedChipId2);
                    AppUtilsKt.checkNotNullAppend(chipView2, "requireActivity().findViewById(selectedChipId2)");
                    CharSequence text2 = ((Chip) chipView2).getText();
                    feedbackFragment.logEvent("ease_of_use_feedback_" + ((Object) text2));
                    strConcatStrings = strConcatStrings + "\n-" + ((Object) text2);
                    feedbackFragment.easeOfUseSelected = true;
                } else {
                    feedbackFragment.easeOfUseSelected = false;
                }
                // Typed text alone is not enough to send, because at least one chip must be
                // checked.
                if (feedbackFragment.featureSelected || feedbackFragment.easeOfUseSelected) {


                    CharSequence text3 = feedbackFragment.getBinding().feedbackTextview.getText();
                    AppUtilsKt.checkNotNullAppend(text3, "binding.feedbackTextview.text");
                    // The typed-feedback section is added only when the text field is not empty.
                    if (text3.length() > 0) {

                        strConcatStrings = strConcatStrings + "\n\nUser written feedback:\n\n" + feedbackFragment.getBinding().feedbackTextview.getText();
                    }


                    // The subject and the body are URI-encoded separately, so spaces, newlines and
                    // & in the text cannot break the mailto query.
                    String str3 = Uri.encode("Live Clock Wallpaper Feedback");
                    String strConcat3 = ValueNames.concat3(strConcatStrings, "\n\n ", strFormat);

                    String str4 = Uri.encode(strConcat3);

                    String message = "mailto:" + "feedback@mail.example?subject=" + str3 + "&body=" + str4;
                    AppUtilsKt.checkNotNullAppend(message, "StringBuilder().append(\"\u2026(resposetext)).toString()");

                    Uri data = Uri.parse(message);
                    Intent intent = new Intent("android.intent.action.SENDTO");
                    intent.setData(data);
                    try {

                        // The chooser lets the user pick a mail app. If starting it throws, the
                        // error is only logged and the user sees nothing.
                        feedbackFragment.startActivity(Intent.createChooser(intent, "Send email"));
                    } catch (Exception e) {
                        Log.i("info", String.valueOf(e));
                    }
                } else {


                    // With no chip checked in either group, only a toast is shown and no email is
                    // built.
                    AppUtils.showToast(feedbackFragment,"Please choose at least one feedback option.");
                }
                return;
            default:

                // Any action other than 0 logs the back event and moves up one level in the
                // fragment's NavController.
                FeedbackFragment feedbackFragmentThis = feedbackFragment;

                int DEFAULT_INT = FeedbackFragment.DEFAULT_INDEX;


                AppUtilsKt.checkParameterNotNull(
                        feedbackFragmentThis,
                        "this$0"
                );
                feedbackFragmentThis.logEvent("feedback_screen_back_action");
                NavController navControllerFindNavController = NavHostFragment.findNavController(feedbackFragmentThis);
                navControllerFindNavController.navigateUp();

                break;
        }
    }
}
