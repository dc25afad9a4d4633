package app.core

/** The app-wide instance RootModule keeps as a single; it holds no state of its own. */
class StandaloneService
