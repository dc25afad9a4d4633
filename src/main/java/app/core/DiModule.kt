package app.core

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The platform services the block-and-report sheet needs besides the shared ones: the screen
 * capture that BlockAndReportViewModel attaches to a report.
 */
object DiModule {
    fun createModule(): Module = module {
        single<MessageService> { ScreenshotCapture(get<ActivityProvider>()) }
    }
}
