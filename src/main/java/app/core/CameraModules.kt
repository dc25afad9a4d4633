/*
 * Collects the camera Koin modules: a CameraHolder factory, rootModule2 and
 * PrivateCallModule.module.
 */
package app.core

import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

fun getCameraModules(): List<Module> = createCameraModule().plus(rootModule2).plus(PrivateCallModule.module)

fun createCameraModule():Module = module {
  factoryOf(::CameraHolder)
}
