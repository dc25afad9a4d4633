package app.core

import org.koin.android.ext.koin.androidContext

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
			// The lookups MainActivity makes, each bound to the class that does the work.
			single<ActivityProvider> { CurrentActivityTracker() }
			single<CameraManager> { CameraManagerImpl() }
			single<PendingCallActionMarker> { PendingCallActionManager() }
			single { UninstallAnalytics(get()) }
			single { IncomingCallNotificationManager(get(), get()) }
			// One set of refresh signals, read by the root component and the list screens.
			single { RefreshSignals() }
			// RootViewModel's last acknowledged release, kept in the shared preferences file.
			single<WelcomeStorage> { AppUpdateWelcomeStorage(get()) }
			// NotificationApiImpl posts its system notifications through this.
			single<NotificationSink> { AndroidNotificationSender(get()) }
			// The clipboard the login, profile and debug screens copy to.
			single { ClipboardCopier(androidContext()) }
			// Firebase Performance traces (the socket session manager times its connects).
			single<PerformanceTracer> { FirebasePerformanceTracer() }
		}
	}
}
