package app.core

import com.amplitude.android.internal.locators.ComposeViewTargetLocator

/**
 * A singleton object that holds a lazily initialized factory of TargetLocators.
 */
object TargetLocatorsHolder {

    /**
     * lazy() is synchronized by default, so the Compose check is deferred until first access and
     * the factory is built once.
     */
    private val locatorFactoryLazy = lazy(TargetLocatorsProvider)

    val locatorFactory: (Logger) -> List<TargetLocator>
        get() = locatorFactoryLazy.value

    /**
     * Provides the factory function that creates the list of TargetLocators.
     * The ComposeViewTargetLocator is added first when Compose is available.
     */
    private object TargetLocatorsProvider : () -> (Logger) -> List<TargetLocator> {

        override fun invoke(): (Logger) -> List<TargetLocator> {
            return TargetLocatorsFactory
        }

        private object TargetLocatorsFactory : (Logger) -> List<TargetLocator> {
            override fun invoke(logger: Logger): List<TargetLocator> {
                // Builds a new list on each call, so callers may modify it.
                return createLocators(logger)
            }

            fun createLocators(logger: Logger): List<TargetLocator> {
                val list = mutableListOf<TargetLocator>()
                val isComposable = ComposeDetector.isComposeAvailable()
                // Add ComposeViewTargetLocator if Compose is available
                if (isComposable) {
                    list += ComposeViewTargetLocator(logger)
                }

                // Always present and always last, so the list holds one or two locators.
                list += ClassicViewTargetLocator()

                return list
            }
        }
    }
}
