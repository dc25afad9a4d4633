/*
 * Builds a Koin module that registers CameraVerificationViewModel as a factory, giving a new
 * instance per injection.
 */
package app.core

import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions
import org.koin.dsl.module

fun getKoinModuleKt():Module= koinModuleKt()

fun koinModuleKt():Module=module{
    factory(definition = CameraVerificationViewModelFactory()).onOptions(null)
}
