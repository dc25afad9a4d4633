package app.core

/**
 * Type under which the socket module registers its logger holder (ScopeDefinitionHolder); it
 * declares no members.
 */
interface SocketLogger
