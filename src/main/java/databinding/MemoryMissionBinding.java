/*
 * Holds the memory mission layout's views as fields so callers look each one up only once. Either
 * inflate overload builds the view tree and passes it to bind. bind finds each child by id and
 * hands them to the constructor in its parameter order. The constructor stores the one grid under
 * both gridLayout and tileGrid, and the binding keeps nothing beyond these references.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.talnoren.customizableclocks.R;

/**
 * Binding of the memory mission screen (layout memory_mission): the tile grid (gridLayout, also
 * held as tileGrid), the round counter, the "Spot N Color Tiles" text, the instruction and
 * countdown texts with their circular countdown, the round's time bar, and the close and
 * confirm buttons.
 */
public final class MemoryMissionBinding {
    public final ConstraintLayout root;
    public final GridLayout gridLayout;
    public final GridLayout tileGrid;
    public final TextView counterText;
    public final TextView spotText;
    public final TextView instructionText;
    public final TextView countdownText;
    public final CircularProgressIndicator circularProgress;
    public final LinearProgressIndicator linearProgress;
    public final ImageView closeButton;
    public final MaterialButton confirmButton;

    public MemoryMissionBinding(ConstraintLayout root, GridLayout gridLayout, TextView counterText,
                                TextView spotText, TextView instructionText, TextView countdownText,
                                CircularProgressIndicator circularProgress, LinearProgressIndicator linearProgress,
                                ImageView closeButton, MaterialButton confirmButton) {
        this.root = root;
        this.gridLayout = gridLayout;
        // tileGrid is the same GridLayout object as gridLayout, not a second view, so a change
        // made through either name affects one grid.
        this.tileGrid = gridLayout;
        this.counterText = counterText;
        this.spotText = spotText;
        this.instructionText = instructionText;
        this.countdownText = countdownText;
        this.circularProgress = circularProgress;
        this.linearProgress = linearProgress;
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * Passes no parent, so nothing is attached and the caller must place getRoot() in a hierarchy
     * itself.
     */
    public static MemoryMissionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MemoryMissionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated with attachToRoot false so the inflater returns the layout's own root,
        // not the parent, which bind can then cast. Any attach happens by hand below.
        View view = inflater.inflate(R.layout.memory_mission, parent, false);
        // With attachToParent true, parent must be non-null or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * The root must be a ConstraintLayout or the cast throws ClassCastException. findViewById
     * returns null for an id that is not in the tree, and nothing here checks for it, so that
     * field stays null.
     */
    public static MemoryMissionBinding bind(View view) {
        return new MemoryMissionBinding((ConstraintLayout) view,
                (GridLayout) view.findViewById(R.id.memoryTileGrid),
                (TextView) view.findViewById(R.id.memoryCounterText),
                (TextView) view.findViewById(R.id.memorySpotText),
                (TextView) view.findViewById(R.id.memoryInstructionText),
                (TextView) view.findViewById(R.id.memoryCountdownText),
                (CircularProgressIndicator) view.findViewById(R.id.memoryCircularProgress),
                (LinearProgressIndicator) view.findViewById(R.id.memoryLinearProgress),
                (ImageView) view.findViewById(R.id.memoryCloseButton),
                (MaterialButton) view.findViewById(R.id.memoryConfirmButton));
    }
}
