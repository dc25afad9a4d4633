/*
 * Hosts the profile screen. It ties a ProfileViewModel to the component's instance keeper,
 * forwards screen events into it, and turns the view model's navigation effects into calls on the
 * callbacks passed in. A rebuilt component with the same instance keeper reuses the kept view
 * model instead of resolving a new one. From construction on, effects are collected in the
 * component scope, and later lifecycle resumes ask the view model to refresh.
 */
package app.core

import ai.lola.app.feature.coinshop.navigation.CoinShopArgs
import ai.lola.app.feature.my_fans.navigation.MyFansArgs
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.Lifecycle
import kotlin.reflect.typeOf
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.component.KoinScopeComponent

class PersonalProfileComponent(
    componentContext: ComponentContext,
    back: () -> Unit,
    navigateToEditProfile: () -> Unit,
    navigateToSettings: () -> Unit,
    navigateToFollowingAndFollowers: FollowingAndFollowersCallback,
    navigateToStories: StoriesCallback,
    navigateToMyFans: MyFansCallback,
    navigateToPhotos: PhotosCallback,
    navigateToMediaPicker: () -> Unit,
    navigateToAddStory: () -> Unit,
    navigateToCoinShop: CoinShopCallback,
) : EcommercialComponent(componentContext) {

    /**
     * Each callback is kept as a field so the effect collector in init can call it.
     */
    private val onBack: () -> Unit = back
    private val onEditProfile: () -> Unit = navigateToEditProfile
    private val onSettings: () -> Unit = navigateToSettings
    private val onFollowingAndFollowers: FollowingAndFollowersCallback = navigateToFollowingAndFollowers
    private val onStories: StoriesCallback = navigateToStories
    private val onMyFans: MyFansCallback = navigateToMyFans
    private val onPhotos: PhotosCallback = navigateToPhotos
    private val onMediaPicker: () -> Unit = navigateToMediaPicker
    private val onAddStory: () -> Unit = navigateToAddStory
    private val onCoinShop: CoinShopCallback = navigateToCoinShop
    /**
     * These are getters, so they read viewModel at each access, not during construction while it
     * is still unset.
     */
    override val state get() = viewModel.uiStateFlow
    override val sideEffects get() = viewModel.profileStateFlow

    // Reuses the view model kept by the instance keeper, or takes a new one from Koin and keeps it.
    private val viewModel: ProfileViewModel = run {
        // The reified type is the instance keeper key, so one ProfileViewModel is kept per keeper.
        val type = typeOf<ProfileViewModel>()
        instanceKeeper.get(type) as ProfileViewModel?
            ?: run {
                val component: Any = this
                // Resolves from this component's own Koin scope if it has one, otherwise from the
                // root scope.
                val koinScope = if (component is KoinScopeComponent) component.scope else getKoin().scopeRegistry.rootScope
                koinScope.get<ProfileViewModel>().also { instanceKeeper.put(type, it) }
            }
    }
    private var resumed = false

    /**
     * Runs after viewModel is set, because initialisers and init blocks execute in declaration
     * order.
     */
    init {
        scope.launch {
            launch {
                // Collection lasts as long as scope, and each effect maps to a single callback.
                viewModel.navigationEvents.collect {
                    when (it) {
                        ProfileEffect.AddStoryEffect -> onAddStory.invoke()
                        ProfileEffect.BackEffect -> onBack.invoke()
                        // The coin shop and fans screens open with a fixed false argument, while
                        // the other effects that carry args forward them.
                        ProfileEffect.CoinShopEffect -> onCoinShop(CoinShopArgs(false))
                        ProfileEffect.EditProfileEffect -> onEditProfile.invoke()
                        ProfileEffect.MediaPickerEffect -> onMediaPicker.invoke()
                        ProfileEffect.MyFansEffect -> onMyFans(MyFansArgs(false))
                        is ProfileEffect.OpenFollowersEffect -> onFollowingAndFollowers(it.args)
                        is ProfileEffect.OpenPhotosEffect -> onPhotos(it.args)
                        is ProfileEffect.OpenStoriesEffect -> onStories(it.args)
                        ProfileEffect.SettingsEffect -> onSettings.invoke()
                    }
                }
            }
        }
        val once = false
        lifecycle.subscribe(
            object : Lifecycle.Callbacks {
                // The first resume only marks the screen as shown; later ones refresh after a short delay.
                override fun onResume() {
                    if (once) {
                        lifecycle.unsubscribe(this)
                    }
                    if (resumed) {
                        // For example, after opening settings and coming back, this second
                        // onResume waits one second in scope and then refreshes.
                        scope.launch {
                            delay(1.seconds)
                            viewModel.onResume()
                        }
                    } else {
                        resumed = true
                    }
                }
            }
        )
    }


    /**
     * A ProfileEvent goes to onEvent.
     */
    override fun dispatch(event: ProfileEvent) {
        viewModel.onEvent(event)
    }

    /**
     * A list action goes to onUiEvent.
     */
    override fun handleEvent(event: ListAction) {
        viewModel.onUiEvent(event)
    }

}
