package app.core

import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

object MediaPickerPresenterModule {
    fun createModule(): Module = module {
        // factoryOf creates a new MediaPickerPresenter for every injection.
        factoryOf(::MediaPickerPresenter)
    }
}
