/*
 * Mutable segment state identical in shape to GradientSegment: position and alpha are writable,
 * length and fadesEarly are final, and alpha begins fully opaque at 1.0.
 */
package app.graphics;

import kotlin.random.Random;

public final class GradientSegmentAlt {
    public float alpha;
    public final boolean fadesEarly;
    public final float length;
    public float position;

    public GradientSegmentAlt(float position, float length) {
        // Random fadesEarly means two segments from the same position and length can still be
        // unequal.
        boolean fadesEarly = Random.Default.nextBoolean();
        this.position = position;
        this.length = length;
        this.alpha = 1.0f;
        this.fadesEarly = fadesEarly;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GradientSegmentAlt)) {
            return false;
        }
        GradientSegmentAlt gradientSegmentAlt = (GradientSegmentAlt) obj;
        // All four fields must match, compared with Float.compare so NaN equals NaN and signed
        // zeros differ.
        if (Float.compare(this.position, gradientSegmentAlt.position) != 0 || Float.compare(this.length, gradientSegmentAlt.length) != 0 || Float.compare(this.alpha, gradientSegmentAlt.alpha) != 0 || this.fadesEarly != gradientSegmentAlt.fadesEarly) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = Float.hashCode(this.position);
        // Worked case: instances that differ only in fadesEarly hash exactly 1 apart. Reassigning
        // position or alpha changes the hash, so keep instances out of hash sets while mutating.
        return ((((hashCode * 31 + Float.hashCode(this.length)) * 31) + Float.hashCode(this.alpha)) * 31) + (this.fadesEarly ? 1 : 0);
    }

    @Override
    public final String toString() {
        float position = this.position;
        float alpha = this.alpha;
        return "GradientSegment(position=" + position + ", length=" + this.length + ", alpha=" + alpha + ", fadesEarly=" + this.fadesEarly + ")";
    }
}
