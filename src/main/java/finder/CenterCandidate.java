/*
 * A ResultPoint that also carries an estimated module size and a count, the two values
 * CandidateComparator sorts by.
 */
package finder;

import geometry.ResultPoint;

public final class CenterCandidate extends ResultPoint {
    public final float estimatedModuleSize;
    public final int count;

    public CenterCandidate(float x, float y, float estimatedModuleSize, int count) {
        super(x, y);
        this.estimatedModuleSize = estimatedModuleSize;
        this.count = count;
    }
}
