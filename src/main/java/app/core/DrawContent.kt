package app.core

/**
 * One piece of a drawn animation layer. It is told which contents come before and after it in
 * its group; most pieces ignore that.
 */
interface DrawContent {
    val name: String?

    fun updateContents(contentsBefore: List<DrawContent>, contentsAfter: List<DrawContent>) {}
}
