package app.core

import org.koin.core.module.Module
import org.koin.dsl.module

interface MediaPickerCropModule {

    companion object {
        /**
         * Creates the Koin module for the media picker crop feature.
         */
        fun createModule(): Module = module {
            // This is a factory, so every request builds a new CropComponent instead of sharing
            // one.
            factory<CropComponent>(definition = MediaPickerCropDefinition())
        }
    }

}
