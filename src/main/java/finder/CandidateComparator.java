/*
 * Orders CenterCandidate lists. Mode 0 sorts by count, highest first, and breaks ties by how close
 * the module size is to average. Any other mode puts the module size farthest from average first.
 */
package finder;

import java.io.Serializable;
import java.util.Comparator;

public final class CandidateComparator implements Serializable, Comparator {
    public int mode;
    public final float average;

    public CandidateComparator(float average, int mode) {
        this.mode = mode;
        this.average = average;
    }

    public final int compareCandidates(CenterCandidate first, CenterCandidate second) {
        float moduleSize = first.estimatedModuleSize;
        switch (this.mode) {
            case 0:
                int result = Integer.compare(second.count, first.count);
                // Example with average 3.0: two candidates of equal count with sizes 2.5 and 4.0
                // have distances 0.5 and 1.0, so the 2.5 candidate sorts first.
                return result == 0 ? Float.compare(Math.abs(moduleSize - this.average), Math.abs(second.estimatedModuleSize - this.average)) : result;
            default:
                // The arguments are swapped relative to mode 0, so the larger distance sorts
                // first.
                return Float.compare(Math.abs(second.estimatedModuleSize - this.average), Math.abs(moduleSize - this.average));
        }
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        switch (this.mode) {
            case 0:
                return compareCandidates((CenterCandidate) first, (CenterCandidate) second);
            default:
                return compareCandidates((CenterCandidate) first, (CenterCandidate) second);
        }
    }

    // Any mode other than 1 falls back to mode 0.
    public CandidateComparator(float average, int mode, int flags) {
        this(average, mode != 1 ? 0 : 1);
    }
}
