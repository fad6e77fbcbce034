package app.managers;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

import app.di.HiltWrapper_EntryPointComponent;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Plain fragment component manager (Hilt's FragmentComponentManager needs generated components,
 * which this build does not have): the component of a fragment is a HiltWrapper_EntryPointComponent
 * around the fragment's host activity.
 */
public final class ComponentManager implements GeneratedComponentManager<Object> {
    private final Fragment fragment;

    public ComponentManager(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object generatedComponent() {
        return new HiltWrapper_EntryPointComponent(fragment.requireActivity());
    }

    /** The activity a (wrapped) context belongs to, or null. */
    public static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
