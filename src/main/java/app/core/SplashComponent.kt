/*
 * Connects a retained splash view model to navigation. The component gets the view model from the
 * instance keeper, then collects its navigation events and calls the matching callback supplied by
 * the caller.
 */
package app.core

import co.touchlab.kermit.Logger
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.instancekeeper.getOrCreate
import org.koin.core.component.get
import kotlin.reflect.typeOf

/**
 * The four navigation lambdas come from the caller, and the event collector below invokes exactly
 * one of them for each event.
 */
class SplashComponent(
    componentContext: ComponentContext,
    val openLogin: () -> Unit,
    val openOnboarding: () -> Unit,
    val openLocker: () -> Unit,
    val openMain: () -> Unit
) : ComponentBase(componentContext), StartComponent {

    // Retained in the instance keeper so it outlives configuration changes
    private val splashInstance: SplashViewModel =
        instanceKeeper.getOrCreate(typeOf<SplashViewModel>()) { get<SplashViewModel>() }
    init {
        val logger = Logger.withTag("SplashComponent")
        logger.i { "SplashComponent created; SplashInstance obtained" }
        componentScope.launch {
            launch {
                // The collector runs for as long as componentScope keeps it alive; for example, a
                // ToMain event calls openMain and nothing else.
                splashInstance.navigationEvents.collect { event ->
                    when (event) {
                        is SplashNavigationEvent.ToLogin -> {
                            openLogin()
                        }
                        is SplashNavigationEvent.ToOnboarding -> {
                            openOnboarding()
                        }
                        is SplashNavigationEvent.ToLocker -> {
                            openLocker()
                        }
                        is SplashNavigationEvent.ToMain -> {
                            openMain()
                        }
                    }
                }
            }
        }
    }
}
