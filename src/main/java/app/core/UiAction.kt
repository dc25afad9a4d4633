package app.core

/** A UI action dispatched to a StatefulComponentBase. */
interface UiAction
