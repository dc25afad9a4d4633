package app.core

import io.github.alexzhirkevich.keight.Console
import kotlin.reflect.KMutableProperty0

/** Property reference to [ModuleRegistry.console]. */
fun ConsolePropertyRef(receiver: ModuleRegistry): KMutableProperty0<Console> = receiver::console
