package app.core

/** Supplies the message for processing an incremental snapshot. */
object IncrementalSnapshotMessage : () -> String {
    /**
     * As an object, it serves wherever a () -> String supplier is expected.
     */
    override fun invoke(): String = "Processing an incremental snapshot."
}
