/*
 * Mutable state for one path segment. The current xPosition, yPosition, alpha and
 * isHorizontalPhase change, while targetX, targetY, verticalLength and fadesEarly are fixed. A new
 * segment starts opaque at alpha 1.0 in the horizontal phase, with fadesEarly drawn at random.
 * equals, hashCode and toString cover all eight fields, the mutable ones included.
 */
package app.graphics;

import kotlin.random.Random;

public final class GradientPathSegment {
    public float alpha;
    public final boolean fadesEarly;
    public boolean isHorizontalPhase;
    public final float targetX;
    public final float targetY;
    public final float verticalLength;
    public float xPosition;
    public float yPosition;

    public GradientPathSegment(float xPosition, float yPosition, float targetX, float targetY, float verticalLength) {
        // A random fadesEarly means equal constructor arguments do not guarantee equal segments.
        boolean fadesEarly = Random.Default.nextBoolean();
        this.xPosition = xPosition;
        this.yPosition = yPosition;
        this.targetX = targetX;
        this.targetY = targetY;
        this.verticalLength = verticalLength;
        this.alpha = 1.0f;
        this.fadesEarly = fadesEarly;
        this.isHorizontalPhase = true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GradientPathSegment)) {
            return false;
        }
        GradientPathSegment gradientPathSegment = (GradientPathSegment) obj;
        // Float.compare makes NaN fields compare equal and 0.0 differ from -0.0.
        if (Float.compare(this.xPosition, gradientPathSegment.xPosition) != 0 || Float.compare(this.yPosition, gradientPathSegment.yPosition) != 0 || Float.compare(this.targetX, gradientPathSegment.targetX) != 0 || Float.compare(this.targetY, gradientPathSegment.targetY) != 0 || Float.compare(this.verticalLength, gradientPathSegment.verticalLength) != 0 || Float.compare(this.alpha, gradientPathSegment.alpha) != 0 || this.fadesEarly != gradientPathSegment.fadesEarly || this.isHorizontalPhase != gradientPathSegment.isHorizontalPhase) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = Float.hashCode(this.xPosition);
        // Each field is folded in with multiplier 31, and the booleans add 1 or 0. Segments
        // differing only in isHorizontalPhase hash exactly 1 apart, and segments differing only in
        // fadesEarly hash exactly 31 apart. Because position, alpha and phase are included, the
        // hash moves as the segment is updated.
        return ((((((((((((hashCode * 31 + Float.hashCode(this.yPosition)) * 31) + Float.hashCode(this.targetX)) * 31) + Float.hashCode(this.targetY)) * 31) + Float.hashCode(this.verticalLength)) * 31) + Float.hashCode(this.alpha)) * 31) + (this.fadesEarly ? 1 : 0)) * 31) + (this.isHorizontalPhase ? 1 : 0);
    }

    @Override
    public final String toString() {
        float x = this.xPosition;
        float y = this.yPosition;
        float alpha = this.alpha;
        boolean horizontalPhase = this.isHorizontalPhase;
        StringBuilder sb = new StringBuilder("GradientSegment(xPosition=");
        sb.append(x);
        sb.append(", yPosition=");
        sb.append(y);
        sb.append(", targetX=");
        sb.append(this.targetX);
        sb.append(", targetY=");
        sb.append(this.targetY);
        sb.append(", verticalLength=");
        sb.append(this.verticalLength);
        sb.append(", alpha=");
        sb.append(alpha);
        sb.append(", fadesEarly=");
        sb.append(this.fadesEarly);
        sb.append(", isHorizontalPhase=");
        sb.append(horizontalPhase);
        sb.append(")");
        return sb.toString();
    }
}
