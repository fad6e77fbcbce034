/*
 * Mutable state for one vertical segment: y and alpha change, length and fadesEarly are fixed, and
 * alpha starts at 1.0.
 */
package app.graphics;

import kotlin.random.Random;

public final class GradientYSegment {
    public float alpha;
    public final boolean fadesEarly;
    public final float length;
    public float y;

    public GradientYSegment(float y, float length) {
        // fadesEarly is random per instance, so identical arguments can still produce unequal
        // segments.
        boolean fadesEarly = Random.Default.nextBoolean();
        this.y = y;
        this.length = length;
        this.alpha = 1.0f;
        this.fadesEarly = fadesEarly;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GradientYSegment)) {
            return false;
        }
        GradientYSegment gradientYSegment = (GradientYSegment) obj;
        // Float.compare treats NaN as equal to itself and 0.0 as distinct from -0.0.
        if (Float.compare(this.y, gradientYSegment.y) != 0 || Float.compare(this.length, gradientYSegment.length) != 0 || Float.compare(this.alpha, gradientYSegment.alpha) != 0 || this.fadesEarly != gradientYSegment.fadesEarly) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // fadesEarly contributes 1 or 0 last, so segments differing only there hash one apart.
        // Since y and alpha are included, the hash changes as they are updated.
        return ((((Float.hashCode(this.y) * 31 + Float.hashCode(this.length)) * 31) + Float.hashCode(this.alpha)) * 31) + (this.fadesEarly ? 1 : 0);
    }

    @Override
    public final String toString() {
        float y = this.y;
        float alpha = this.alpha;
        return "GradientSegment(y=" + y + ", length=" + this.length + ", alpha=" + alpha + ", fadesEarly=" + this.fadesEarly + ")";
    }
}
