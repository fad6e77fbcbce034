/*
 * Text watcher for the math answer field. After every edit, it sets the field's background tint
 * and text color to one fixed pair of color resources, replacing any color applied earlier. Only
 * afterTextChanged does work; the other two callbacks are empty.
 */
package app.missions;

import app.ui.binding.MathMissionBinding;

import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.talnoren.customizableclocks.alarms.ui.missions.MissionMathFragment;

public final class TintingTextWatcher implements TextWatcher {
    public final MissionMathFragment fragment;
    public  final MathMissionBinding binding;

    public TintingTextWatcher(MissionMathFragment fragment, MathMissionBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }


    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

    @Override
    public final void afterTextChanged(Editable editable) {
        FragmentActivity context = fragment.getActivity();
        // getActivity returns null once the fragment is detached, and the color lookups need a
        // context, so the recolor is skipped then.
        if (context != null){
         EditText editText = binding.answerInput;
            ColorStateList colorStateList = ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(context, 2131100692));
            editText.setBackgroundTintList(colorStateList);
            editText.setTextColor(
                    androidx.core.content.ContextCompat.getColor(context, 2131099718)
            );
        }
    }
}
