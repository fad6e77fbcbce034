/*
 * Mutable state for one arc. startAngle and alpha can change, sweepAngle and fadesEarly are fixed
 * at construction, and alpha starts fully opaque at 1.0.
 */
package app.graphics;

import kotlin.random.Random;

public final class ArcSegment {
    public float alpha;
    public final boolean fadesEarly;
    public final float sweepAngle;
    public float startAngle;

    public ArcSegment(float startAngle, float sweepAngle) {
        // fadesEarly is random, so two segments built from the same angles may compare unequal.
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
        if (!(obj instanceof ArcSegment)) {
            return false;
        }
        ArcSegment arcSegment = (ArcSegment) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Float.compare(this.startAngle, arcSegment.startAngle) != 0 || Float.compare(this.sweepAngle, arcSegment.sweepAngle) != 0 || Float.compare(this.alpha, arcSegment.alpha) != 0 || this.fadesEarly != arcSegment.fadesEarly) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash includes the mutable startAngle and alpha, so it changes when they do. Do not
        // mutate a segment while it sits in a hash-based set or map.
        return ((((Float.hashCode(this.startAngle) * 31 + Float.hashCode(this.sweepAngle)) * 31) + Float.hashCode(this.alpha)) * 31) + (this.fadesEarly ? 1 : 0);
    }

    @Override
    public final String toString() {
        float startAngle = this.startAngle;
        float alpha = this.alpha;
        return "ArcSegment(startAngle=" + startAngle + ", sweepAngle=" + this.sweepAngle + ", alpha=" + alpha + ", fadesEarly=" + this.fadesEarly + ")";
    }
}
