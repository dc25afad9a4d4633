/*
 * Registers the coin shop and purchase objects in one Koin module. Every definition is a lazily
 * created singleton, so each object is built once on first request and that instance is reused.
 * Storages wrap the DataStore that is resolved by class, repositories and managers are layered on
 * top of them, and several are also bound to interfaces so one object can answer for more than one
 * type. Dependencies are looked up by type without qualifiers, and Kotlin evaluates constructor
 * arguments in source order, so the order in which a chain gets built is decided at runtime by the
 * first get. Three storages also declare a state key into the scope while they are being built.
 */
package app.core

import androidx.datastore.core.DataStore
import io.ktor.client.HttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions
import org.koin.dsl.bind

/**
 * createdAtStart = false means starting Koin builds none of these singles. Each one is constructed
 * on its first get and cached for the lifetime of the Koin context. A type that a definition here
 * requests but that is not declared in this module has to be resolvable from the same context,
 * otherwise that first get throws.
 */
val purchaseModule: Module = org.koin.dsl.module(
    createdAtStart = false,
) {
    // The module lambda runs when the Module object is created, so every definition below is
    // registered at that point. Registering only stores the factory lambdas and constructs
    // nothing.
    declareDefinitions(module = this)
}

/**
 * Each with(module) block calls the Koin DSL on the module passed in. The blocks only register
 * factories, so their textual order does not control which object is constructed first. That order
 * comes from the gets made when something is first resolved.
 */
