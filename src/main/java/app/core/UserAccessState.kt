package app.core

/**
 * The signed-in account's role as the screens and view models read it.
 */
typealias UserAccessState = AccountRole

typealias AccessChecks = AccountRole.AccessChecks
