/*
 * Builds the remote-config fetch error text from the response's status code and description each
 * time it is invoked.
 */
package app.core

internal class RemoteConfigErrorMessage(
  private val fetchResult: HttpResponse2
) : () -> String {
  override fun invoke(): String {
    val statusCode = fetchResult.statusCode
    val description = fetchResult.description
    return "Error fetching remote config: $statusCode $description"
  }
}
