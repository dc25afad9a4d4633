package app.core

/** The state a StatefulScreenComponent shows. */
interface ScreenState

/** An event a StatefulScreenComponent's screen sends. */
interface Event
