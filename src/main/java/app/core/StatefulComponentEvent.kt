package app.core

/** An event that a StatefulComponent11 screen sends to its component. */
interface StatefulComponentEvent
