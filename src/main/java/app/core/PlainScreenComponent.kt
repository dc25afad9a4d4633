/*
 * Abstract base for screen components needing only a ComponentContext.
 */
package app.core

import com.arkivanov.decompose.ComponentContext

abstract class PlainScreenComponent : ComponentBase {
    constructor(componentContext: ComponentContext) : super(componentContext)
}
