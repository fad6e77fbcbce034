package listeners

/**
 * Implemented by the screen hosting the alarm tab (its parent fragment or activity) that shows the
 * step-by-step guide; AlarmViewPagerFragment finds it in onAttach.
 */
interface ShowAnimationListener
