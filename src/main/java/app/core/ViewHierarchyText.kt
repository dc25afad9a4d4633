/*
 * Returns the given text under a "View Hierarchy:" heading line each time it is invoked.
 */
package app.core

public class ViewHierarchyText(private val text: String) : () -> String {
  override fun invoke(): String {
    return "View Hierarchy:\n" + text
  }
}
