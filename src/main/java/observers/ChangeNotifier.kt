/*
 * One static nullable listener slot, seen from Java as a plain static field; callers must
 * null-check it before invoking.
 */
package observers

/**
 * Holder of the one listener told about a change of the clock screen's settings (the digital
 * screen sets it in onViewCreated). listener is a single shared slot: each new view replaces the
 * listener set before it.
 */
class ChangeNotifier {
    companion object {
        @JvmField
        var listener: Function1<Any?, Unit>? = null
    }
}
