/*
 * Flow collector that writes each emitted download percentage into a sheet's progress bar and
 * text.
 */
package app.sleepmode.tasks;

import app.ui.binding.DeleteSheetBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collector of a download's percentage for an open download sheet (new ModelActionRunnable(binding, kind)).
 * Kind 0: the sleep-mode preview's DeleteSheetBinding: the progress bar and the percent text follow the value.
 */
public final class ModelActionRunnable implements FlowCollector {
    public final Object binding;
    public final int kind;

    public ModelActionRunnable(Object binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (kind) {
            case 0:
            // Every kind takes this branch.
            default: {
                // A null emission shows 0; a non-Integer value makes the cast throw.
                int progress = value == null ? 0 : (Integer) value;
                DeleteSheetBinding sheet = (DeleteSheetBinding) binding;
                sheet.progressBar.setProgress(progress);
                // For 42 the text reads 42%.
                sheet.progressText.setText(progress + "%");
                // Returns Unit without suspending, so the next value is taken at once.
                return Unit.INSTANCE;
            }
        }
    }
}
