package app.core

import co.touchlab.kermit.Severity

/**
 * Log severity (Verbose, Debug, Info, Warn, Error, Assert). The loggers compare it with
 * `config.minSeverity`; the three names are the same type.
 */
typealias LogLevel2 = Severity

typealias LogSeverity = LogLevel2

typealias LogLevel = LogLevel2
