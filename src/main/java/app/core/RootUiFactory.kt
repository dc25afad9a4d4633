/*
 * Builds RootViewModel instances for Koin by resolving ten dependencies from the given scope and
 * passing them to the constructor. Because it implements Function2, an instance can be used
 * directly as a Koin definition, and invoke delegates to create.
 */
package app.core

import ai.lola.app.root.ui.RootViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RootUiFactory: Function2<Scope, ParametersHolder, RootViewModel> {

    /**
     * Each dependency is resolved separately from scope. If any type has no definition, Koin's get
     * throws before the view model is built.
     */
    fun create(scope: Scope, it: ParametersHolder): RootViewModel {
        val connectivityObserver = scope.get<ConnectivityObserver>()
        val inAppNotificationManager = scope.get<InAppNotificationManager>()
        val lockerRulesRepository = scope.get<LockerRulesRepository>()
        val navigationManager = scope.get<NavigationManager>()
        val personalProfileRepository = scope.get<PersonalProfileRepository>()
        val appEventSource = scope.get<AppEventSource>()
        val remoteApi = scope.get<RemoteApi>()
        val deviceInfo = scope.get<DeviceInfo>()
        val welcomeStorage = scope.get<WelcomeStorage>()
        val busyStatusScheduler = scope.get<BusyStatusScheduler>()

        // The arguments are positional, so their order must match RootViewModel's constructor
        // parameters.
        return RootViewModel(
            connectivityObserver,
            inAppNotificationManager,
            lockerRulesRepository,
            navigationManager,
            personalProfileRepository,
            appEventSource,
            remoteApi,
            deviceInfo,
            welcomeStorage,
            busyStatusScheduler
        )
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): RootViewModel = create(scope, parameters)
}
