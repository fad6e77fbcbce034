/*
 * Mutable state for one straight segment: position and alpha change, length and fadesEarly are
 * fixed, and alpha starts at 1.0.
 */
package app.graphics;

import kotlin.random.Random;

public final class GradientSegment {
    public float alpha;
    public final boolean fadesEarly;
    public final float length;
    public float position;

    public GradientSegment(float position, float length) {
        // fadesEarly is drawn at random for each new segment.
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
        if (!(obj instanceof GradientSegment)) {
            return false;
        }
        GradientSegment gradientSegment = (GradientSegment) obj;
        // Float.compare is used, so NaN equals NaN and 0.0 differs from -0.0.
        if (Float.compare(this.position, gradientSegment.position) != 0 || Float.compare(this.length, gradientSegment.length) != 0 || Float.compare(this.alpha, gradientSegment.alpha) != 0 || this.fadesEarly != gradientSegment.fadesEarly) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A multiplier-31 hash in which fadesEarly adds 1 or 0 last, so segments differing only
        // there hash one apart. Position and alpha are included, so the hash shifts as they are
        // updated.
        return ((((Float.hashCode(this.position) * 31 + Float.hashCode(this.length)) * 31) + Float.hashCode(this.alpha)) * 31) + (this.fadesEarly ? 1 : 0);
    }

    @Override
    public final String toString() {
        float position = this.position;
        float alpha = this.alpha;
        return "GradientSegment(position=" + position + ", length=" + this.length + ", alpha=" + alpha + ", fadesEarly=" + this.fadesEarly + ")";
    }
}
