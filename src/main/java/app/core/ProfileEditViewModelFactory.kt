/*
 * Koin definition function that fetches a PersonalProfileRepository from the given scope and wraps
 * it in a new ProfileEditViewModel. The passed parameters are ignored.
 */
package app.core

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ProfileEditViewModelFactory : (Scope, ParametersHolder) -> Any {

        fun create(scope: Scope, params: ParametersHolder): Any {
            val rs = scope.get<PersonalProfileRepository>(PersonalProfileRepository::class, null, null)
            return ProfileEditViewModel(rs)
    }

        override fun invoke(scope: Scope, params: ParametersHolder): Any {
            return create(scope, params)
        }
    }
