package app.core

import org.koin.core.module.Module
import org.koin.dsl.module

object PrivateCallModule {
	/**
	 * This is a getter, so each read builds a new Module.
	 */
	val module: Module
		get() = createModule()

	fun createModule(): Module = module {
		defineModule(this)
	}

	private fun defineModule(module: Module) {
		// The call screens and the profile screens inject their call analytics (PrivateCallAnalytics).
		module.single { CallLauncher(get()) }
		// One manager for the app, so each callee keeps the scenario first drawn for them.
		module.single { FakeCallScenarioManager() }
		module.factory {
			IncomingCallViewModel(
				get(),
				get(),
				get(),
				get(),
				get(),
				get(),
			)
		}
	}
}
