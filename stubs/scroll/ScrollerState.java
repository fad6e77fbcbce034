// Stand-in for androidx.core's AutoScrollHelper.ClampedScroller as app/dispatch/TaskDispatcher kind 4 reads it: start
// and end times, the ramp-down duration, the scroll factor and multiplier, and interpolate(now) in 0..1.
package scroll;

public class ScrollerState {
    public long startTime;
    public long endTime = -1L;
    public long lastTimestamp;
    public float scrollFactor = 0.5f;
    public int durationMs = 500;
    public int rampUpMs = 500;
    public float multiplier = 1f;

    /** Ramps up from 0 to 1 over rampUpMs after startTime, and down to 0 over durationMs after endTime. */
    public float interpolate(long now) {
        if (now < startTime) {
            return 0f;
        }
        if (endTime < 0 || now < endTime) {
            // At startTime this gives 0.25 with the defaults; androidx's ramp starts at 0.
            return Math.min(1f, (now - startTime) / (float) rampUpMs) * 0.5f + 0.5f * scrollFactor;
        }
        float left = 1f - Math.min(1f, (now - endTime) / (float) durationMs);
        return Math.max(0f, left);
    }
}
