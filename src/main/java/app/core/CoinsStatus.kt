package app.core

/**
 * isComplete is true once a status reaches a final outcome: success confirmed and refreshed,
 * cancellation, or an error.
 */
sealed interface CoinsStatus {
    val isComplete: Boolean

    sealed interface CoinsResult : CoinsStatus {
        data class Success(val backendConfirmation: ConfirmationState) : CoinsResult {
            /**
             * A successful purchase counts as complete only when the backend confirmation is
             * complete too.
             */
            override val isComplete: Boolean = backendConfirmation.isComplete
        }

        data object Cancelled : CoinsResult {
            override val isComplete: Boolean = true
        }

        data object Started : CoinsResult {
            override val isComplete: Boolean = false
        }

        data class Error(val message: String) : CoinsResult {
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

        data object Started : ConfirmationState {
            override val isComplete: Boolean = false
        }

        data class Success(val refreshStatus: RefreshStatus) : ConfirmationState {
            /**
             * Confirmation is complete only after the refresh finishes; Started keeps the whole
             * status pending.
             */
            override val isComplete: Boolean = refreshStatus is RefreshStatus.Finished

            sealed interface RefreshStatus {
                data object Started : RefreshStatus

                data object Finished : RefreshStatus
            }
        }

        data class Failed(val message: String) : ConfirmationState {
            /**
             * A failed confirmation is final, so it counts as complete.
             */
            override val isComplete: Boolean = true
        }
    }
}
