package app.core

import android.content.Context

/** Gives the application context to the parts that read device storage and media through it. */
interface ContextProvider {
    val context: Context
}

class ContextProviderImpl(override val context: Context) : ContextProvider
