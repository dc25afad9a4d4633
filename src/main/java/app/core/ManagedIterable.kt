/*
 * Abstract Skia Managed subclass that is also Iterable, built with zero handles.
 */
package app.core

import org.jetbrains.skia.impl.Managed

internal abstract class ManagedIterable<T> protected constructor() :
    Managed(0L, 0L, false), Iterable<T>
