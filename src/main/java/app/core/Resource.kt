/*
 * A result wrapper with four cases: Success with data and its DataSource, Failure with optional
 * data and cause, and the Loading and None markers.
 */
package app.core

import com.skydoves.landscapist.DataSource

sealed class Resource<out R>() {

    data class Success<out R>(val data: R, val dataSource: DataSource) : Resource<R>()
    data class Failure<R : Any?>(val data: R?, val reason: Throwable?) : Resource<R>()
    /**
     * Nothing lets this object stand for any Resource<R>, because R is covariant.
     */
    data object Loading : Resource<Nothing>() {
        override fun toString(): String {
            return "Loading"
        }
    }

    data object None : Resource<Nothing>() {
        override fun toString(): String {
            return "None"
        }
    }

}
