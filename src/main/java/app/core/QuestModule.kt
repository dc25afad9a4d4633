package app.core

import org.koin.dsl.bind
import org.koin.dsl.module

object QuestModule {

    fun questModule() = module {
        // One shared instance serves both SelfReportService and SelfReportHandler lookups.
        single<SelfReportService> {
            SelfReportService(
                repo = get(),
                mediaDs = get(),
                profileRepo = get(),
                scope = get<AppContainer>().scope,
                remoteApi = get(),
                file = null
            )
        } bind SelfReportHandler::class
    }

}
