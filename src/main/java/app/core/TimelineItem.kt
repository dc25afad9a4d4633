/*
 * Exposes a timeline item to the script runtime: getInherited maps property names to wrapped
 * values, listProperties advertises those names, and unknown names fall back to the ScriptValue
 * default. Frame counts are converted to seconds using the composition frame rate from the
 * runtime's expression state.
 */
package app.core

interface TimelineItem : ScriptValue {

    val layers: List<Layer>

    val namedLayers: Map<String, Layer>

    val width: Float

    val height: Float

    val displayStartTime: Float

    val duration: Float

    val name: String?

    override suspend fun getInherited(
        receiver: ScriptValue?,
        state: ScriptRuntime
    ): Any? {
        // With frameRate 30, a duration of 60 yields 2 seconds and frameDuration yields about
        // 0.0333.
        return when (receiver?.toString()) {
            "name" -> name?.wrapValue(state)
            "width" -> width.wrapValue(state)
            "height" -> height.wrapValue(state)
            "displayStartTime" -> displayStartTime.wrapValue(state)
            "duration" -> (duration / state.getExpressionState().composition.frameRate).wrapValue(state)
            "frameDuration" -> (1f / state.getExpressionState().composition.frameRate).wrapValue(state)
            "numLayers" -> layers.size.wrapValue(state)
            // Resolves a layer by index, by name, or relative to a given layer by an offset
            "layer" -> flow { item, args ->
                when (val layerParam = args[0]?.toObject(item)) {
                    is Number -> this@TimelineItem.layers[layerParam.toInt()]
                    // An argument that is neither a number nor a layer is matched by its string
                    // form against namedLayers from the runtime's render state, not this item's
                    // map, and a name with no match gives null.
                    !is Layer -> item.getExpressionState().renderStateValue.namedLayers[layerParam.toString()]
                    else -> {
                        val currentLayerIndex = this@TimelineItem.layers.indexOf(layerParam)

                        if (currentLayerIndex < 0) {
                            return@flow null
                        }

                        // For example, a layer at index 2 with offset -1 returns layers[1].
                        val offset = (item.requireObject(args.getOrNull(1)) as Number).toInt()
                        this@TimelineItem.layers[currentLayerIndex + offset]
                    }
                }
            }
            else -> super.getInherited(receiver, state)
        }
    }

    override suspend fun listProperties(
        state: ScriptRuntime,
        includeInherited: Boolean,
        includeMethods: Boolean
    ): List<ScriptValue?> {
        // The includeInherited and includeMethods flags are ignored, so the same eight names are
        // returned on every call.
        return buildList {
            add("name".wrapValue(state))
            add("width".wrapValue(state))
            add("height".wrapValue(state))
            add("displayStartTime".wrapValue(state))
            add("duration".wrapValue(state))
            add("frameDuration".wrapValue(state))
            add("numLayers".wrapValue(state))
            add("layer".wrapValue(state))
        }
    }

    fun getTransformMatrix(state: LayerState): FloatArray = Matrices.identityMatrix
}
