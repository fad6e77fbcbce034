/*
 * Mutable arc state matching ArcSegment field for field: startAngle and alpha are writable,
 * sweepAngle and fadesEarly are final, and alpha begins at 1.0.
 */
package app.graphics;

import kotlin.random.Random;

public final class ArcSegmentCopy {
    public float alpha;
    public final boolean fadesEarly;
    public final float sweepAngle;
    public float startAngle;

    public ArcSegmentCopy(float startAngle, float sweepAngle) {
        // Each construction draws a fresh random fadesEarly, so equal angles do not guarantee
        // equal objects.
        boolean fadesEarly = Random.Default.nextBoolean();
        this.startAngle = startAngle;
        this.sweepAngle = sweepAngle;
        this.alpha = 1.0f;
        this.fadesEarly = fadesEarly;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArcSegmentCopy)) {
            return false;
        }
        ArcSegmentCopy arcSegmentCopy = (ArcSegmentCopy) obj;
        // Equality needs all four fields to match, with Float.compare making NaN equal NaN while
        // 0.0 and -0.0 differ.
        if (Float.compare(this.startAngle, arcSegmentCopy.startAngle) != 0 || Float.compare(this.sweepAngle, arcSegmentCopy.sweepAngle) != 0 || Float.compare(this.alpha, arcSegmentCopy.alpha) != 0 || this.fadesEarly != arcSegmentCopy.fadesEarly) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = Float.hashCode(this.startAngle);
        // fadesEarly adds 1 or 0 last, so two instances differing only there hash one apart. The
        // hash moves whenever startAngle or alpha is reassigned.
        return ((((hashCode * 31 + Float.hashCode(this.sweepAngle)) * 31) + Float.hashCode(this.alpha)) * 31) + (this.fadesEarly ? 1 : 0);
    }

    @Override
    public final String toString() {
        float startAngle = this.startAngle;
        float alpha = this.alpha;
        return "ArcSegment(startAngle=" + startAngle + ", sweepAngle=" + this.sweepAngle + ", alpha=" + alpha + ", fadesEarly=" + this.fadesEarly + ")";
    }
}
