/*
 * A logger bound to a tag. Its companion is the default logger, which takes its tag from
 * defaultTag() and can gain writers, while withTag makes new loggers that share a config.
 */
package app.core

open class TaggedLogger(config: LogConfig, open val tag: String) : LoggerBase(config) {

    companion object DefaultLogger : TaggedLogger(createLogWriter(
        listOf(defaultLogWriter())
    ), "") {

        /**
         * The getter calls defaultTag() on every read, so the empty tag passed to the constructor
         * is never used here.
         */
        override val tag: String
            get() = defaultTag()


        fun addWriters(vararg  logWriter: BaseLogger) {
            requireMutableConfig().addWriters(logWriter.toList())
        }

    }

    fun withTag(tag: String): TaggedLogger {
        // The new logger reuses this config, so writers added later are shared.
        return TaggedLogger(config, tag)
    }

}
