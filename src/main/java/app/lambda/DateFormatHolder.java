/*
 * value stays null until the first switch listener writes a pattern into it.
 */
package app.lambda;

/**
 * The date pattern the date format sheet's four switches build together (one holder shared by
 * their DateFormatCheckedListener2 listeners): value is the pattern so far.
 */
public final class DateFormatHolder {
    public Object value;
}
