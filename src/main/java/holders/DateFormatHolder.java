/*
 * Wraps a list of colour ints in one final field, keeping the list reference exactly as given.
 */
package holders;

import java.util.List;

/**
 * The colours the text clock's quote recolouring (TaskRunnable's default kind) draws from.
 */
public final class DateFormatHolder {
    public final List<Integer> colors;

    public DateFormatHolder(List<Integer> colors) {
        this.colors = colors;
    }
}
