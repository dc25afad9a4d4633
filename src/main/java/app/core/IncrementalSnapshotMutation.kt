/*
 * An ElementBase fixed to the incremental-snapshot kind that carries mutation data, a timestamp
 * and a sequence number.
 */
package app.core

class IncrementalSnapshotMutation(
  mutationData: MutationData,
  timestamp: Long,
  sequenceNumber: Long
) : ElementBase(
    ElementKinds.IncrementalSnapshot.value,
    timestamp,
    mutationData,
    sequenceNumber
)
