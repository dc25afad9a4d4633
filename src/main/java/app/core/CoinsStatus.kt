/*
 * Models the progress of a coin purchase or a free-coin grant as nested states, each of which
 * reports through isComplete whether the flow is finished. Success and free-coin states defer to
 * their backend confirmation, which is complete only after a failure or once its refresh has
 * finished. Cancellations and errors are complete at once, and a started purchase is not.
 */
package app.core

sealed interface CoinsStatus {
    val isComplete: Boolean

    sealed interface CoinsResult : CoinsStatus {
        data class CoinsSuccess(val backendConfirmation: ConfirmationState) : CoinsResult {
            override val isComplete: Boolean = backendConfirmation.isComplete
        }

        data object CoinsCancelled : CoinsResult {
            override val isComplete: Boolean = true
        }

        data object CoinsStarted : CoinsResult {
            override val isComplete: Boolean = false
        }

        data class CoinsError(val message: String) : CoinsResult {
            override val isComplete: Boolean = true
        }
    }

    data class FreeCoins(
        val backendConfirmation: ConfirmationState,
    ) : CoinsStatus {
        override val isComplete: Boolean = backendConfirmation.isComplete
    }

    sealed interface ConfirmationState {
        val isComplete: Boolean

        data object ConfirmationStarted : ConfirmationState {
            override val isComplete: Boolean = false
        }

        data class ConfirmationSuccess(val refreshStatus: RefreshStatus) : ConfirmationState {
            /**
             * A success whose refresh is still RefreshStarted stays incomplete.
             */
            override val isComplete: Boolean = refreshStatus is RefreshStatus.RefreshFinished

            sealed interface RefreshStatus {
                data object RefreshStarted : RefreshStatus

                data object RefreshFinished : RefreshStatus
            }
        }

        data class ConfirmationFailed(val errMsg: String) : ConfirmationState {
            override val isComplete: Boolean = true
        }
    }
}
