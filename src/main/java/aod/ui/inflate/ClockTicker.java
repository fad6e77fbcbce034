/*
 * Writes the current time into a TextView, then posts itself again on the activity's uiHandler
 * with a one-second delay, so each run schedules the next. The constructor's argument order picks
 * the mode. TextView first gives mode 0, which shows only the hour. Activity first gives mode 1,
 * which shows the hour and minute on two lines with each digit coloured.
 */
package aod.ui.inflate;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.alwaysonservice.AlwaysOnDisplayActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import androidx.core.content.ContextCompat;
import app.util2.ValueNames;

// Updates the clock text every second
public final class ClockTicker implements Runnable 
{

    /**
     * Fixed by the constructor used. Any value other than 0 takes the two-line branch.
     */
    public final int mode;

    public final TextView textView;


    public final AlwaysOnDisplayActivity activity;

    public ClockTicker(TextView _textView,AlwaysOnDisplayActivity alwaysOnDisplayActivity)
    {
        this.mode=0;
        activity = alwaysOnDisplayActivity;
        textView = _textView;
    }
    public ClockTicker(AlwaysOnDisplayActivity alwaysOnDisplayActivity,TextView _textView)
    {
        this.mode=1;

        activity = alwaysOnDisplayActivity;
        textView = _textView;
    }

    

    @Override
    public final void run() {

        switch (this.mode)
        {
            case 0:
                // "hh" is the two-digit 12-hour hour, so 13:05 shows 01.
                textView.setText((new SimpleDateFormat("hh", Locale.getDefault())).format(new Date()));
                activity.uiHandler.postDelayed(this, 1000L);

                return;

            default:

                DateFormat dateFormat1 = new SimpleDateFormat("hh", Locale.getDefault());
                DateFormat dateFormat2 = new SimpleDateFormat("mm", Locale.getDefault());
                // For 09:41 the text is "09\n41": five characters, four of them digits.
                String timeText = ValueNames.concat3(dateFormat1.format(new Date()),"\n", dateFormat2.format(new Date()));

// Create a SpannableString
                SpannableString spannableString = new SpannableString(timeText);

// Define colors
                int[] colors = {
                        ContextCompat.getColor(activity, R.color.clock_color),
                        ContextCompat.getColor(activity, R.color.clock_color_light),
                        ContextCompat.getColor(activity, R.color.clock_color_light),
                        ContextCompat.getColor(activity, R.color.clock_color)
                };

// Apply colors to digits
                int colorIndex = 0;
                // start moves in step with i, so each span covers exactly the one character at i.
                int start = 0;
                for (int i = 0; i < timeText.length(); i++) {
                    char c = timeText.charAt(i);
                    // The newline is skipped without using up a colour. The two "hh" and two "mm"
                    // digits take colors[0] to colors[3] in order: the outer digits get
                    // clock_color and the inner ones clock_color_light.
                    if (Character.isDigit(c)) {
                        int end = start + 1;
                        spannableString.setSpan(new ForegroundColorSpan(colors[colorIndex]), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        colorIndex++;
                    }
                    start++;
                }

// Set the text with custom colors
                textView.setText(spannableString);

                // Rescheduled after setText, so each tick first draws and then queues the next run
                // one second later.
                activity.uiHandler.postDelayed(this, 1000L);
                return;
        }

    }
}
