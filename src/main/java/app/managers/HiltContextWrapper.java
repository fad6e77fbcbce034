package app.managers;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/**
 * The context Hilt fragments hand out (Hilt's FragmentContextWrapper): the fragment's context, or
 * the context of the inflater it wraps.
 */
public final class HiltContextWrapper extends ContextWrapper {
    private final Fragment fragment;
    private LayoutInflater baseInflater;
    private LayoutInflater inflater;

    public HiltContextWrapper(Context base, Fragment fragment) {
        super(base);
        this.fragment = fragment;
    }

    public HiltContextWrapper(LayoutInflater inflater, Fragment fragment) {
        super(inflater.getContext());
        this.fragment = fragment;
        this.baseInflater = inflater;
    }

    @Override
    public Object getSystemService(String name) {
        if (LAYOUT_INFLATER_SERVICE.equals(name)) {
            if (inflater == null) {
                if (baseInflater == null) {
                    baseInflater = (LayoutInflater) getBaseContext().getSystemService(name);
                }
                inflater = baseInflater.cloneInContext(this);
            }
            return inflater;
        }
        return getBaseContext().getSystemService(name);
    }
}
