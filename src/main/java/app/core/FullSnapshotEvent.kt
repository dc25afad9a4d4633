/*
 * Builds a full-snapshot event whose data nests the given node inside a document node and sets the
 * initial offset to zero.
 */
package app.core

class FullSnapshotEvent(
    node: Message2,
    timestamp: Long,
    timeOffset: Long,
    compatMode: Int
) : ElementBase(
    ElementKinds.FullSnapshot.value(),
    timestamp,
    mapOf<Any?, Any?>(
        "node" to DocumentNode(compatMode, listOf(node)),
        "initialOffset" to mapOf<Any?, Any?>(
            "left" to 0,
            "top" to 0
        )
    ),
    timeOffset = timeOffset
)
