/*
 * Holds direct references to the add-alarm layout's views so the fragment reads them without
 * repeated lookups. inflate builds the view tree from the layout, adds it to a parent if asked,
 * and hands the tree to bind. bind looks up each id and passes the results to the constructor by
 * position. The constructor only stores what it receives, so every field is whatever bind found,
 * and root is the inflated view itself.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.talnoren.customizableclocks.R;

/**
 * Binding of the add-alarm form (layout add_alarm, 2131558610) AddAlarmFragment builds by hand: the repeat and vibrate
 * switches, the repeat, tone and time texts, and the rows' icons. Only the views the fragment keeps are fields.
 */
public final class AddAlarmBinding {
    public final ConstraintLayout root;
    public final SwitchCompat repeatSwitch;
    public final SwitchCompat vibrateSwitch;
    public final FrameLayout frame;
    public final ImageView imageView;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final ImageView imageView4;
    public final ImageView imageView5;
    public final ImageView imageView6;
    public final ImageView imageView7;
    public final ImageView imageView8;
    public final ImageView imageView9;
    public final ImageView imageView10;
    public final View separator;
    public final TextView textView;
    public final TextView textView2;
    public final TextView toneText;
    public final TextView textView4;
    public final TextView repeatText;
    public final TextView timeText;

    /**
     * Parameters are positional, so bind must pass views in exactly this order; swapping two
     * ImageViews or two TextViews still compiles and binds the wrong view.
     */
    public AddAlarmBinding(ConstraintLayout root, SwitchCompat repeatSwitch, SwitchCompat vibrateSwitch, FrameLayout frame, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8, ImageView imageView9, ImageView imageView10, View separator, TextView textView, TextView textView2, TextView toneText, TextView textView4, TextView repeatText, TextView timeText) {
        this.root = root;
        this.repeatSwitch = repeatSwitch;
        this.vibrateSwitch = vibrateSwitch;
        this.frame = frame;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.imageView9 = imageView9;
        this.imageView10 = imageView10;
        this.separator = separator;
        this.textView = textView;
        this.textView2 = textView2;
        this.toneText = toneText;
        this.textView4 = textView4;
        this.repeatText = repeatText;
        this.timeText = timeText;
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }

    public static AddAlarmBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflater has no container to build LayoutParams from, so the root's
        // layout_ attributes apply only once something adds it with params.
        return inflate(inflater, null, false);
    }

    public static AddAlarmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the inflater build LayoutParams of the
        // parent's type without adding the view, so the addView below is the only attach.
        View view = inflater.inflate(R.layout.add_alarm, parent, false);
        // attachToParent true requires a non-null parent, because parent.addView is called on it.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static AddAlarmBinding bind(View view) {
        // Each findViewById result is cast but not checked, so an absent id leaves its field null,
        // since casting null succeeds. A root that is not a ConstraintLayout throws
        // ClassCastException. separator is found by statusBarSpacer and textView4 by
        // tv_ai_clock_title, so those field names differ from their ids.
        return new AddAlarmBinding((ConstraintLayout) view,
                (SwitchCompat) view.findViewById(R.id.addAlarm_repeatSwitch),
                (SwitchCompat) view.findViewById(R.id.addAlarm_vibrateSwitch),
                (FrameLayout) view.findViewById(R.id.addAlarm_frame),
                (ImageView) view.findViewById(R.id.addAlarm_image1),
                (ImageView) view.findViewById(R.id.addAlarm_image2),
                (ImageView) view.findViewById(R.id.addAlarm_image3),
                (ImageView) view.findViewById(R.id.addAlarm_image4),
                (ImageView) view.findViewById(R.id.addAlarm_image5),
                (ImageView) view.findViewById(R.id.addAlarm_image6),
                (ImageView) view.findViewById(R.id.addAlarm_image7),
                (ImageView) view.findViewById(R.id.addAlarm_image8),
                (ImageView) view.findViewById(R.id.addAlarm_image9),
                (ImageView) view.findViewById(R.id.addAlarm_image10),
                view.findViewById(R.id.statusBarSpacer),
                (TextView) view.findViewById(R.id.addAlarm_text2),
                (TextView) view.findViewById(R.id.addAlarm_text3),
                (TextView) view.findViewById(R.id.addAlarm_toneText),
                (TextView) view.findViewById(R.id.tv_ai_clock_title),
                (TextView) view.findViewById(R.id.addAlarm_repeatText),
                (TextView) view.findViewById(R.id.addAlarm_timeText));
    }
}
