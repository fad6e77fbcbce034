/*
 * Wraps the sound screen's root and four children. inflate adds the layout to a parent if asked,
 * and bind looks each child up by id and passes them to the constructor. No lookup is checked, so
 * an id missing from the layout leaves its field null rather than throwing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.talnoren.customizableclocks.R;

/**
 * Binding of the alarm sound screen (layout fragment_sound, 2131558679) that SoundFragment builds by
 * hand: a header spacer, the sound list, the tabs and the save button. (The recovered code called it
 * layouts.ColorTriadBinding, a name the wallpaper adapters use for another layout.) The trailing int
 * of the constructor (the shrinker's merge tag) is not stored.
 */
public final class SoundListBinding {
    public final ConstraintLayout root;
    public final View header;
    public final RecyclerView soundList;
    public final TabLayout tabs;
    public final TextView saveButton;

    /**
     * The trailing int is accepted but never stored; bind always passes 8.
     */
    public SoundListBinding(ConstraintLayout root, View header, RecyclerView soundList, TabLayout tabs, TextView saveButton, int variant) {
        this.root = root;
        this.header = header;
        this.soundList = soundList;
        this.tabs = tabs;
        this.saveButton = saveButton;
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }

    public static SoundListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_sound, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static SoundListBinding bind(View view) {
        // header comes from R.id.statusBarSpacer and saveButton from R.id.tv_ai_clock_title, so
        // field names don't match the ids they read. The root cast throws ClassCastException if
        // view isn't a ConstraintLayout.
        return new SoundListBinding((ConstraintLayout) view,
                ViewBindings.findChildViewById(view, R.id.statusBarSpacer),
                (RecyclerView) ViewBindings.findChildViewById(view, R.id.soundList),
                (TabLayout) ViewBindings.findChildViewById(view, R.id.soundTabs),
                (TextView) ViewBindings.findChildViewById(view, R.id.tv_ai_clock_title), 8);
    }
}
