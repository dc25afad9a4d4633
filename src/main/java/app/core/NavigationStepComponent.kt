/*
 * Connects the onboarding interests view model to a navigation component. The view model's state
 * is exposed directly and UI events are passed on to it. Its effects are collected on the
 * component scope and turned into the next or back callbacks.
 */
package app.core

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.instancekeeper.getOrCreate
import kotlin.reflect.typeOf
import org.koin.core.component.get

class NavigationStepComponent(
    componentContext: ComponentContext,
    val next: () -> Unit,
    val back: () -> Unit
) : OnboardingInterestsComponent(componentContext) {

    // Kept in the instance keeper; created through Koin on first access
    private val viewModel: OnboardingInterestsViewModel =
        instanceKeeper.getOrCreate(typeOf<OnboardingInterestsViewModel>()) { get<OnboardingInterestsViewModel>() }

    /**
     * Same state object as the view model, so the UI sees its updates directly.
     */
    override val state = viewModel.state

    init {
        componentScope.launch {
            launch {
                // Handles each effect as it arrives: Complete calls next, and Proceed calls back.
                viewModel.eventFlow.collect { effect ->
                    when (effect) {
                        OnboardingInterestsEffect.Complete -> {
                            next()
                        }
                        OnboardingInterestsEffect.Proceed -> {
                            back()
                        }
                    }
                }
            }
        }
    }

    override fun obtainEvent(event: OnboardingInterestsEvent) {
        viewModel.onEvent(event)
    }
}
