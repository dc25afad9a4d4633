/*
 * Splits a string into plain-text and [title](url) link nodes, kept in input order; an empty input
 * gives an empty list.
 */
package app.core

sealed interface MarkdownNode {
    companion object {
        fun parse(input: String): List<MarkdownNode> {
            // Matches links written as [title](url)
            val regex = "\\[(.*?)]\\((.*?)\\)".toRegex()
            val nodes = mutableListOf<MarkdownNode>()
            var lastIndex = 0

            // The non-greedy groups stop at the first ']' and ')', so adjacent links stay
            // separate. Example: "a [b](c) d" gives Regular("a "), Link("b", "c"), Regular(" d").
            regex.findAll(input).forEach { matchResult ->
                val startIndex = matchResult.range.first
                val endIndex = matchResult.range.last

                if (startIndex > lastIndex) {
                    val regularText = input.substring(lastIndex, startIndex)
                    nodes.add(Regular(regularText))
                }

                val title = matchResult.groupValues[1]
                val url = matchResult.groupValues[2]
                nodes.add(Link(title, url))

                // range.last is inclusive, so adding one resumes right after the closing ')'.
                lastIndex = endIndex + 1
            }

            if (lastIndex < input.length) {
                val remainingText = input.substring(lastIndex)
                nodes.add(Regular(remainingText))
            }

            return nodes
        }
    }

    data class Regular(val text: String) : MarkdownNode
    data class Link(val title: String, val url: String) : MarkdownNode
}
