package app.core

/** The premium-message gift picker's name for the scope owner it runs in. */
typealias ChatContext = CallScopeOwner
