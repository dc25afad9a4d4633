package app.core

import com.amplitude.android.sessionreplay.a_2

/**
 * Maps a child [MobileNode] at the depth one below [nodeDepth].
 */
internal class SessionReplayChildMapper(
  private val nodeDepth: Int,
) : (MobileNode) -> Any? {
    /**
     * The child is mapped one level deeper. For example, nodeDepth 2 maps children at depth 3.
     */
    override fun invoke(child: MobileNode): Any? = a_2.a(child, nodeDepth + 1)
}
