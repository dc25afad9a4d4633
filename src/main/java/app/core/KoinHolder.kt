/*
 * Resolves Koin from KoinStarter's application and throws if koinApplication is null.
 */
package app.core

import org.koin.core.component.KoinComponent

abstract class KoinHolder : KoinComponent {
  override fun getKoin() = KoinStarter.koinApplication?.koin!!
}
