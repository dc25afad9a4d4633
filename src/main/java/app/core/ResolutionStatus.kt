package app.core

/**
 * Where a logged-in user goes next, as ConsentStatusResolver decides it.
 */
sealed interface ResolutionStatus {
    data object NoProfile : ResolutionStatus
    data object LockerRequired : ResolutionStatus
    data object NotRequired : ResolutionStatus
    data object OfferRequired : ResolutionStatus
}
