/*
 * Keeps a fixed list of 24 words and returns that same list from getWords. Arrays.asList fixes the
 * list's size, so callers can read words, or replace one with set, but adding or removing throws
 * UnsupportedOperationException.
 */
package settings;

import java.util.Arrays;
import java.util.List;

/**
 * Merged holder under one name (kind picks the use). Kind 1 is the typing mission's word source:
 * MissionTypingFragment shows one of {@link #getWords()} at random and the user types it.
 */
public final class ClockSettings {
    public final int kind;

    /** Words the typing mission asks for (plain, lower-case, easy to type on a phone keyboard). */
    private final List<String> words = Arrays.asList(
            "morning", "sunrise", "coffee", "window", "garden", "breakfast", "energy", "bright",
            "awake", "shower", "planet", "yellow", "orange", "river", "mountain", "journey",
            "pillow", "music", "happy", "simple", "travel", "forest", "ocean", "smile");

    public ClockSettings(int kind) {
        this.kind = kind;
    }

    public final List<String> getWords() {
        return this.words;
    }
}
