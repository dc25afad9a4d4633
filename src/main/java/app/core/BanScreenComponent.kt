/*
 * Base ban-screen component; subclasses supply moderation status, title and enabled flag.
 */
package app.core

import com.arkivanov.decompose.ComponentContext

abstract class BanScreenComponent(
    componentContext: ComponentContext,
) : ComponentBase(componentContext) {

    abstract val stateModel: ModerationStatus

    abstract val title: String

    abstract val isEnabled: Boolean
}
