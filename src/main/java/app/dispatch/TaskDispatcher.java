package app.dispatch;

import com.talnoren.customizableclocks.alarms.ui.missions.MissionResultFragment;
import com.talnoren.customizableclocks.edgelightening.cutomviews.audiowaves.AudioWaveFormView;

import java.util.ArrayList;

import random.FeatureFlagsHolder;

/**
 * One Runnable that serves many small jobs: `type` picks the branch in run(), and `target` must be
 * of the class that branch casts to, or run() fails with ClassCastException. The default branch
 * posts this same instance again, so a repeating job keeps its type and target for as long as it
 * runs. Only the app's own jobs are here: the published build's merged library jobs (types 0 to
 * 21) are left to the libraries, and the clock views' once-a-second refreshes (types 23 to 27) now
 * live in the views themselves.
 */
public final class TaskDispatcher implements Runnable {
    public final int type;
    public final Object target;

    public TaskDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 22:
                ((MissionResultFragment) this.target).resultObserver.onResult();
                return;
            default:
                // Reached by every type not listed above. Each bar gets a new height scaled by the
                // view height and heightRatio, and the next frame is due after frameDelayMs /
                // animationSpeed; for example, 100 / 2 gives a 50 ms delay.
                AudioWaveFormView audioWavesView = (AudioWaveFormView) this.target;
                ArrayList arrayList = audioWavesView.barHeights;
                int size = arrayList.size();
                for (int i2 = 0; i2 < size; i2++) {
                    arrayList.set(i2, FeatureFlagsHolder.instance.nextFloat() * ((float) audioWavesView.getHeight()) * audioWavesView.heightRatio);
                }
                audioWavesView.invalidate();
                audioWavesView.handler.postDelayed(this, (long) (audioWavesView.frameDelayMs / audioWavesView.animationSpeed));
                return;
        }
    }
}
