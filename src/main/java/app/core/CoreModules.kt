package app.core

import org.koin.core.module.Module

/**
 * Every feature and service module of the app, for the Koin start in LolaApplication. The context,
 * task, chat-repository and shop modules come in beside this list (ContextModule, TaskModule,
 * KoinModules, AppModule). A module listed twice, directly and inside another list, is loaded once.
 */
object CoreModules {
    fun modules(): List<Module> = listOf(
        appModule2(), appModule4(), appModuleKt(), createAppModule(), appModuleKt3(), appModuleKt4(),
        appModuleKt5(), appModules5(), AppScopeModule(), authModule(), BanScreenModule.createModule(),
        billingModule(), BlockAndReportModule.createModule(), CallHistoryModule, provideCallHistoryModule(),
        callHistoryModuleKt2(), callModule(), callModule, callModuleKt2(), callModuleKt3(), callModuleKt4(),
        cardsFlowCrushModule, cardsModule(), chatReportModule(), chatCoreModule(), getChatModule(),
        getChatModule3(), chatModule, chatModuleKt3(), ChatRoomModule.chatRoomModule(),
        ChatServiceModule.createModule(), ChatViewModelModule.createModule(), createCoinsModule(),
        componentModule(), connectivityModule(), getCoreModule(), coreModule(), pornDetectionModule(),
        CoreServicesModule.createModule(), coroutineScopeModule(), coroutineModule(), createCountriesModule(),
        cropperModule(), dataModule, DebugFabModule.createModule(), DebugServiceModule.createModule(),
        getDependencyModule(), domainModuleKt(), DownloadUtils.createDownloadModule(),
        FaceModule.faceModule(), FactoryModule(), FactoryModule.factoryModule, factoryModuleKt(),
        factoryModule(), getDefaultModule(), callProcessModule(), featureModule(), followingAndFollowersModule(),
        giftShopModule, haModule, lockerModule(), lockerSyncModule(), mainModule, mediaModule(),
        MediaPickerCropModule.createModule(), MediaPickerModule2.createModule(), createMediaViewerModule(),
        networkModule(), onboardingModule, permissionsModule(), permissionsViewModelModule(), photosModule(),
        PlatformModule(), PrivateCallModule.createModule(), profileEditModuleKt(), QuestModule.questModule(),
        giftModule(), RootModule.createModule(), rootModule2, rootUiModuleKt(), runtimeModule(),
        serviceModule2(), ServiceModule3, ServiceModule4, miniShopModule, serviceModuleKt10(),
        serviceModuleKt2(), createServiceModule(), getServiceModule(), callRepositoryModule(),
        serviceModuleKt7(), serviceModuleKt9(), servicesModule(), servicesModuleKt3(), sessionModule(),
        SessionModule2(), SettingsModule.createModule(), shopModule(), createShopModule(),
        SingletonModule.singletonModule, getSingletonModule(), createAppSettingsModule(), singletonModule(),
        createSocketModule(), staticMediaModule(), StoreModule, taskModule(), uploadModule(), userModule(),
        UserProfileModule.createModule(), userProfileModule(), verificationModule2, verificationModule(),
        createVideoCacheModule(), viewModelModule(), KoinModules3.koinModule, ServiceModule5.build(),
        servicesModuleKt(), LoginDataModules.module, OnboardingDataModules.module, rateUsModule,
        uninstallFlowModule, app.core.module(),
    ) + getAllAppModules() + getAppModules3() + getAllAppModules4() + getCameraModules() +
        app.core.modules + editProfileModules() + allKoinModules2() + LockerModules.allModules() +
        allMediaPickerModules() + app.core.modules() + allModules + getRateConversationModules() + ringPlayerModules +
        serviceModules() + getUserProfileModules() + getKoinModuleKt() + getMatchingProcessModules()
}
