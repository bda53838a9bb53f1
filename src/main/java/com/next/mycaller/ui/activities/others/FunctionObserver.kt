/*
 * Adapts a plain function into a LiveData observer that forwards each changed value as is.
 */
package com.next.mycaller.ui.activities.others

import androidx.lifecycle.Observer

class FunctionObserver(private val function: (Any?) -> Unit) :
    Observer<Any?> {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    // Observers wrapping the same function are treated as equal
    override fun equals(other: Any?): Boolean {
        return other is FunctionObserver && function == other.function
    }

    /**
     * The hash follows the wrapped function so that it stays consistent with equals.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }
}
