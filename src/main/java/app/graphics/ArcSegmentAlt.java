/*
 * Mutable arc state with the same fields and rules as ArcSegment: startAngle and alpha change,
 * sweepAngle and fadesEarly stay fixed, and alpha starts at 1.0.
 */
package app.graphics;

import kotlin.random.Random;

public final class ArcSegmentAlt {
    public float alpha;
    public final boolean fadesEarly;
    public final float sweepAngle;
    public float startAngle;

    public ArcSegmentAlt(float startAngle, float sweepAngle) {
        // fadesEarly is drawn from Random.Default, so the same arguments can yield unequal
        // instances.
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
        if (!(obj instanceof ArcSegmentAlt)) {
            return false;
        }
        ArcSegmentAlt arcSegmentAlt = (ArcSegmentAlt) obj;
        // All four fields must match, and Float.compare makes NaN equal NaN while 0.0 and -0.0
        // differ.
        if (Float.compare(this.startAngle, arcSegmentAlt.startAngle) != 0 || Float.compare(this.sweepAngle, arcSegmentAlt.sweepAngle) != 0 || Float.compare(this.alpha, arcSegmentAlt.alpha) != 0 || this.fadesEarly != arcSegmentAlt.fadesEarly) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = Float.hashCode(this.startAngle);
        // A multiplier-31 hash over all fields. Because startAngle and alpha are included, the
        // value shifts as they are updated, so do not mutate an instance held in a hash-based
        // collection.
        return ((((hashCode * 31 + Float.hashCode(this.sweepAngle)) * 31) + Float.hashCode(this.alpha)) * 31) + (this.fadesEarly ? 1 : 0);
    }

    @Override
    public final String toString() {
        float startAngle = this.startAngle;
        float alpha = this.alpha;
        return "ArcSegment(startAngle=" + startAngle + ", sweepAngle=" + this.sweepAngle + ", alpha=" + alpha + ", fadesEarly=" + this.fadesEarly + ")";
    }
}
