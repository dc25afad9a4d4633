package app.core

/**
 * Отправляет маршруты через [ModuleService.dispatcherOf].
 */
class RouteForwarder(module: ModuleService) :
    ForwardingNavigation,
    RouteSender<Route> by module.dispatcherOf

/**
 * Отдаёт состояние из [ModuleService.stateSourceOf] и отправляет маршруты через [ModuleService.dispatcherOf].
 */
class RouteStateProvider(module: ModuleService) :
    StateNavigation,
    RouteSender<Route> by module.dispatcherOf,
    PrimaryStateProvider by module.stateSourceOf,
    SecondaryStateProvider by module.stateSourceOf

/**
 * Отправляет маршруты через [ModuleService.dispatcherOf].
 */
class RouteNavigator(module: ModuleService) :
    RouteNavigation,
    RouteSender<Route> by module.dispatcherOf
