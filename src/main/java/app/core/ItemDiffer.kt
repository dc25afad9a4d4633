/*
 * Compares two lists of MobileNode trees and reports added, removed and content-changed nodes.
 * Sibling lists are aligned by a longest-common-subsequence table over node ids, then walked
 * backward from the ends to classify each position. Nodes matched by id are compared by content,
 * and their children are diffed recursively into the same result lists. Unmatched nodes contribute
 * their whole subtree through collectTree. The returned lists are never null.
 */
package app.core

abstract class ItemDiffer {

    companion object {
        fun diff(
            oldItems: List<MobileNode>,
            newItems: List<MobileNode>
        ): ValueTriple<List<MobileNode>?, List<MobileNode>?, List<Pair<MobileNode, MobileNode>>?> {
            val added = ArrayList<MobileNode>()
            val removed = ArrayList<MobileNode>()
            val updated = ArrayList<Pair<MobileNode, MobileNode>>()

            val oldIDs = oldItems.map { it.id }
            val newIDs = newItems.map { it.id }

            val m = oldIDs.size
            val n = newIDs.size

            // Step 1: Compute LCS length between IDs
            val dp = Array(m + 1) { IntArray(n + 1) }
            for (i in 0 until m) {
                for (j in 0 until n) {
                    if (oldIDs[i] == newIDs[j]) {
                        // dp[i+1][j+1] holds the LCS length of the first i+1 old ids and first j+1
                        // new ids; for old [a, b] and new [b], dp[2][1] = 1.
                        dp[i + 1][j + 1] = dp[i][j] + 1
                    } else {
                        dp[i + 1][j + 1] = maxOf(dp[i][j + 1], dp[i + 1][j])
                    }
                }
            }

            // Step 2: Backtrack to determine minimal edits (but IDs can both trigger add & remove)
            var i = m - 1
            var j = n - 1

            // Walking from the last indices backward, added and removed fill in reverse sibling
            // order.
            while (i >= 0 || j >= 0) {
                when {
                    // Content changed for same ID
                    i >= 0 && j >= 0 && oldIDs[i] == newIDs[j] -> {
                        if (oldItems[i].content != newItems[j].content) {
                            updated.add(oldItems[i] to newItems[j])
                        }
                        // Recursively diff children and merge results
                        val (addedChildren, removedChildren, updatedChildren) =
                            diff(oldItems[i].children, newItems[j].children)

                        addedChildren?.let { added.addAll(it) }
                        removedChildren?.let { removed.addAll(it) }
                        updatedChildren?.let { updated.addAll(it) }

                        // Children are compared only when both parents share an id.
                        i--; j--
                    }

                    // Addition happened
                    j >= 0 && (i < 0 || dp[i + 1][j] >= dp[i][j + 1]) -> {
                        // Ties favour addition: for old [a] and new [b], the walk adds b first,
                        // then removes a once j drops below zero.
                        collectTree(newItems[j]).let { added.addAll(it) }
                        j-- // Explicit step to avoid infinite loop
                    }

                    // Removal happened
                    i >= 0 && (j < 0 || dp[i + 1][j] < dp[i][j + 1]) -> {
                        // Reached whenever the addition test fails, so each pass lowers i or j and
                        // the loop ends.
                        collectTree(oldItems[i]).let { removed.addAll(it) }
                        i--
                    }
                }
            }

            return ValueTriple(added, removed, updated)
        }

        /**
         * Collects entire subtree (self + descendants)
         */
        private fun collectTree(root: MobileNode): List<MobileNode> {
            val results = mutableListOf<MobileNode>()
            val queue = ArrayDeque<MobileNode>().apply { add(root) }
            while (queue.isNotEmpty()) {
                val current = queue.removeFirst()
                results.add(current)
                // Queueing children behind their parent gives breadth-first order starting at the
                // root.
                queue.addAll(current.children)
            }
            return results
        }
    }
}
