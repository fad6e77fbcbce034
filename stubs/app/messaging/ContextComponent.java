// Stand-in for the Dagger component app/messaging/SharedDelegate.provideContext reads: its module's context.
package app.messaging;

import android.content.Context;

public class ContextComponent implements inject.ContextHolder {
    /** The module holding the application context. */
    public static final class Module {
        public final Context context;

        public Module(Context context) {
            this.context = context;
        }
    }

    public final Module module;

    public ContextComponent(Module module) {
        this.module = module;
    }

    @Override
    public Object provideContext() {
        return module.context;
    }
}
