/*
 * Provides one shared analytics logger whose four level methods each check logMode against their
 * own level before their bodies run.
 */
package app.core

class AmplitudeLogger : AnalyticsLogger {

    companion object {
        /**
         * Built eagerly with the companion, so getInstance returns this one object on every call.
         */
        private val shared: AmplitudeLogger = AmplitudeLogger()

        fun getInstance(): AmplitudeLogger {
            return shared
        }
    }

    private val tag = "Amplitude"

    override var logMode: LogMode = LogMode.INFO

    override fun info(message: String) {
        if (logMode <= LogMode.INFO) {
        }
    }

    override fun warn(message: String) {
        if (logMode <= LogMode.WARN) {
        }
    }

    override fun error(message: String) {
        if (logMode <= LogMode.ERROR) {
        }
    }

    override fun debug(message: String) {
        if (logMode <= LogMode.DEBUG) {
        }
    }

}
