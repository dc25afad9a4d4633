package app.core

/** State of the in-call security check; the check keeps nothing on screen. */
class SecurityState
