/*
 * Returns the same lazily created ConsoleLogger from every provideEffect call, whatever Amplitude
 * argument is passed.
 */
package app.core

class EffectProvider : EffectSource {

    private val effectLazy = lazy { ConsoleLogger() }

    private val effect: AnalyticsLogger
        get() = effectLazy.value

    override fun provideEffect(amplitude: Amplitude): AnalyticsLogger {
        return effect
    }
}
