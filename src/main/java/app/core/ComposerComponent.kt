package app.core

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow

public abstract class ComposerComponent(
  componentContext: ComponentContext,
) : BaseComponent(componentContext), BottomSheetNavigator {
  /**
   * Each subclass narrows the state to its own type.
   */
  public abstract override val state: StateFlow<Any>

  /**
   * Single entry point for actions sent into the composer.
   */
  public abstract fun dispatchEvent(action: ComposerAction)
}
