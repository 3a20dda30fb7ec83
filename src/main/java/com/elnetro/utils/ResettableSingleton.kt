package com.elnetro.utils

/**
 * Creates a single value from the first argument it is asked with; [reset] drops it.
 */
open class ResettableSingleton<T, A>(private val creator: (A) -> T) {
    @Volatile
    private var value: T? = null
    private val className: String? = this.javaClass.getCanonicalName()

    /**
     * The value is read again under the lock, so racing first callers build only one value. Once
     * it exists, later input is ignored.
     */
    fun getValue(input: A): T {
        var obj = value
        if (obj == null) {
            synchronized(this) {
                obj = value
                if (obj == null) {
                    obj = creator(input)
                    value = obj
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        return obj as T
    }

    val isInitialized: Boolean
        get() = value != null

    /**
     * The next getValue then builds a fresh value from its own argument.
     */
    fun reset() {
        value = null
    }
}
