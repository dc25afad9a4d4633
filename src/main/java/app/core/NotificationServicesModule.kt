package app.core

import kotlinx.coroutines.CoroutineScope
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.onOptions
import org.koin.dsl.module

/**
 * Wraps configureServices in a fresh Koin module so the definitions can also be added to an
 * existing Module.
 */
public fun serviceModuleKt9(): Module = module { configureServices() }

public fun Module.configureServices() {
    // Puts the baseServicesModule definitions in the same module as the singletons below.
    includes(baseServicesModule())
    // The push token, permission flag and topics, kept in the app's DataStore.
    single<NotificationStorage> { NotificationPreferencesStore(get()) }
    // NotificationApiImpl
    single {
      val preferences: NotificationStorage = get()
      val authService: AuthService = get()
      val deviceInfoStorage: DeviceInfoStorage = get()
      val navigation: NavigationManager = get()
      val userProfileRepository: UserProfileRepository = get()
      val fcmTokenManager: NotificationSink = get()
      val appLifecycleService: AppLifecycleService = get()
      val eventSender: EventSender = get()
      // The scope comes from ApplicationCoroutineScopeHolder, not from a bare CoroutineScope
      // binding.
      val applicationScope: CoroutineScope = get<ApplicationCoroutineScopeHolder>().scope
      NotificationApiImpl(preferences, authService, deviceInfoStorage, navigation,
          userProfileRepository, fcmTokenManager, appLifecycleService, eventSender,
          applicationScope)
    }.onOptions {
      // Other definitions request NotificationApi, so without this bind they would not find
      // NotificationApiImpl.
      bind<NotificationApi>()
    }
    // MainActivity clears the incoming-call notifications through this once the app is in front.
    single<NotificationCanceller> { IncomingCallNotificationCanceller(get()) }
    single { AndroidNotificationFactory(androidContext(), get()) }
    // The push-notification hub, for the classes that take it as a dependency (FakeFollowNotificationManager).
    single { NotificationService.instance }
    // NotificationServiceInitializer
    single {
      // Koin builds a single on first get, so a dependency may be declared later in this block, as
      // NotificationResolver is.
      val notificationService: NotificationApi = get()
      val notificationResolver: NotificationResolver = get()
      val applicationScope: CoroutineScope = get<ApplicationCoroutineScopeHolder>().scope
      NotificationServiceInitializer(notificationService, notificationResolver, applicationScope)
    }.onOptions {
      bind<StartupInitializer>()
    }
    // ScreenWakeLifecycle
    single {
      val wakeController: ScreenWakeController = get()
      val eventFlows: EventFlowHolder = get()
      ScreenWakeLifecycle(wakeController, eventFlows)
    }.onOptions {
      // This is the AppLifecycleService injected into NotificationApiImpl and
      // NotificationResolverImpl.
      bind<AppLifecycleService>()
    }
    // NotificationResolverImpl
    single {
      val notificationService: NotificationApi = get()
      val appLifecycleService: AppLifecycleService = get()
      val messageDisplay: MessageDisplay = get()
      val navigation: NavigationManager = get()
      val analyticsTracker: CallSocketService = get()
      val eventSender: EventSender = get()
      val applicationScope: CoroutineScope = get<ApplicationCoroutineScopeHolder>().scope
      NotificationResolverImpl(notificationService, appLifecycleService, messageDisplay, navigation,
          analyticsTracker, eventSender, applicationScope)
    }.onOptions {
      // NotificationServiceInitializer receives this instance through its NotificationResolver
      // dependency.
      bind<NotificationResolver>()
    }
  }
