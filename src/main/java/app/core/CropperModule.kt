package app.core

import ai.lola.app.feature.media_picker.ui.cropper.navigation.CropperArgs
import org.koin.core.module.Module
import org.koin.dsl.module

fun cropperModule() = module {
    defineCropperBean(this)
}

private fun defineCropperBean(module: Module) {
    // The locker photos and the onboarding avatar picked here are kept for the screens that
    // upload them later, so both holders are shared singletons.
    module.single<CropperRepository> { LockerPhotosManager() }
    module.single<AvatarDataManager> { AvatarDataManagerImpl() }
    // A factory gives a fresh view model per injection. The CropperRepository definition is
    // passed as lockerPhotosDataManager.
    module.factory {
        val args = get<CropperArgs>()
        val cropViewController = get<CropperRepository>()
        val mediaDataSource = get<MediaUploadService>()
        val avatarManager = get<AvatarDataManager>()
        MediaCropperViewModel(
            args = args,
            lockerPhotosDataManager = cropViewController,
            mediaUploadService = mediaDataSource,
            avatarDataManager = avatarManager
        )
    }
}
