/*
 * Describes a composition layer that is both a render node and a value a script runtime can read.
 * For each frame, prepareChildren refreshes the transform first, then every effect, then any
 * masks. Scripts read the layer in two ways: getPropertyValue looks a value up by name, and
 * getEffectValue looks it up by its first argument. Names that getPropertyValue does not handle go
 * to the inherited lookup, and unknown keys in getEffectValue return Undefined. The mask finder,
 * the effect finders and the four coordinate converters are built on first read and stored in
 * cache, so later reads return the same object.
 */
package app.core

interface Layer: Node, Drawable2, AgentSession {
    val label: MarkerData?
    val parent: Int?
    val index: Int?
    val transform: Transform
    val effects: List<Effect>
    /**
     * Measured in frames, as are inPoint and outPoint; script lookups divide these by the
     * composition frame rate to report seconds.
     */
    val startTime: Float?
    val precomp: Layer?
    val stretch: Float
    val parentLayer: Layer?
    val masks: List<ShadeData>?
    val isLocked: Boolean?
    val isShy: Boolean
    val isVisible: Boolean
    val matteIndex: Int?
    val material: MaterialStyle?
    val inPoint: Float?
    val outPoint: Float?
    val blendMode: Byte
    val isSolo: Boolean?
    val nextLayer: Layer?
    val source: Property?
    val cache: MutableMap<String, Any?>
    fun updateChildren(parentContext: TextValue, frame: Frame): Payload
    fun setMasks(masks: List<ShadeData>)
    fun isEnabled(frame: Frame): Boolean
    /**
     * Evaluated against the runtime's expression state, both for the script's active and enabled
     * properties and for the "1" code in getEffectValue.
     */
    fun isActive(frame: Frame): Boolean
    fun setSource(source: Property)

    /**
     * The transform is prepared before effects and masks; when masks is null the masks step is
     * skipped.
     */
    override fun prepareChildren(state: Frame) {
        // Update transform
        transform.prepare(state)
        // Update effects
        effects.forEach { it.prepareChildren(state) }
        // Update masks
        masks?.forEach { it.prepare(state) }
    }

    /**
     * Calling the layer as a function ignores the arguments and yields the layer itself.
     */
    override suspend fun call(thisArg: ScriptValue?, args: List<ScriptValue?>, runtime: SessionScope): Any? {
        return this
    }

    // Script property lookup by name, falling back to the session's own properties
    override suspend fun getPropertyValue(property: ScriptValue?, runtime: SessionScope): Any? {
        // A null property name matches no branch and falls through to the inherited lookup. Times
        // are reported in seconds: for example, a startTime of 48 frames at a frame rate of 24
        // reads as 2.
        return when (property?.toString()) {
            "index" -> index?.let { wrapValue(it, runtime) } ?: Undefined
            "parent" -> parentLayer ?: Undefined
            "startTime" -> startTime?.let { wrapValue(it / runtime.getExpressionState().composition.frameRate, runtime) } ?: Undefined
            "inPoint" -> inPoint?.let { wrapValue(it / runtime.getExpressionState().composition.frameRate, runtime) } ?: Undefined
            "outPoint" -> outPoint?.let { wrapValue(it / runtime.getExpressionState().composition.frameRate, runtime) } ?: Undefined
            "name" -> name?.let { wrapValue(it, runtime) } ?: Undefined
            "hasParent" -> wrapValue(parentLayer != null, runtime)
            "transform" -> transform
            "source" -> source
            "opacity" -> transform.opacity
            "rotation" -> transform.rotation
            "position" -> transform.position
            "effect", "eff" -> {
                // getOrPut treats a stored null as absent, so if findChild returns null it runs
                // again on every read.
                cache.getOrPut("effect") { findChild() } as ScriptValue?
            }
            "enabled" -> wrapValue(isEnabled(runtime.getExpressionState()), runtime)
            "active" -> wrapValue(isActive(runtime.getExpressionState()), runtime)
            "mask" -> cache.getOrPut("mask") {
                // The built function reads args[0], so it needs at least one argument; if that
                // argument gives no name, the function returns Undefined.
                create { ctx, args ->
                    val name = args[0]?.toObject(ctx)?.toString() ?: return@create Undefined
                    // Returns the first mask with an equal name, or null when none matches or
                    // masks is null.
                    masks?.find { it.name == name }
                }
            } as ScriptValue?
            "fromWorld" -> cache.getOrPut("fromWorld") { createOffsetFlow(from = true, includeParent = false) } as ScriptValue?
            "toWorld" -> cache.getOrPut("toWorld") { createOffsetFlow(from = false, includeParent = false) } as ScriptValue?
            "fromComp" -> cache.getOrPut("fromComp") { createOffsetFlow(from = true, includeParent = true) } as ScriptValue?
            "toComp" -> cache.getOrPut("toComp") { createOffsetFlow(from = false, includeParent = true) } as ScriptValue?
            else -> super.getPropertyValue(property, runtime)
        }
    }

    // Lookup by the first argument, as used by indexed or named layer access
    override suspend fun getEffectValue(args: List<ScriptValue?>, runtime: SessionScope): Any? {
        // A missing first argument becomes null and lands in the Undefined branch. The numeric
        // string codes map to: clip (only for a VectorGroup), blendMode, parentLayer, name,
        // nextLayer, and the active flag as 1 or 0.
        return when (args.getOrNull(0)?.toString()) {
            "Effects", "ADBE Effect Parade" -> cache.getOrPut("Effects") {
                // The finder takes the first effect whose name or matchName equals the argument,
                // and returns null when no argument is given.
                create { _, callArgs ->
                    val name = callArgs.getOrNull(0)?.toString() ?: return@create null
                    effects.find { it.name == name || it.matchName == name }
                }
            } as ScriptValue?
            "6" -> when (this) {
                is VectorGroup -> this.clip
                else -> Undefined
            }
            "9" -> wrapValue(blendMode, runtime)
            "8" -> parentLayer
            "7" -> name?.let { wrapValue(it, runtime) }
            "10" -> nextLayer
            "1" -> wrapValue(if (isActive(runtime.getExpressionState())) 1 else 0, runtime)
            else -> Undefined
        }
    }

    /**
     * Returns the same fixed name list whatever includeHidden and includeInherited say, with each
     * name wrapped through wrapValue.
     */
    override suspend fun getProperties(runtime: SessionScope, includeHidden: Boolean, includeInherited: Boolean): Any {
        return listOf(
            "index", "name", "source", "inPoint", "outPoint", "startTime", "source",
            "active", "enabled", "hasParent", "parent", "transform", "rotation", "position",
            "opacity", "timeRemap", "effect", "eff",
            "toComp", "fromComp", "toWorld", "fromWorld"
        ).map { wrapValue(it, runtime) }
    }
}
