package app.core

/** An action that a StatefulComponent5 screen sends to its component. */
interface ComponentAction2
