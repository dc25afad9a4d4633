package app.core

abstract class KoinModules3 {

	companion object {

		val koinModule = org.koin.dsl.module(createdAtStart = false) {
			// Bound only as Startable, so it resolves through that interface.
			single <Startable> {
				SecurityManager(
					get<NavigationManager>(),
					get<ActivityProvider>(),
					get<AppContainer>().scope,
					get<PersonalProfileRepository>(),
				)
			}
		}
	}
}
