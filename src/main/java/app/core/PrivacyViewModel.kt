package app.core

import unnamed.UrlLauncher
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.component.inject

class PrivacyViewModel : BaseInstance() {

    private val effectChannel = EffectChannel()
    val effect = effectChannel.toFlow()
    val state = MutableStateFlow(BasicState.Idle)

    private val service: OnboardingAnalytics by inject()

    init {
        // Analytics failures are swallowed so the screen still starts.
        runCatching {
            service.trackIdfaImpression()
        }
    }

    fun obtainEvent(event: PrivacyEvent) {
        when (event) {
            PrivacyEvent.Next -> {
                launch(launchContext()) {
                    val fetchNext = FlagProviders.current().request()
                    // The allow click is tracked only when request() returns true.
                    if (fetchNext) {
                        runCatching {
                            service.trackIdfaAllowClick()
                        }
                    }
                    // Navigation happens whatever request() returned.
                    effectChannel.post(PrivacyEffect.NavigateToNext)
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
