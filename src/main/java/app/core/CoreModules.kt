package app.core

import org.koin.core.module.Module

/**
 * Every feature and service module of the app, for the Koin start in LolaApplication. The context,
 * task, chat-repository and shop modules come in beside this list (ContextModule, TaskModule,
 * KoinModules, AppModule). A module listed twice, directly and inside another list, is loaded once.
 */
object CoreModules {
    fun modules(): List<Module> = listOf(
        appModule2(), appModuleKt3(), BanScreenModule.createModule(), billingModule(),
        provideCallHistoryModule(), getChatModule3(), connectivityModule(), contextModules(),
        ContextModule2.module(), shopStatePersistenceModule, coroutineScopeModule(), coroutineModule(),
        cropperModule(), DebugFabModule.createModule(), DownloadUtils.createDownloadModule(),
        factoryModuleKt(), giftShopModule, haModule, networkModule(), permissionsModule(),
        SettingsModule.createModule(), shopModule(), createShopModule(), staticMediaModule(), StoreModule,
        userModule(), viewModelModule(), LoginDataModules.module, OnboardingDataModules.module,
        rateUsModule, uninstallFlowModule, app.core.module(), ProfileDataModules.module, appModuleKt4(),
        AppScopeModule(),
        chatModuleKt3(), chatCoreModule(), callModuleKt3(), createServiceModule(),
        deviceInfoModule(), callHistoryModuleKt2(), createSocketModule(),
        FaceModule.faceModule(), DebugServiceModule.createModule(), UserProfileModule.module(),
        getCoreModule(), appModuleKt5(), appModule4(), serviceModuleKt9(), followingAndFollowersModule(),
        rootUiModuleKt(), appModuleKt(),
        componentModule(), CoreServicesModule.createModule(), createAppModule(),
        PlatformModule(), factoryModule(), cardsFlowCrushModule, getServiceModule(), verificationModule(),
        serviceModule(), PrivateCallModule.module, getDependencyModule(), lockerModule(), verificationModule2,
        getDefaultModule(), ServiceModule4, myFansModule(), taskModule(),
        authModule(), personalProfileModule(), BlockAndReportModule.createModule(), callRepositoryModule(),
        getChatModule(), createUserProfileModule(), createMediaViewerModule(), mediaPlaybackModule,
        blockedUsersModule, onboardingModule, sessionModule(), callProcessModule(), serviceModuleKt10(),
        rootModule2, profileModule(), runtimeModule(), serviceModuleKt7(), screenshotModule(),
        createCoinsModule(), KoinModules3.koinModule, dataModule, matchingProcessModuleKt(), defaultCallModule(),
        chatReportModule(), miniShopModule, serviceModule2(), permissionsViewModelModule(), photosModule(),
        profileEditModuleKt(), contextModule4(), createAppSettingsModule(), FactoryModule(), commonModule(),
        appModules5(), createRootModule(), ChatRoomModule.chatRoomModule(), ServiceModule5.build(), servicesModuleKt(),
        flagModule(), LockerModules.createModule(), createRateConversationModule(),
        lockerSyncModule(),
        RootModule.createModule(),
        koinModules2(),
        createVideoCacheModule(),
        mediaModule(),
        domainModuleKt(),
        servicesModule(),
        mainModule,
        ProfileModulesKoin.module,
        uploadModule(),
        coreModule(),
        getSingletonModule(),
        singletonModule(),
        servicesModuleKt3(),
        mediaCacheModule(),
        createFactoryModule(),
        ServiceModule3,
        appModules(),
        callModule,
    ) + ringPlayerModules + getAppModules3() + getKoinModuleKt() + allMediaPickerModules()
}
