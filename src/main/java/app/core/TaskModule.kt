package app.core

import com.google.firebase.Firebase
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Koin DI module for task components.
 */
public fun taskManagerModule(): Module {
  // TaskManager, AmplitudeAnalyticsDriver and FirebaseAnalyticsDriver are each also bound as
  // AnalyticsDriver, so that type has several definitions.
  return module {
    singleOf(::TaskManager) bind AnalyticsDriver::class

    singleOf(::AmplitudeAnalyticsDriver) bind AnalyticsDriver::class

    single<FirebaseAnalyticsDriver> {
      FirebaseAnalyticsDriver(Firebase.createAnalytics())
    } bind AnalyticsDriver::class

    single<PurchaseTracker> {
      PurchaseTracker(
        context = get(),
      )
    }
  }
}

/**
 * The task module under the name the application start-up reads.
 */
object TaskModule {
  fun createModule(): Module = taskManagerModule()
}
