package app.core

/**
 * An action that merges the results of multiple item contexts.
 * 
 * This action combines data from its items into a single ObjectResult.
 */
public class ItemMerger(
    public val items: List<ResolutionStrategy>,
) : ActionBase() {
    /**
     * Executes the merger action to produce a combined result.
     */
    override suspend fun combineItems(parentScope: SessionScope): ObjectResult {
        val result = ObjectResult()

        // Collect keys and definitions
        val constantItems = items.filterIsInstance<ConstantValue>().associateBy { it.definition().name }
        // associateBy keeps the last item for a repeated name.
        val resolutionStrategies = items.filterIsInstance<ValueHolder>().associateBy { it.definition().name }

        // Record an accessor pair for every collected name
        val names = (constantItems.keys + resolutionStrategies.keys)
        // The union is a set, so a name in both maps gets one Accessor with both definitions. A
        // name in only one map gets null on the other side.
        names.forEach { name ->
            result.put(
                jsString(name),
                PropertyValue.Accessor(constantItems[name]?.definition(), resolutionStrategies[name]?.definition())
            )
        }

        // Process all item contexts
        items.forEach { maybeItem ->
            when (maybeItem) {
                // Regular value item context
                is ExpressionResolver -> {
                    // Items run in list order, so for a shared key the later item's write is
                    // applied last.
                    val key = maybeItem.key()
                    val value = maybeItem.valueExpression().execute(parentScope)
                    result.put(key, value)
                }

                // Skipped item context
                is SkippedResolver -> {
                    // For skipped items, we don't add them to the result
                }

                // Object reference item context
                is SuspendingDelegate2 -> {
                    val objValue = maybeItem.source().execute(parentScope)
                    // JsObject keys are copied with their permission flags. A key whose
                    // evaluateExpression returns null is skipped.
                    if (objValue is JsObject) {
                        val keys = objValue.getOwnKeys(parentScope, false)
                        keys.forEach { k ->
                            val result_ = objValue.evaluateExpression(k)
                            if (result_ != null) {
                                val value = result_.value.resolve(parentScope)
                                result.defineProperty(
                                    key = k,
                                    value = value,
                                    isPermanentlyDenied = result_.isPermanentlyDenied(),
                                    isGranted = result_.isGranted(),
                                    isDenied = result_.isDenied()
                                )
                            }
                        }
                    } else if (objValue != null) {
                        // For non-JsObject values, we use the object's properties
                        val keys = objValue.getOwnKeys(parentScope)
                        // Non-JsObject sources are copied with plain put of inherited values. A
                        // null source adds nothing.
                        keys.forEach { k ->
                            // Collect values from inherited objects
                            result.put(k, objValue.getInherited(k, parentScope))
                        }
                    }
                }
            }
        }

        return result
    }
}
