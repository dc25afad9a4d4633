package app.core

import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions
import org.koin.dsl.module

fun getModule():Module= createModule()

/**
 * factory builds a new CameraVerificationViewModel on every request; no instance is shared.
 */
fun createModule():Module=module{
    factory(definition = ServiceFactory()).onOptions(null)
}
