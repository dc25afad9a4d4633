/*
 * Koin factory function object that builds a LoginViewModel by resolving each of its nine
 * dependencies from the given scope.
 */
package app.core

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CoreServiceFactory: (Scope, ParametersHolder) -> LoginViewModel  {
    /**
     * Parameters are ignored, and each dependency is fetched by type with scope.get, which throws
     * if Koin has no matching definition.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoginViewModel {
        val autoLoginContract: AutoLoginContract = scope.get()
        val suspendAction: SuspendAction<ResolutionStatus> = scope.get()
        val notificationApi: NotificationApi = scope.get()
        val authRepository: AuthRepository = scope.get()
        val deviceInfo: DeviceInfo = scope.get()
        val appContextHolder: ClipboardCopier = scope.get()
        val authService: AuthService = scope.get()
        val giftsRepository: GiftsRepository = scope.get()
        val profileRepository: PersonalProfileRepository = scope.get()

        // The argument order must match the LoginViewModel constructor, because several of the
        // values are passed by position.
        return LoginViewModel(
            autoLoginContract,
            suspendAction,
            notificationApi,
            authRepository,
            deviceInfo,
            appContextHolder,
            authService,
            giftsRepository,
            profileRepository
        )
    }
}
