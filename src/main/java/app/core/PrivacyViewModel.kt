/*
 * Drives the privacy screen. Creation records an impression through OnboardingAnalytics. Next
 * calls FlagProviders.current().request() inside launch, records an allow click when it returns
 * true, then emits a navigation effect. UseTerms opens the privacy URL in a custom tab.
 */
package app.core

import unnamed.UrlLauncher
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.component.inject

class PrivacyViewModel : BaseViewModel() {

    private val effectChannel = EventChannel<PrivacyEffect>()
    val effect = effectChannel.asEventFlow()
    val state = MutableStateFlow<UiResult>(UiResult.Idle)

    private val service: OnboardingAnalytics by inject()

    init {
        runCatching {
            service.trackIdfaImpression()
        }
    }

    fun obtainEvent(event: PrivacyEvent) {
        when (event) {
            PrivacyEvent.Next -> {
                launch {
                    val fetchNext = FlagProviders.current().request()
                    if (fetchNext) {
                        runCatching {
                            service.trackIdfaAllowClick()
                        }
                    }
                    // Sent whatever request() returned; only the click tracking depends on that
                    // result.
                    effectChannel.setValue(PrivacyEffect.NavigateToNext)
                }
            }
            PrivacyEvent.UseTerms -> {
                UrlLauncher.openInCustomTab(
                    url = "https://app.example/privacy",
                )
            }
        }
    }
}
