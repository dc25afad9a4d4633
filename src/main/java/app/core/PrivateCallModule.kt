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
