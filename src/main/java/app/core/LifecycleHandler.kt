package app.core

/** A startup part kept alive as a Koin singleton for the app's lifetime (AppInitializer). */
interface LifecycleHandler
