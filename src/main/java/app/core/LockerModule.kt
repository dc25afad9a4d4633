package app.core

import ai.lola.app.feature.locker.ui.root.LockerRootViewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

fun lockerModule(): Module = module {
    // Factory binding, so every injection gets a new IgnoreChatViewModel.
    factoryOf(::IgnoreChatViewModel)
    // The locker flow: its step list, the gesture photos kept until they are sent, the sender,
    // and the photo and story steps (the result step is in getDefaultModule).
    factoryOf(::LockerRootViewModel)
    single { VerificationDataManager() }
    // The sender records here that the gesture photos went up (the app's preferences store).
    single<FlagProcessor> { GesturesUploadedPreferencesStore(get()) }
    single<LockerRepository> {
        LockerPhotosSyncer(get<AppContainer>().scope, get(), get(), get(), get(), get(), get())
    }
    factoryOf(::LockerPhotosViewModel)
    factoryOf(::LockerStoryStepViewModel)
}
