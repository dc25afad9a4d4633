package app.core

/**
 * The name callers build user names under; the same value class as [TextValidator], the type
 * MinUserDomain holds.
 */
typealias UserName = TextValidator
