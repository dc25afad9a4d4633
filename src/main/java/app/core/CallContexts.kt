package app.core

/*
 * The contexts the in-call store (CallProcessStore) hands to the logics of its parts: each is the
 * store's call scope plus its navigation (OpenAction), under the name the part asks for. The
 * store's route sinks (RouteSinkB..E) implement them by forwarding to the store's callContext.
 */

/** Context of the desired-gift icon (DesiredGiftIconUILogic). */
interface DesiredGiftContext : NavigatorWithScope<OpenAction>

/** Context of the in-call gift line. */
interface CallGiftContext : NavigatorWithScope<OpenAction>

/** Context of the in-call gift messages (CallGiftMessagesLogic). */
interface AppContext : NavigatorWithScope<OpenAction>

/** A part that hands its routes on to the call screen, e.g. the in-call coin shop. */
interface CallRouteListener<in T> : NavigatorWithScope<T>
