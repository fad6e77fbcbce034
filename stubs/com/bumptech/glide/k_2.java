// Stand-in for the Crashlytics keys map the shrinker left as k_2 (UserMetadata's serializable keys map): c = the
// snapshot marked dirty on change, d = the pending write task, e = where it is stored, b = whether the keys are
// internal; app/tasks/DispatchRunnable kind 5 writes a dirty snapshot.
package com.bumptech.glide;

import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import config.ConfigSnapshot;
import registry.BackgroundPickerBinding;

public class k_2 {
    public final boolean b;
    public final Object c;
    public final Object d = new AtomicReference<Runnable>(null);
    public final Object e;

    public k_2(boolean isInternal, BackgroundPickerBinding storage) {
        this.b = isInternal;
        this.c = new AtomicMarkableReference<>(new ConfigSnapshot(), false);
        this.e = storage;
    }
}
