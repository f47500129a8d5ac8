package com.lanlano.ian.Utils

/**
 * State of one backend call as the view model posts it: Loading while the call runs, then Success
 * with the response body or Error with the HTTP reason phrase (or the failure, when the call
 * throws).
 */
sealed class ResourceApp<T> {
    class Success<T>(val data: T) : ResourceApp<T>()
    class Error<T>(val message: String) : ResourceApp<T>()
    class Loading<T> : ResourceApp<T>()
}
