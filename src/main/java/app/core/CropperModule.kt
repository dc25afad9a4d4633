package app.core

import ai.lola.app.feature.media_picker.ui.cropper.navigation.CropperArgs
import org.koin.core.module.Module
import org.koin.dsl.module

fun cropperModule() = module {
    defineCropperBean(this)
}

private fun defineCropperBean(module: Module) {
    // A factory gives a fresh view model per injection. The PlaybackController definition is
    // passed as cropViewController.
    module.factory {
        val args = get<CropperArgs>()
        val cropViewController = get<PlaybackController>()
        val mediaDataSource = get<MediaDataSource>()
        val avatarManager = get<AvatarDataManager>()
        MediaCropperViewModel(
            args = args,
            cropViewController = cropViewController,
            mediaDataSource = mediaDataSource,
            avatarManager = avatarManager
        )
    }
}
