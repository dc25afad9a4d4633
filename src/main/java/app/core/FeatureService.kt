package app.core

/** Feature switches set at run time; a feature not set is off. */
class FeatureService {
    private val enabled = mutableSetOf<String>()

    fun isEnabled(feature: String): Boolean = feature in enabled

    fun setEnabled(feature: String, on: Boolean) {
        if (on) enabled += feature else enabled -= feature
    }
}
