package app.core

val Layer.isCompositionContainer: Boolean
    get() = name == "__compottie_container"

// Combines the layer's matrix with those of its parents, optionally stopping after the first ResumeCommand.
fun Layer.accumulateTransform(state: LayerState, stopAtResume: Boolean = false): FloatArray {
    val matrix = transform.matrix(state)
    var current: Layer? = parentLayer
    while (current != null) {
        Matrices.preConcat(matrix, current.transform.matrix(state))
        // The break comes after preConcat, so the ResumeCommand's own matrix is still included.
        if (stopAtResume && current is ResumeCommand) break
        current = current.parentLayer
    }
    return matrix
}
