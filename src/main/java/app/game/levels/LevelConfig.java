/*
 * Declares a fixed table of thirty level entries with ids 1 to 30 in array order. Each entry gives
 * columns, rows, minColumns, minRows and a LayoutSpec. The constructor derives difficultyScore
 * once from the spec's padding and segments, and all fields are final, so a config never changes
 * after it is built. Every entry except level 24 passes a single Segment to the LayoutSpec
 * constructor; level 24 goes through multiSegmentSpec to hold two.
 */
package app.game.levels;

import app.geometry.Segment;
import app.layout.LayoutSpec;

/**
 * Static configuration of every level.
 */
public final class LevelConfig {

    /** All level configs. */
    public static final LevelConfig[] LEVELS = new LevelConfig[] {
                    new LevelConfig(1, 10, 10, 8, 8, new LayoutSpec(5, new Segment(1,3))),
                    new LevelConfig(2, 12, 12, 10, 10, new LayoutSpec(7, new Segment(1,5))),
                    new LevelConfig(3, 14, 14, 12, 12, new LayoutSpec(10, new Segment(1,8))),
                    new LevelConfig(4, 16, 16, 14, 14, new LayoutSpec(12, new Segment(1,12))),
                    new LevelConfig(5, 18, 18, 16, 16, new LayoutSpec(14, new Segment(1,18))),
                    new LevelConfig(6, 20, 20, 18, 18, new LayoutSpec(18, new Segment(1,22))),
                    new LevelConfig(7, 22, 22, 20, 20, new LayoutSpec(20, new Segment(1,30))),
                    new LevelConfig(8, 24, 24, 22, 22, new LayoutSpec(24, new Segment(1,36))),
                    new LevelConfig(9, 26, 26, 24, 24, new LayoutSpec(28, new Segment(1,44))),

                    new LevelConfig(10, 32, 32, 14, 14, new LayoutSpec(36, new Segment(1,62))),
                    new LevelConfig(11, 36, 36, 16, 16, new LayoutSpec(42, new Segment(1,86))),
                    new LevelConfig(12, 40, 40, 18, 18, new LayoutSpec(48, new Segment(1,114))),
                    new LevelConfig(13, 44, 44, 20, 20, new LayoutSpec(56, new Segment(1,144))),
                    new LevelConfig(14, 48, 48, 22, 22, new LayoutSpec(68, new Segment(1,174))),
                    new LevelConfig(15, 52, 52, 24, 24, new LayoutSpec(42, new Segment(2,102))),

                    new LevelConfig(16, 64, 64, 14, 14, new LayoutSpec(56, new Segment(2,140))),
                    new LevelConfig(17, 72, 72, 16, 16, new LayoutSpec(36, new Segment(4,92))),
                    new LevelConfig(18, 80, 80, 18, 18, new LayoutSpec(48, new Segment(4,114))),
                    new LevelConfig(19, 88, 88, 20, 20, new LayoutSpec(56, new Segment(4,144))),
                    new LevelConfig(20, 96, 96, 22, 22, new LayoutSpec(68, new Segment(4,174))),

                    new LevelConfig(21, 104, 104, 24, 24, new LayoutSpec(56, new Segment(6,136))),
                    new LevelConfig(22, 120, 120, 18, 18, new LayoutSpec(68, new Segment(6,175))),
                    new LevelConfig(23, 132, 132, 20, 20, new LayoutSpec(62, new Segment(8,163))),
                    new LevelConfig(24, 144, 144, 22, 22, multiSegmentSpec(62,
                                    new Segment(8,156),
                                    new Segment(2,155)
                    )),

                    // 25..30: columns and rows differ.
                    new LevelConfig(25, 8, 18, 6, 16, new LayoutSpec(7,  new Segment(1, 5))),
                    new LevelConfig(26, 8, 32, 6, 14, new LayoutSpec(11, new Segment(1, 10))),
                    new LevelConfig(27, 12, 26, 10, 24, new LayoutSpec(14, new Segment(1, 16))),
                    new LevelConfig(28, 12, 36, 10, 16, new LayoutSpec(18, new Segment(1, 22))),
                    new LevelConfig(29, 16, 36, 14, 16, new LayoutSpec(24, new Segment(1, 32))),
                    new LevelConfig(30, 16, 48, 14, 22, new LayoutSpec(28, new Segment(1, 49))),
    };

    /** 1-based id. */
    public final int id;

    /**
     * Levels 1 to 24 use equal columns and rows, rising from 10 at level 1 to 144 at level 24.
     */
    public final int columns;
    public final int rows;

    /**
     * Every LEVELS entry sets these below columns and rows. For example, level 1 has 10 by 10 with
     * 8 by 8, and level 26 has 8 by 32 with 6 by 14.
     */
    public final int minColumns;
    public final int minRows;

    /** Piece layout shape descriptor. */
    public final LayoutSpec pieceSpec;

    /** Difficulty score = Σ (segment.length + padding) × segment.count(). */
    public final int difficultyScore;

    /**
     * Fields are assigned first and the score is computed last. pieceSpec and its segments must be
     * non-null, or reading padding or iterating segments throws NullPointerException.
     */
    public LevelConfig(int id, int columns, int rows, int minColumns, int minRows,
                       LayoutSpec pieceSpec) {
        this.id = id;
        this.columns = columns;
        this.rows = rows;
        this.minColumns = minColumns;
        this.minRows = minRows;
        this.pieceSpec = pieceSpec;

        // Walk every segment, add (length+padding)*count.
        int padding = pieceSpec.padding;
        int sum = 0;
        // The cast requires that segments actually holds a Segment array.
        for (Segment s : (Segment[]) pieceSpec.segments) {
            int n = s.count();
            int len;
            // Both branches take s.length, so kind has no effect on the score.
            switch (s.kind) {
                case 4:  len = s.length; break;
                default: len = s.length; break;
            }
            // With padding 2, a segment of length 4 and count 3 adds (4 + 2) * 3 = 18. An empty
            // segments array leaves the score at 0.
            sum += (len + padding) * n;
        }
        this.difficultyScore = sum;
    }

    /** Builds a layout spec holding several segments. */
    private static LayoutSpec multiSegmentSpec(int padding, Segment... segments) {
        // The spec is filled by direct field assignment after the no-arg constructor, so the
        // varargs array passed in becomes the spec's segments array as is.
        LayoutSpec spec = new LayoutSpec();
        spec.padding = padding;
        spec.segments = segments;
        return spec;
    }

    @Override public final String toString() {
        // Only the id is returned, for example "7" for level 7, with no size or spec details.
        return String.valueOf(id);
    }
}
