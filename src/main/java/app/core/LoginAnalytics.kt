package app.core

/** The sign-in screens' event logger, sending through the app's [EventSender]. */
class LoginAnalytics(private val eventSender: EventSender)
