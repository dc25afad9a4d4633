/*
 * Registers SelfReportService as a Koin singleton, also bound to SelfReportHandler, so both
 * lookups return the same instance.
 */
package app.core

import org.koin.dsl.bind
import org.koin.dsl.module

object QuestModule {

    fun questModule() = module {
        single<SelfReportService> {
            // Its coroutine scope is the one held by AppContainer.
            SelfReportService(
                reportApi = get(),
                mediaUploadService = get(),
                personalProfileRepository = get(),
                applicationCoroutineScopeHolder = get<AppContainer>().scope,
                featureFlagsService = get(),
            )
        } bind SelfReportHandler::class
    }

}
