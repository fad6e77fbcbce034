/*
 * Gives the AI-clock generation layout's views to its screen. inflate leaves attaching to the
 * inflater and binds the view the inflater returns. bind finds three children, and the constructor
 * finds the fourth, the clock list, itself.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talnoren.customizableclocks.R;

/** Binding of fragment_generate_ai_clock (GenerateAIClockFragment): title, prompt, generate button, the generated clocks. */
public final class ColorPickerBinding {
    public final ConstraintLayout rootView;
    /** The generate button. */
    public final Button primaryView;
    public final EditText etPrompt;
    public final TextView tvTitle;
    /** The clocks generated for the last prompt. */
    public final RecyclerView aiClocks;

    public ColorPickerBinding(ConstraintLayout rootView, Button primaryView, EditText etPrompt, TextView tvTitle) {
        this.rootView = rootView;
        this.primaryView = primaryView;
        this.etPrompt = etPrompt;
        this.tvTitle = tvTitle;
        // This is the one lookup done in the constructor, from rootView. A null rootView throws
        // NullPointerException here, and an absent rv_ai_clocks id leaves aiClocks null.
        this.aiClocks = rootView.findViewById(R.id.rv_ai_clocks);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ColorPickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.fragment_generate_ai_clock, parent, attachToParent));
    }

    public static ColorPickerBinding bind(View view) {
        // findViewById's generic result is cast to each parameter's type at this call, so a view
        // of the wrong class throws ClassCastException. A missing one passes null.
        return new ColorPickerBinding((ConstraintLayout) view, view.findViewById(R.id.btn_generate_ai_clock),
                view.findViewById(R.id.et_ai_clock_prompt), view.findViewById(R.id.tv_ai_clock_title));
    }
}