private fun declareDefinitions(module: Module): Unit {
    // single<NotificationScheduler> makes the interface the primary type, so SpecialOfferScheduler
    // cannot be resolved by its own class. androidContext() only succeeds if an Android context
    // was given to Koin at startup, and it is read when this single is first built, not when it is
    // registered.
    with(module) {
        // The scheduler built on the app context is what every get of NotificationScheduler
        // receives, including SpecialOfferDailyPushManager.
        single<NotificationScheduler>(definition = {
            SpecialOfferScheduler(androidContext())
        }).bind(clazz = NotificationScheduler::class)
    }
    // CoinShopStorage stays the primary type, which is why ShopLevelRepository can request it by
    // class while PurchaseManager and CoinShopRepository2 request ShopStatusRepository.
    // onOptions() is called without an options block, so the definition keeps its default options.
    with(module) {
        // bind adds ShopStatusRepository as a second type for the same instance, so
        // PurchaseManager, CoinShopRepository2 and ShopLevelRepository all share this one
        // CoinShopStorage. DataStore is looked up by class with no qualifier, so every storage in
        // this file receives the same DataStore instance.
        single(definition = {
            CoinShopStorage(
                dataStore = get(
                    clazz = DataStore::class,
                    qualifier = null,
                    parameters = null,
                ),
            )
        }).onOptions().bind(clazz = ShopStatusRepository::class)
    }
    // Reached through CoinShopInitialization by OfferManagerImpl and CoinShopRepository2.
    with(module) {
        // Only the scope from the holder is passed in, so the first get of AppConfigImpl, whether
        // by class or through CoinShopInitialization, builds nothing else defined in this module.
        single(definition = {
            AppConfigImpl(
                coroutineScope = get<ApplicationCoroutineScopeHolder>(
                    clazz = ApplicationCoroutineScopeHolder::class,
                    qualifier = null,
                    parameters = null,
                ).scope,
            )
        }).onOptions().bind(clazz = CoinShopInitialization::class)
    }
    // ShopConfigManager below depends on this binding. Resolving ShopFlagsRepository builds
    // ShopFlagsStorage first, through ShopFlagsSource.
    with(module) {
        // The parameter named applicationCoroutineScopeHolder receives the holder's scope
        // property, not the holder itself. The storage can be fetched by class or through
        // ShopFlagsSource, and both lookups return the same instance.
        single(definition = {
            ShopFlagsStorage(
                dataStore = get(
                    clazz = DataStore::class,
                    qualifier = null,
                    parameters = null,
                ),
                applicationCoroutineScopeHolder = get<ApplicationCoroutineScopeHolder>(
                    clazz = ApplicationCoroutineScopeHolder::class,
                    qualifier = null,
                    parameters = null,
                ).scope,
            )
        }).onOptions().bind(clazz = ShopFlagsSource::class)
    }
    // PurchaseManager reads and saves the last shop configuration through this.
    with(module) {
        // The type argument registers ShopConfigStore only under ShopConfigDataStore and there is
        // no bind, so a get by ShopConfigStore::class finds no definition here.
        single<ShopConfigDataStore>(definition = {
            ShopConfigStore(
                dataStore = get(
                    clazz = DataStore::class,
                    qualifier = null,
                    parameters = null,
                ),
            )
        })
    }
    // Served as ShopFlagsRepository. PurchaseManager, CoinShopRepository2 and
    // ShopLevelRepository share this one instance.
    with(module) {
        // api is resolved as ShopApi, while ShopLevelRepository's shopApi parameter receives
        // RemoteApi, so the two objects talk to different types. storage arrives through the
        // ShopFlagsSource bind, so ShopConfigManager and anything else asking for ShopFlagsSource
        // share one ShopFlagsStorage.
        single(definition = {
            ShopConfigManager(
                api = get(
                    clazz = ShopApi::class,
                    qualifier = null,
                    parameters = null,
                ),
                storage = get(
                    clazz = ShopFlagsSource::class,
                    qualifier = null,
                    parameters = null,
                ),
            )
        }).onOptions().bind(clazz = ShopFlagsRepository::class)
    }
    // Served as CoinshopPackagesRepository. The first get
    // of this definition also builds CoinPurchaseManagerImpl, ShopLevelRepository,
    // TimerOfferRepository and FreeCoinsRepositoryImpl if they do not exist yet.
    with(module) {
        // Arguments are evaluated top to bottom, which sets the build order on a first get. For
        // example, ShopConfigDataStore builds ShopConfigStore, then ShopLevelRepository builds
        // ShopConfigManager and ShopFlagsStorage through ShopFlagsRepository. When
        // shopFlagsRepository is reached two arguments later, it gets the cached instance. appInfo
        // is resolved as DeviceInfo, featureFlagsService as RemoteApi, and coinShopStorage through
        // the ShopStatusRepository bind, which returns the CoinShopStorage instance.
        single(definition = {
            PurchaseManager(
                applicationCoroutineScopeHolder = get<ApplicationCoroutineScopeHolder>(
                    clazz = ApplicationCoroutineScopeHolder::class,
                    qualifier = null,
                    parameters = null,
                ).scope,
                shopApi = get(
                    clazz = ShopApi::class,
                    qualifier = null,
                    parameters = null,
                ),
                shopConfigDataStore = get(
                    clazz = ShopConfigDataStore::class,
                    qualifier = null,
                    parameters = null,
                ),
                appInfo = get(
                    clazz = DeviceInfo::class,
                    qualifier = null,
                    parameters = null,
                ),
                shopLevelRepository = get(
                    clazz = ShopLevelRepository::class,
                    qualifier = null,
                    parameters = null,
                ),
                shopFlagsRepository = get(
                    clazz = ShopFlagsRepository::class,
                    qualifier = null,
                    parameters = null,
                ),
                coinPurchaseManager = get(
                    clazz = CoinPurchaseManager::class,
                    qualifier = null,
                    parameters = null,
                ),
                timerOfferRepository = get(
                    clazz = TimerOfferRepository::class,
                    qualifier = null,
                    parameters = null,
                ),
                freeCoinsRepository = get(
                    clazz = FreeCoinsRepository::class,
                    qualifier = null,
                    parameters = null,
                ),
                coinShopStorage = get(
                    clazz = ShopStatusRepository::class,
                    qualifier = null,
                    parameters = null,
                ),
                personalProfileRepository = get(
                    clazz = PersonalProfileRepository::class,
                    qualifier = null,
                    parameters = null,
                ),
                featureFlagsService = get(
                    clazz = RemoteApi::class,
                    qualifier = null,
                    parameters = null,
                ),
            )
        }).onOptions().bind(clazz = CoinshopPackagesRepository::class)
    }
    // TimerOfferStorage has no bind, so it is only reachable by its own class, which is how
    // TimerOfferRepository gets it.
    with(module) {
        // declare runs inside the factory, so the AsyncKeyValueStore.Key exists in the scope only
        // after TimerOfferStorage has been built once. That happens through a direct get or
        // through TimerOfferRepository. Because the single is cached, the declare is not repeated
        // on later gets.
        single(definition = {
            // Registers the storage key in this scope before the storage is created
            declare(AsyncKeyValueStore.Key("timer_offer_state_key"))
            TimerOfferStorage(
                dataStore = get(
                    clazz = DataStore::class,
                    qualifier = null,
                    parameters = null,
                ),
            )
        })
    }
    // The type argument registers OfferManagerImpl only under GetCoinsOfferRepository, so it
    // cannot be resolved by its own class. SpecialOfferDailyPushManager reaches it through that
    // type, and through it the CoinshopPackagesRepository chain.
    with(module) {
        // On a first get the arguments build AppConfigImpl for coinShopInitRepository, then
        // ShopLevelRepository, then TimerOfferRepository, which declares the timer key. Only after
        // that does it build PurchaseManager for coinshopPackagesRepository, which then reuses the
        // ShopLevelRepository and TimerOfferRepository instances already created.
        single<GetCoinsOfferRepository>(definition = {
            OfferManagerImpl(
                navigationManager = get(
                    clazz = NavigationManager::class,
                    qualifier = null,
                    parameters = null,
                ),
                coinShopInitRepository = get(
                    clazz = CoinShopInitialization::class,
                    qualifier = null,
                    parameters = null,
                ),
                shopLevelRepository = get(
                    clazz = ShopLevelRepository::class,
                    qualifier = null,
                    parameters = null,
                ),
                timerOfferRepository = get(
                    clazz = TimerOfferRepository::class,
                    qualifier = null,
                    parameters = null,
                ),
                sessionCounterService = get(
                    clazz = SessionCounterService::class,
                    qualifier = null,
                    parameters = null,
                ),
                coinshopPackagesRepository = get(
                    clazz = CoinshopPackagesRepository::class,
                    qualifier = null,
                    parameters = null,
                ),
                applicationCoroutineScopeHolder = get<ApplicationCoroutineScopeHolder>(
                    clazz = ApplicationCoroutineScopeHolder::class,
                    qualifier = null,
                    parameters = null,
                ).scope,
            )
        })
    }
    // PendingPurchaseStore has no bind, so CoinPurchaseManagerImpl and CoinShopRepository2 both
    // request it by class and receive the same instance.
    with(module) {
        // The declare comes before the get calls, so whatever those gets construct can already
        // resolve the key. This definition, SecondShopLevelFeatureStorage and
        // SpecialOfferDailyPushStorage all declare a PendingPurchasePersistence.StateKey with no
        // qualifier. Koin's declare replaces an earlier instance of the same type, so a later get
        // of StateKey returns the key from whichever of the three storages was built most
        // recently.
        single(definition = {
            // Registers the storage key in this scope before the storage is created
            declare(PendingPurchasePersistence.StateKey("pending_purchase_confirmations_key"))
            PendingPurchaseStore(
                dataStore = get(
                    clazz = DataStore::class,
                    qualifier = null,
                    parameters = null,
                ),
                persistence = get(
                    clazz = PendingPurchasePersistence::class,
                    qualifier = null,
                    parameters = null,
                ),
                applicationCoroutineScopeHolder = get<ApplicationCoroutineScopeHolder>(
                    clazz = ApplicationCoroutineScopeHolder::class,
                    qualifier = null,
                    parameters = null,
                ).scope,
            )
        })
    }
    // subscriptionGateway is resolved as PlatformService2. PurchaseManager requests it through the
    // bind to CoinPurchaseManager and CoinShopRepository2 by its class, so both get this instance.
    with(module) {
        // On a first get, pendingStorage builds PendingPurchaseStore and declares its state key.
        // coinBalanceStore and identityGate come from the small definitions at the end of the
        // module, and identityGate in turn needs PersonalProfileRepository. The single keeps
        // CoinPurchaseManagerImpl as its primary type as well as the CoinPurchaseManager bind, so
        // lookups under either type return one instance.
        single(definition = {
            CoinPurchaseManagerImpl(
                revenueCatService = get(
                    clazz = RevenueCatService::class,
                    qualifier = null,
                    parameters = null,
                ),
                personalProfileRepository = get(
                    clazz = PersonalProfileRepository::class,
                    qualifier = null,
                    parameters = null,
                ),
                shopApi = get(
                    clazz = ShopApi::class,
                    qualifier = null,
                    parameters = null,
                ),
                subscriptionGateway = get(
                    clazz = PlatformService2::class,
                    qualifier = null,
                    parameters = null,
                ),
                analytics = get(
                    clazz = CoinShopAnalytics::class,
                    qualifier = null,
                    parameters = null,
                ),
                purchaseAnalyticsManager = get(
                    clazz = PurchaseAnalyticsManager::class,
                    qualifier = null,
                    parameters = null,
                ),
                pendingStorage = get(
                    clazz = PendingPurchaseStore::class,
                    qualifier = null,
                    parameters = null,
                ),
                coinBalanceStore = get(
                    clazz = CoinBalanceStore::class,
                    qualifier = null,
                    parameters = null,
                ),
                identityGate = get(
                    clazz = IdentityGate::class,
                    qualifier = null,
                    parameters = null,
                ),
                coroutineScope = get<ApplicationCoroutineScopeHolder>(
                    clazz = ApplicationCoroutineScopeHolder::class,
                    qualifier = null,
                    parameters = null,
                ).scope,
            )
        }).onOptions().bind(clazz = CoinPurchaseManager::class)
    }
    // This has the largest dependency graph in the file. Its first get can construct the
    // CoinshopPackagesRepository provider, the purchase manager, pending storage and the shop-level chain.
    // Because all of these are singles, the instances are shared with OfferManagerImpl and the
    // other consumers.
    with(module) {
        // coinPurchaseManager is the first argument, so CoinPurchaseManagerImpl is built before
        // viewModelContract triggers PurchaseManager. PurchaseManager's own get of
        // CoinPurchaseManager then returns that cached object. appConfig arrives as AppConfigImpl
        // through CoinShopInitialization, and shopStatusRepository arrives as the CoinShopStorage
        // instance. This single is registered as CoinShopRepository2 and CoinShopRepository, and
        // both lookups return the same object.
        single(definition = {
            CoinShopRepository2(
                coinPurchaseManager = get(
                    clazz = CoinPurchaseManagerImpl::class,
                    qualifier = null,
                    parameters = null,
                ),
                viewModelContract = get(
                    clazz = CoinshopPackagesRepository::class,
                    qualifier = null,
                    parameters = null,
                ),
                shopFlagsRepository = get(
                    clazz = ShopFlagsRepository::class,
                    qualifier = null,
                    parameters = null,
                ),
                dateProvider = get(
                    clazz = DateProvider::class,
                    qualifier = null,
                    parameters = null,
                ),
                appConfig = get(
                    clazz = CoinShopInitialization::class,
                    qualifier = null,
                    parameters = null,
                ),
                personalProfileRepository = get(
                    clazz = PersonalProfileRepository::class,
                    qualifier = null,
                    parameters = null,
                ),
                shopStatusRepository = get(
                    clazz = ShopStatusRepository::class,
                    qualifier = null,
                    parameters = null,
                ),
                coinShopPurchaseUpdater = get(
                    clazz = CoinShopPurchaseUpdater::class,
                    qualifier = null,
                    parameters = null,
                ),
                shopLevelRepository = get(
                    clazz = ShopLevelRepository::class,
                    qualifier = null,
                    parameters = null,
                ),
                timerOfferRepository = get(
                    clazz = TimerOfferRepository::class,
                    qualifier = null,
                    parameters = null,
                ),
                sessionCounterService = get(
                    clazz = SessionCounterService::class,
                    qualifier = null,
                    parameters = null,
                ),
                freeCoinsRepo = get(
                    clazz = FreeCoinsRepository::class,
                    qualifier = null,
                    parameters = null,
                ),
                remoteApi = get(
                    clazz = RemoteApi::class,
                    qualifier = null,
                    parameters = null,
                ),
                deviceFraudFlagsStorage = get(
                    clazz = DeviceFraudFlagsStorage::class,
                    qualifier = null,
                    parameters = null,
                ),
                pendingPurchaseStore = get(
                    clazz = PendingPurchaseStore::class,
                    qualifier = null,
                    parameters = null,
                ),
                revenueCatService = get(
                    clazz = RevenueCatService::class,
                    qualifier = null,
                    parameters = null,
                ),
                coroutineScope = get<ApplicationCoroutineScopeHolder>(
                    clazz = ApplicationCoroutineScopeHolder::class,
                    qualifier = null,
                    parameters = null,
                ).scope,
            )
        }).onOptions().bind(clazz = CoinShopRepository::class)
    }
    // Uses the single HttpClient resolved by class. Served as QuestApi for FreeCoinsRepositoryImpl.
    with(module) {
        // NetworkClient is reachable by its class or as QuestApi, and both return one instance.
        // That instance holds whatever HttpClient the context provides for that type.
        single(definition = {
            NetworkClient(
                httpClient = get(
                    clazz = HttpClient::class,
                    qualifier = null,
                    parameters = null,
                ),
            )
        }).onOptions().bind(clazz = QuestApi::class)
    }
    // Another storage over the shared DataStore. It declares no key, unlike the storages built
    // with declare.
    with(module) {
        // Registered as QuestsStorage and bound to QuestStorage, so FreeCoinsRepositoryImpl, which
        // asks for QuestStorage, receives this instance.
        single(definition = {
            QuestsStorage(
                dataStore = get(
                    clazz = DataStore::class,
                    qualifier = null,
                    parameters = null,
                ),
            )
        }).onOptions().bind(clazz = QuestStorage::class)
    }
    // Bound to FreeCoinsRepository, the type PurchaseManager and CoinShopRepository2
    // request.
    with(module) {
        // api resolves through the QuestApi bind to NetworkClient and storage through the
        // QuestStorage bind to QuestsStorage, so the first get here builds both.
        // featureFlagsService is resolved as RemoteApi.
        single(definition = {
            FreeCoinsRepositoryImpl(
                api = get(
                    clazz = QuestApi::class,
                    qualifier = null,
                    parameters = null,
                ),
                storage = get(
                    clazz = QuestStorage::class,
                    qualifier = null,
                    parameters = null,
                ),
                personalProfileRepository = get(
                    clazz = PersonalProfileRepository::class,
                    qualifier = null,
                    parameters = null,
                ),
                featureFlagsService = get(
                    clazz = RemoteApi::class,
                    qualifier = null,
                    parameters = null,
                ),
                applicationCoroutineScopeHolder = get<ApplicationCoroutineScopeHolder>(
                    clazz = ApplicationCoroutineScopeHolder::class,
                    qualifier = null,
                    parameters = null,
                ).scope,
            )
        }).onOptions().bind(clazz = FreeCoinsRepository::class)
    }
    // ShopLevelRepository has no bind, so PurchaseManager, OfferManagerImpl and
    // CoinShopRepository2 all reach it by class.
    with(module) {
        // shopApi receives the RemoteApi instance and analyticsManager receives EventSender.
        // coinShopStorage is requested by class, which works because CoinShopStorage is the
        // primary type of its single. Building this also builds ShopConfigManager and
        // ShopFlagsStorage through ShopFlagsRepository if they are not cached yet.
        single(definition = {
            ShopLevelRepository(
                coroutineScope = get<ApplicationCoroutineScopeHolder>(
                    clazz = ApplicationCoroutineScopeHolder::class,
                    qualifier = null,
                    parameters = null,
                ).scope,
                personalProfileRepository = get(
                    clazz = PersonalProfileRepository::class,
                    qualifier = null,
                    parameters = null,
                ),
                shopApi = get(
                    clazz = RemoteApi::class,
                    qualifier = null,
                    parameters = null,
                ),
                shopFlagsRepository = get(
                    clazz = ShopFlagsRepository::class,
                    qualifier = null,
                    parameters = null,
                ),
                coinShopStorage = get(
                    clazz = CoinShopStorage::class,
                    qualifier = null,
                    parameters = null,
                ),
                appLifecycleService = get(
                    clazz = AppLifecycleService::class,
                    qualifier = null,
                    parameters = null,
                ),
                notificationResolver = get(
                    clazz = NotificationResolver::class,
                    qualifier = null,
                    parameters = null,
                ),
                analyticsManager = get(
                    clazz = EventSender::class,
                    qualifier = null,
                    parameters = null,
                ),
                sessionCounterService = get(
                    clazz = SessionCounterService::class,
                    qualifier = null,
                    parameters = null,
                ),
            )
        }).onOptions()
    }
    // With no bind, PurchaseManager, OfferManagerImpl and CoinShopRepository2 request
    // this by its own class. Building it first builds TimerOfferStorage, which declares its key at
    // that point.
    with(module) {
        // The timerOfferStorage argument comes first, so the AsyncKeyValueStore.Key is declared
        // before personalProfileRepository or the scope are resolved for this object.
        single(definition = {
            TimerOfferRepository(
                timerOfferStorage = get(
                    clazz = TimerOfferStorage::class,
                    qualifier = null,
                    parameters = null,
                ),
                personalProfileRepository = get(
                    clazz = PersonalProfileRepository::class,
                    qualifier = null,
                    parameters = null,
                ),
                applicationCoroutineScopeHolder = get<ApplicationCoroutineScopeHolder>(
                    clazz = ApplicationCoroutineScopeHolder::class,
                    qualifier = null,
                    parameters = null,
                ).scope,
            )
        }).onOptions()
    }
    // No other definition in this module requests SecondShopLevelFeatureStorage except
    // SecondShopLevelFeatureManager.
    with(module) {
        // The key string differs from the one PendingPurchaseStore declares, but the key type and
        // the missing qualifier are the same. Building this storage after PendingPurchaseStore
        // therefore changes which StateKey a later get returns.
        single(definition = {
            // Registers the storage key in this scope before the storage is created
            declare(PendingPurchasePersistence.StateKey("second_shop_level_state_key"))
            SecondShopLevelFeatureStorage(
                dataStore = get(
                    clazz = DataStore::class,
                    qualifier = null,
                    parameters = null,
                ),
                persistence = get(
                    clazz = PendingPurchasePersistence::class,
                    qualifier = null,
                    parameters = null,
                ),
                applicationCoroutineScopeHolder = get<ApplicationCoroutineScopeHolder>(
                    clazz = ApplicationCoroutineScopeHolder::class,
                    qualifier = null,
                    parameters = null,
                ).scope,
            )
        })
    }
    // No definition in this module requests SecondShopLevelFeatureManager, so it is built only
    // when code outside these definitions gets it by class.
    with(module) {
        // Its last argument builds SecondShopLevelFeatureStorage, so the second-shop-level
        // StateKey is declared when this manager is first created. onStopEventService is resolved
        // as EventFlowHolder and featureFlagsService as RemoteApi.
        single(definition = {
            SecondShopLevelFeatureManager(
                applicationCoroutineScopeHolder = get<ApplicationCoroutineScopeHolder>(
                    clazz = ApplicationCoroutineScopeHolder::class,
                    qualifier = null,
                    parameters = null,
                ).scope,
                onStopEventService = get(
                    clazz = EventFlowHolder::class,
                    qualifier = null,
                    parameters = null,
                ),
                sessionCounterService = get(
                    clazz = SessionCounterService::class,
                    qualifier = null,
                    parameters = null,
                ),
                featureFlagsService = get(
                    clazz = RemoteApi::class,
                    qualifier = null,
                    parameters = null,
                ),
                personalProfileRepository = get(
                    clazz = PersonalProfileRepository::class,
                    qualifier = null,
                    parameters = null,
                ),
                secondShopLevelFeatureStorage = get(
                    clazz = SecondShopLevelFeatureStorage::class,
                    qualifier = null,
                    parameters = null,
                ),
            )
        }).onOptions()
    }
    // SpecialOfferDailyPushStorage has no bind and is reached by class from
    // SpecialOfferDailyPushManager.
    with(module) {
        // As with the other StateKey declares, building this storage replaces whichever StateKey
        // instance was declared before it in this scope.
        single(definition = {
            // Registers the storage key in this scope before the storage is created
            declare(PendingPurchasePersistence.StateKey("special_offer_daily_push_state_key"))
            SpecialOfferDailyPushStorage(
                dataStore = get(
                    clazz = DataStore::class,
                    qualifier = null,
                    parameters = null,
                ),
                persistence = get(
                    clazz = PendingPurchasePersistence::class,
                    qualifier = null,
                    parameters = null,
                ),
                applicationCoroutineScopeHolder = get<ApplicationCoroutineScopeHolder>(
                    clazz = ApplicationCoroutineScopeHolder::class,
                    qualifier = null,
                    parameters = null,
                ).scope,
            )
        })
    }
    // Building this manager pulls in GetCoinsOfferRepository, and with it OfferManagerImpl and the
    // CoinshopPackagesRepository chain. It also pulls in the NotificationScheduler object from the first
    // definition.
    with(module) {
        // Argument order builds SpecialOfferDailyPushStorage, and declares its key, before the
        // GetCoinsOfferRepository chain. That chain can in turn build PendingPurchaseStore through
        // PurchaseManager and CoinPurchaseManagerImpl and replace that key. No definition in this
        // module requests this manager.
        single(definition = {
            SpecialOfferDailyPushManager(
                applicationCoroutineScopeHolder = get<ApplicationCoroutineScopeHolder>(
                    clazz = ApplicationCoroutineScopeHolder::class,
                    qualifier = null,
                    parameters = null,
                ).scope,
                onStopEventService = get(
                    clazz = EventFlowHolder::class,
                    qualifier = null,
                    parameters = null,
                ),
                specialOfferDailyPushStorage = get(
                    clazz = SpecialOfferDailyPushStorage::class,
                    qualifier = null,
                    parameters = null,
                ),
                getCoinsOfferRepository = get(
                    clazz = GetCoinsOfferRepository::class,
                    qualifier = null,
                    parameters = null,
                ),
                specialOfferNotificationScheduler = get(
                    clazz = NotificationScheduler::class,
                    qualifier = null,
                    parameters = null,
                ),
                personalProfileRepository = get(
                    clazz = PersonalProfileRepository::class,
                    qualifier = null,
                    parameters = null,
                ),
                timeProvider = get(
                    clazz = DateProvider::class,
                    qualifier = null,
                    parameters = null,
                ),
            )
        }).onOptions()
    }
    // The status changes a confirmed purchase makes, for CoinShopRepository2.
    with(module) {
        // With no constructor arguments, building it triggers no other definition. The single
        // instance is what CoinShopRepository2 receives by class.
        single(definition = { CoinShopPurchaseUpdater() })
    }
    // The balance store and identity gate of CoinPurchaseManagerImpl.
    with(module) {
        // No constructor arguments. The one instance is shared by every get of CoinBalanceStore,
        // and in this module only CoinPurchaseManagerImpl makes that get.
        single(definition = { CoinBalanceStore() })
    }
    // IdentityGate has no bind and is requested by class. In this module only
    // CoinPurchaseManagerImpl requests it.
    with(module) {
        // Its only dependency is PersonalProfileRepository, so building it pulls in nothing else
        // defined in this module.
        single(definition = {
            IdentityGate(
                personalProfileRepository = get(
                    clazz = PersonalProfileRepository::class,
                    qualifier = null,
                    parameters = null,
                ),
            )
        })
    }
}
