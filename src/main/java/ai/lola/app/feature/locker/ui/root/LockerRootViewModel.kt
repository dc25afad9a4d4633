package ai.lola.app.feature.locker.ui.root

import app.core.BaseViewModel
import app.core.LockerRulesDomain
import app.core.LockerRulesRepository
import arrow.core.Option
import kotlinx.coroutines.flow.StateFlow

/**
 * The locker flow's steps, worked out from what the current locker rules still miss. Kept in
 * [DefaultLockerRootComponent]'s instanceKeeper.
 */
class LockerRootViewModel(
    private val repository: LockerRulesRepository,
) : BaseViewModel() {

    val stateFlow: StateFlow<Option<LockerRulesDomain>> = repository.rules

    /** The steps still to do, in flow order; empty when no rules are loaded. */
    fun getSteps(): List<LockerStep> {
        val missing = repository.rules.value.getOrNull()?.missing ?: return emptyList()
        return buildList {
            if (missing.avatar > 0 || missing.posts > 0) add(LockerStep.PHOTO)
            if (missing.story > 0) add(LockerStep.STORY)
            if (missing.gesture > 0) add(LockerStep.VERIFICATION_INTRO)
        }
    }

    /** The step the flow starts at, or null when nothing is missing. */
    fun getStep(): LockerStep? = getSteps().firstOrNull()

    enum class LockerStep { PHOTO, STORY, VERIFICATION_INTRO, VERIFICATION }
}
