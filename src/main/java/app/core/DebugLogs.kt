package app.core

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Keeps the last [MAX_LINES] log lines for the debug menu's logs sheet, once added to the default
 * logger with [TaggedLogger.addWriters].
 */
object DebugLogs : BaseLogger(), KoinComponent {
    private const val MAX_LINES = 500

    private val lines = MutableStateFlow<List<String>>(emptyList())

    private val text = MutableStateFlow("")

    /** The captured lines, oldest first, one per line. */
    val logs: StateFlow<String> = text.asStateFlow()

    override fun log(severity: LogLevel2, message: String, tag: String, error: Throwable?) {
        val line = buildString {
            append(severity.name).append(' ').append(tag).append(": ").append(message)
            if (error != null) append(" | ").append(error)
        }
        synchronized(lines) {
            lines.update { (it + line).takeLast(MAX_LINES) }
            text.value = lines.value.joinToString("\n")
        }
    }

    fun copyAll() {
        get<ClipboardCopier>().copyToClipboard(logs.value)
    }
}
