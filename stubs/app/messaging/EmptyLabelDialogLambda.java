// Stand-in for the object app/messaging/SharedDelegate.provideContext provides around the context (a library's
// context wrapper).
package app.messaging;

import android.content.Context;

public class EmptyLabelDialogLambda {
    public final Context context;

    public EmptyLabelDialogLambda(Context context) {
        this.context = context;
    }
}
