package branevel;

/**
 * What CustomAnalogClock keeps in its listener list and draws through (ClockHandsDrawer).
 */
public interface ClockHandsRenderer {
}
