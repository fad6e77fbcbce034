/*
 * Two callbacks with no arguments that the counter's service and listeners call on the screen;
 * neither returns anything.
 */
package counter

/**
 * What the counter screen offers the counter service and its click listeners: start/pause and
 * reset. CounterService.mCounterInterface holds the screen that is shown last.
 */
interface CounterCallback {
    fun onStartPressed()

    fun onResetPress()
}
