/*
 * Declares an enum with a single constant, NewYear.
 */
package app.util2;

public enum SeasonalTheme {
    NewYear

}
