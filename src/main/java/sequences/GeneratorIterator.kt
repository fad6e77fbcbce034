/*
 * Iterates a generator sequence lazily: the first value comes from its initializer, and each later
 * value from nextFunction applied to the previous one. A null result ends the iteration.
 */
package sequences

import java.util.NoSuchElementException

class GeneratorIterator(
private val sequence: GeneratorSequence
) : Iterator<Any?> {

    // -2: nothing computed yet, -1: next value must be computed, 0: finished, 1: value ready
    private var state: Int = -2
    private var nextItem: Any? = null

    fun computeNext() {
        val result = if (state == -2) {
            @Suppress("UNCHECKED_CAST")
            (sequence.initializer as () -> Any?).invoke()
        } else {
            // The !! holds because state -1 is set only after a non-null value was returned.
            sequence.nextFunction.invoke(nextItem!!)
        }

        nextItem = result
        state = if (result == null) 0 else 1
    }

    override fun hasNext(): Boolean {
        if (state < 0) {
            computeNext()
        }
        return state == 1
    }

    override fun next(): Any {
        if (state < 0) {
            computeNext()
        }

        if (state == 0) {
            throw NoSuchElementException()
        }

        val item = nextItem as Any
        // Setting -1 makes the following hasNext or next compute the value after this one, so each
        // value is computed once.
        state = -1

        return item
    }
}
