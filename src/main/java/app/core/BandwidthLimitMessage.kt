/*
 * Builds the message on each call from the current limit and upload count.
 */
package app.core

class BandwidthLimitMessage(private val usageStats: UploadHistory) : () -> String {
  override fun invoke(): String {
    return "Bandwidth limit of ${usageStats.limit} bytes reached, already sent ${usageStats.uploadCount} today"
  }
}
