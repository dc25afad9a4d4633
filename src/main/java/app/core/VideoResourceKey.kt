package app.core

/** The key [VideoPreloader] preloads and plays a video under: the story id. */
typealias VideoResourceKey = Any
