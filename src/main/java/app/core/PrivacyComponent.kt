package app.core

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.instancekeeper.getOrCreate
import org.koin.core.component.get
import kotlin.reflect.typeOf

class PrivacyComponent(
   componentContext: ComponentContext,
   val next: () -> Unit,
): BaseStoryComponent(componentContext){
   // The store survives configuration changes through the instance keeper.
   private val store: PrivacyViewModel =
      instanceKeeper.getOrCreate(typeOf<PrivacyViewModel>()) { get<PrivacyViewModel>() }
   val state = store.state
   init {
      scope.launch {
         store.effect.collect {
            when(it){
               // The only effect hands control to the caller's next callback.
               PrivacyEffect.NavigateToNext -> next()
            }
         }
      }
   }
   /**
    * Events go to the retained store unchanged.
    */
   override fun obtainEvent(event: PrivacyEvent) {
      store.obtainEvent(event)
   }
}
