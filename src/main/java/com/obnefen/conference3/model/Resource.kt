/*
 * Holds the outcome of an asynchronous load in one of three states: loading, error with a
 * Throwable, or success with a result, built only through the companion factories. Callers
 * register handlers in a builder lambda; invoke creates a fresh ResourceDSL, lets the builder fill
 * its callbacks, then fires only those matching STATE. Callbacks the builder leaves unset stay as
 * empty lambdas, so they do nothing.
 */
package com.obnefen.conference3.model

class Resource<out T> private constructor(val result: T? = null, val error: Throwable? = null, var STATE: Int = State.LOADING) {

    data class ResourceStateChanged<T>(var onSuccess: (T) -> Unit = {},
                                       var onError: (Throwable) -> Unit = {},
                                       var onLoading: () -> Unit = {},
                                       var onCompleted: () -> Unit = {}
    )

    class ResourceDSL<T> {
        internal val callbacks: ResourceStateChanged<T> = ResourceStateChanged()

        fun onSuccess(cb: (T) -> Unit = {  }) {
            callbacks.onSuccess = cb
        }

        fun onError(cb: (Throwable) -> Unit = {  }) {
            callbacks.onError = cb
        }

        fun onLoading(cb: () -> Unit = {  }) {
            callbacks.onLoading = cb
        }

        fun onCompleted(cb: () -> Unit) {
            callbacks.onCompleted = cb
        }
    }

    companion object {
        object State {
            const val LOADING = 0
            const val ERROR = 1
            const val SUCCESS = 2
        }

        fun <T> success(data: T) = Resource(result = data, STATE = State.SUCCESS)

        fun <T> fail(error: Throwable) = Resource<T>(error = error, STATE = State.ERROR)

        /**
         * Relies on the constructor defaults, so the resource has no result or error and STATE is
         * LOADING.
         */
        fun <T> loading() = Resource<T>()
    }

    /**
     * Each of these wrappers runs its own dispatch, so chaining onSuccess and then onCompleted
     * dispatches twice, each time firing one handler.
     */
    fun onSuccess(cb: (T) -> Unit = { }) = invoke { onSuccess(cb) }

    fun onError(cb: (Throwable) -> Unit = { }) = invoke { onError(cb) }

    fun onLoading(cb: () -> Unit = { }) = invoke { onLoading(cb) }

    fun onCompleted(cb: () -> Unit) = invoke { onCompleted(cb) }

    // Collects the callbacks registered by the builder and runs those matching the current state
    operator fun invoke(builder: ResourceDSL<@UnsafeVariance T>.() -> Unit) {
        val dsl = ResourceDSL<T>()
        builder(dsl)

        with(dsl.callbacks) {
            // Loading fires only onLoading; onCompleted runs only after an error or a success.
            when (STATE) {
                State.LOADING -> onLoading()
                State.ERROR -> {
                    // error!! depends on fail always supplying a throwable; since STATE is a var,
                    // changing it by hand can break that pairing.
                    onError(error!!)
                    onCompleted()
                }
                State.SUCCESS -> {
                    onSuccess(result!!)
                    onCompleted()
                }
            }
        }
    }

    fun isLoading() = STATE == State.LOADING

    val isFailure get() = STATE == State.ERROR

    val isSuccess get() = STATE == State.SUCCESS

    fun get() = result!!

    fun error() = error!!
}
