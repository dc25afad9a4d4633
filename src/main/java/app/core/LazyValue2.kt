package app.core

/**
 * A value built on first read, as `lazy { }` returns it.
 */
typealias LazyValue2<T> = Lazy<T>
