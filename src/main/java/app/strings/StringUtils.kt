/*
 * Gives Java callers static access to kotlin.text functions; each method is a one-line forward
 * that keeps no state and returns exactly what the Kotlin call returns. The contains variants are
 * identical to each other, as are the equality variants, so picking one over another never changes
 * a result.
 */
package app.strings

/**
 * Kotlin's string functions (kotlin.text) under the names the recovered Java calls them by; the
 * `ignoreCase` flag is passed as in the original calls.
 */
object StringUtils {
    /**
     * Every occurrence is replaced, e.g. replace("a-b-c", "-", "") gives "abc".
     */
    @JvmStatic fun replace(text: String, oldValue: String, newValue: String): String = text.replace(oldValue, newValue)

    @JvmStatic fun contains(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)
    @JvmStatic fun containsSegment(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)
    @JvmStatic fun containsPattern(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)
    @JvmStatic fun containsText(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)

    @JvmStatic fun startsWith(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
    @JvmStatic fun endsWith(text: String, suffix: String, ignoreCase: Boolean): Boolean = text.endsWith(suffix, ignoreCase)

    /** String equality, optionally ignoring case (kotlin.text equals). */
    @JvmStatic fun matches(text: String?, other: String?, ignoreCase: Boolean): Boolean = text.equals(other, ignoreCase)
    /**
     * Null against null is true and null against a string false; with ignoreCase true, "Alarm"
     * equals "ALARM".
     */
    @JvmStatic fun matchesFormat(text: String?, other: String?, ignoreCase: Boolean): Boolean = text.equals(other, ignoreCase)
    @JvmStatic fun equalsIgnoreCase(text: String?, other: String?, ignoreCase: Boolean): Boolean = text.equals(other, ignoreCase)

    /**
     * The array is spread into the vararg and empty pieces are kept: "a,,b" split on "," gives [a,
     * , b].
     */
    @JvmStatic fun split(text: CharSequence, delimiters: Array<String>): List<String> = text.split(*delimiters)

    /** Last index of [other] in [text] (the recovered calls pass the default-argument mask 6: whole text, case kept). */
    @JvmStatic fun lastIndexOf(text: CharSequence, other: String, defaultMask: Int): Int = text.lastIndexOf(other)
}
