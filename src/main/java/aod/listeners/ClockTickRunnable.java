/*
 * Drives a self-rescheduling clock tick for the PreviewAOD preview: each run formats the current
 * time and reposts itself on the fragment's handler one second later, so one initial post keeps
 * the text view updating. The integer selector picks the style: 0 writes only the 12-hour hour,
 * and any other value writes hour and minute on two lines with each digit colored. The loop ends
 * by itself once getActivity returns null, because no repost happens then.
 */
package aod.listeners;

import androidx.core.content.ContextCompat;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.util2.ValueNames;

import com.talnoren.customizableclocks.ui.fragments.aod.PreviewAOD;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class ClockTickRunnable implements Runnable {
    /**
     * Fixed at construction; it decides which branch run takes on every tick.
     */
    public final int $r8$classId;
    public final TextView f$0;
    public final PreviewAOD f$1;

    @Override
    public final void run() {
        int index = 0;
        switch (this.$r8$classId) {
            case 0:
                // "hh" is the hour in 12-hour form, 01 to 12, formatted with the default locale.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh", Locale.getDefault());
                SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("mm", Locale.getDefault());
                String format = simpleDateFormat.format(new Date());
                String format2 = simpleDateFormat2.format(new Date());
                PreviewAOD previewAOD = this.f$1;
                // Checking the activity before touching views and before reposting is what ends
                // the cycle after the fragment detaches.
                if (previewAOD.getActivity() != null) {
                    this.f$0.setText(format);
                    previewAOD.handler.postDelayed(this, 1000L);
                }
                break;
            default:
                SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("hh", Locale.getDefault());
                SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat("mm", Locale.getDefault());
                String format3 = simpleDateFormat3.format(new Date());
                String format4 = simpleDateFormat4.format(new Date());
                // At 09:41 this gives "09\n41": five characters, with the digits at indices 0, 1,
                // 3 and 4.
                String text = format3 + "\n" + format4;
                SpannableString spannableString = new SpannableString(text);
                PreviewAOD previewAOD2 = this.f$1;
                FragmentActivity activity = previewAOD2.getActivity();
                if (activity != null) {
                    // One color per digit of "hh\nmm"
                    int[] iArr = {ContextCompat.getColor(activity, 2131099861), ContextCompat.getColor(activity, 2131099862), ContextCompat.getColor(activity, 2131099862), ContextCompat.getColor(activity, 2131099861)};
                    // start and index advance together, one per character, so each span covers
                    // only the current character. colorIndex advances only on digits, so the
                    // newline uses up no color and the four digits take iArr[0] to iArr[3]; the
                    // outer digits share one color resource and the inner two share the other.
                    int start = 0;
                    int colorIndex = 0;
                    while (index < text.length()) {
                        char charAt = text.charAt(index);
                        int end = start + 1;
                        if (Character.isDigit(charAt)) {
                            spannableString.setSpan(new ForegroundColorSpan(iArr[colorIndex]), start, end, 33);
                            colorIndex++;
                        }
                        index++;
                        start = end;
                    }
                    this.f$0.setText(spannableString);
                    previewAOD2.handler.postDelayed(this, 1000L);
                }
                break;
        }
    }

    public ClockTickRunnable(PreviewAOD previewAOD, TextView textView, int i) {
        this.$r8$classId = i;
        this.f$1 = previewAOD;
        this.f$0 = textView;
    }
}
