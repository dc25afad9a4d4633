package app.core

import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Koin DI module for task components.
 */
public fun taskManagerModule(): Module {
  // TaskManager, AmplitudeAnalyticsDriver and TaskRunner are each also bound as TaskProvider, so
  // that type has several definitions.
  return module {
    singleOf(::TaskManager) bind TaskProvider::class

    singleOf(::AmplitudeAnalyticsDriver) bind TaskProvider::class

    single<TaskRunner> {
      TaskRunner(createTaskRunnerEngine(TaskRunnerConfig))
    } bind TaskProvider::class

    single<TaskStorage> {
      TaskStorage(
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
