package app.core

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Tracks the number of uploads made on the current day.
 */
class UploadHistory(
    val limit: Int,
    val storage: ReplayStorage,
    val logger: LoggerWrapper,
) {
    var active = true
    var uploadCount = 0
    var lastDate = ""

    init {
        val currentDate = DATE_FORMAT.format(Date())
        val values = storage.preferences.getString("upload-history", null)
        if (values != null) {
            // The stored form is "date|count". With limit 2, any extra "|" stays in the count
            // part, which then fails toInt and gives 0.
            val split = Regex("\\|").split(values, limit = 2)
            if (split.isNotEmpty()) {
                lastDate = split[0]
            }
            // A count saved on an earlier day is dropped, so uploadCount stays 0.
            if (lastDate == currentDate && split.size > 1) {
                uploadCount = try {
                    split[1].toInt()
                } catch (e: NumberFormatException) {
                  0
                }
            }
        }
    }

    companion object {
       /**
        * Locale.US keeps dates in a fixed ASCII form, so saved dates still match today's after a
        * locale change.
        */
       val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    }
}
