/*
 * Checks a pattern centre found on one row of a BitMatrix by scanning vertically through it.
 * findCandidate takes three run lengths ending at startX, walks the column through their centre,
 * and counts unset, set and unset pixels. It accepts the result only if the vertical total and
 * each vertical run agree with the expected sizes. A first confirmed sighting is stored in
 * possibleCenters and returns null; a later sighting near a stored centre returns the averaged
 * FinderPattern.
 */
package finder;

import app.util.BitMatrix;

import java.util.ArrayList;

public final class PatternFinder {
    public final BitMatrix bitMatrix;
    public final ArrayList possibleCenters;
    public final int startX;
    public final int startY;
    public final int width;
    public final int height;
    public final float moduleSize;
    /**
     * Scratch buffer reused by every findCandidate call, which zeroes it first, so calls on one
     * instance must not overlap.
     */
    public final int[] crossCounts;

    public PatternFinder(BitMatrix bitMatrix, int startX, int startY, int width, int height, float moduleSize) {
        this.bitMatrix = bitMatrix;
        this.possibleCenters = new ArrayList<>(5);
        this.startX = startX;
        this.startY = startY;
        this.width = width;
        this.height = height;
        this.moduleSize = moduleSize;
        this.crossCounts = new int[3];
    }

    public final boolean matchesModuleSize(int[] counts) {
        float moduleSize = this.moduleSize;
        // Each count must lie strictly within half a module of moduleSize: with moduleSize 3, only
        // counts of 2, 3 and 4 pass.
        float maxVariance = moduleSize / 2.0f;
        for (int i = 0; i < 3; i++) {
            if (Math.abs(moduleSize - counts[i]) >= maxVariance) {
                return false;
            }
        }
        return true;
    }

    public final FinderPattern findCandidate(int startY, int startX, int[] stateCount) {
        int first = stateCount[0];
        int middle = stateCount[1];
        int last = stateCount[2];
        int sum = first + middle + last;
        float runEnd = startX - last;
        // Example: runs {2, 3, 2} ending at startX 20 give runEnd 18 and centerX 16.5, so the
        // column scanned is x 16.
        float centerX = runEnd - (middle / 2.0f);
        int x = (int) centerX;
        int y = startY;
        int maxCount = middle * 2;
        BitMatrix bitMatrix = this.bitMatrix;
        int maxY = bitMatrix.height;
        int[] counts = this.crossCounts;
        counts[0] = 0;
        counts[1] = 0;
        counts[2] = 0;
        int row = startY;
        while (row >= 0 && bitMatrix.get(x, row) && counts[1] <= maxCount) {
            counts[1] = counts[1] + 1;
            row--;
        }
        float centerY = Float.NaN;
        if (row < 0 || counts[1] > maxCount) {
            return null;
        }
        while (row >= 0 && !bitMatrix.get(x, row) && counts[0] <= maxCount) {
            counts[0] = counts[0] + 1;
            row--;
        }
        if (counts[0] > maxCount) {
            return null;
        }
        int downRow = y + 1;
        while (downRow < maxY && bitMatrix.get(x, downRow) && counts[1] <= maxCount) {
            counts[1] = counts[1] + 1;
            downRow++;
        }
        if (downRow == maxY || counts[1] > maxCount) {
            return null;
        }
        while (downRow < maxY && !bitMatrix.get(x, downRow) && counts[2] <= maxCount) {
            counts[2] = counts[2] + 1;
            downRow++;
        }
        // The vertical total must differ from the horizontal sum by less than 40%. With a sum of
        // 7, the difference times 5 must stay under 14, which allows a difference of up to 2.
        if (counts[2] > maxCount || Math.abs(counts[0] + counts[1] + counts[2] - sum) * 5 >= sum * 2 || !matchesModuleSize(counts)) {
            return null;
        }
        float bottom = downRow - counts[2];
        // Example: set rows 10 to 12 with unset rows 13 and 14 below leave downRow at 15 and
        // bottom at 13, so centerY is 13 - 1.5 = 11.5.
        centerY = (bottom - (counts[1] / 2.0f));
        if (!Float.isNaN(centerY)) {
            float size = (stateCount[0] + stateCount[1] + stateCount[2]) / 3.0f;
            for (FinderPattern patternCenter : (ArrayList<FinderPattern>) this.possibleCenters) {
                if (Math.abs(centerY - patternCenter.y) <= size && Math.abs(centerX - patternCenter.x) <= size) {
                    float estimatedModuleSize = patternCenter.estimatedModuleSize;
                    float abs = Math.abs(size - estimatedModuleSize);
                    // A stored centre matches when it lies within one average module of this one
                    // on both axes, and its size differs by at most 1 or by at most its own size.
                    if (abs <= 1.0f || abs <= estimatedModuleSize) {
                        return new FinderPattern((patternCenter.x + centerX) / 2.0f, (patternCenter.y + centerY) / 2.0f, (estimatedModuleSize + size) / 2.0f);
                    }
                }
            }
            this.possibleCenters.add(new FinderPattern(centerX, centerY, size));
        }
        return null;
    }
}
