package app.core

/**
 * Receiver of the icons that the builder files declare on IconScope, for example
 * IconScope.arrowBack and IconScope.IconBuilderScope.DialogBusy.
 */
object IconScope {
    object IconBuilderScope
}
