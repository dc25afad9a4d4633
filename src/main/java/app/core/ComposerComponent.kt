package app.core

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow

public abstract class ComposerComponent(
  componentContext: ComponentContext,
) : BaseComponent(componentContext), BottomSheetNavigator {
  /**
   * Typed as StateFlow<*> so each subclass picks its state type.
   */
  public abstract val state: StateFlow<*>

  /**
   * Single entry point for actions sent into the composer.
   */
  public abstract fun dispatchEvent(action: ComposerAction)
}
