/*
 * Builds a PhotosRootViewModel by resolving all four constructor arguments from the given Koin
 * scope; the parameters holder is ignored.
 */
package app.core

import ai.lola.app.feature.photos.ui.root.PhotosRootViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PhotosRootFactory : (Scope, ParametersHolder) -> PhotosRootViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PhotosRootViewModel {
        // Each scope.get() resolves by the parameter's expected type, so the argument order
        // follows the constructor.
        return PhotosRootViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
