/*
 * Turns one queued UI hierarchy node at a time into a MobileNode for session replay, walking the
 * tree breadth-first. processNextNode takes the head of the deque, maps it, and appends that
 * node's children to the tail, so calling it until the deque is empty visits the whole tree.
 * Interop view bindings go to the lazily built web view mapper. Compose layout nodes are read
 * here: their modifiers supply bounds, alpha, scroll offsets, layout id, keyboard type and mask
 * mode. Modifier hash chains kept in the mapper's node cache decide whether cached draw data is
 * reused, and each queued child carries its parent MobileNode, a content offset and the inherited
 * keyboard type.
 */
package app.core

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.node.InteroperableComposeUiNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.InspectableValue
import androidx.compose.ui.semantics.SemanticsModifier
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.input.KeyboardType
import com.amplitude.android.sessionreplay.config.MaskLevel

/**
 * Holds the collaborators shared by every mapping call; the mappers below receive this holder when
 * they are created.
 */
class ComposeStateHolder(
    val logger: LoggerWrapper,
    val viewCache: ViewCapturer,
    val webViewManager: SessionReplayManager
) {
    /**
     * Each lazy value is built once, on its first value read, and reused by later calls.
     */
    val nodeIdSource = lazy(NodeIdSourceInitializer)
    val webViewMapper = lazy(SessionFactory(this))
    val composeMapper = lazy(ComposeStateLambda(this))

    /**
     * The deque must not be empty, since removeFirst throws on an empty deque. The result is the
     * mapping of the removed head.
     */
    fun processNextNode(nodeVisitList: ArrayDeque<HierarchyNode>): MobileNode {
        val node = nodeVisitList.removeFirst()
        // Both branches yield a pair of the mapped node and the child entries to queue; any other
        // HierarchyNode kind throws.
        val mapper = if (node is ViewBinding) {
            webViewMapper.value.map(node)
        } else  if (node is CallLayoutData) {
            val mapper = composeMapper.value
            val layoutNode = node.layoutNode
            // A node that is detached, not placed, or has zero or negative width or height yields
            // the empty result, so none of its subtree is queued.
            if(
                !layoutNode.isAttached ||
                !layoutNode.isPlaced   ||
                layoutNode.width  <= 0 ||
                layoutNode.height <= 0
            ) {
                EmptyResult.EMPTY
            } else {
                val nodeId = mapper.viewCache.nodeId(layoutNode, null)
                val latestData = node.positionSource
                val modifierList = layoutNode.getModifierInfo()
                val layoutBounds = layoutNode.coordinates.boundsInParent()
                // The first modifier's coordinates stand for the content box; if the modifier list
                // is empty or those coordinates are null, the layout box is used instead.
                val textBounds = if(modifierList.isNotEmpty()) (modifierList.first().coordinates?.boundsInParent() ?: layoutBounds) else layoutBounds
                // Example: layout top-left (10, 20) and content top-left (14, 26) give an offset
                // of (-4, -6), which each child receives as packedSize.
                val offset = layoutBounds.topLeft - textBounds.topLeft
                val bounds = if (modifierList.isNotEmpty()) textBounds else layoutBounds
                // packedSize is the offset handed down by the parent, so the box is shifted by the
                // parent's layout-to-content difference.
                val adjustedBounds = bounds.translate(node.packedSize)
                // Starts from the parent's alpha and is multiplied by every graphicsLayer alpha in
                // the chain. A parent alpha of 0.8 and two layers of 0.5 give 0.2.
                var alpha = latestData.alpha
                val modifierDataList = ArrayList<ModifierData>(modifierList.size)
                val nodeLogger = mapper.logger
                val element = modifierList
                var maskMode: String? = null
                var keyboardType: KeyboardType? = null
                var layoutId: String? = null
                var textStringSimpleElement = false
                var scrollOffsetX: Int = 0
                var scrollOffsetY: Int = 0
                element.forEach { modifierInfo ->
                    val modifier = modifierInfo.modifier
                    val inspectable = modifier as? InspectableValue
                    val modifierHash = modifier.hashCode()
                    // Only the first MaskElement in the chain sets the mode; later ones are
                    // ignored.
                    if (maskMode == null && modifier is MaskElement) {
                        maskMode = modifier.mode
                    }

                    var graphicsBlock: GraphicsLayerScope? = null

                    if (inspectable != null) when (inspectable.nameFallback) {
                        "layoutId" -> {
                            layoutId = inspectable.valueOverride as? String
                        }

                        "semantics" -> {
                            // A semantics block holding editable text marks the node as text input
                            // only when no keyboard type is set yet. A later
                            // CoreTextFieldSemanticsModifier still overwrites it.
                            if (keyboardType == null) {
                                val semantics = inspectable as? SemanticsModifier
                                if (semantics?.semanticsConfiguration
                                        ?.getOrNull(SemanticsProperties.EditableText) != null
                                ) {
                                    keyboardType = KeyboardType.Unspecified
                                }
                            }
                        }

                        "graphicsLayer" -> {

                            val elements = inspectable.inspectableElements.associate { it.name to it.value }
                            // When the modifier carries a lambda, it is replayed on a fresh scope.
                            // Otherwise only alpha and translation are copied, with defaults of 1,
                            // 0 and 0.
                            val existingBlock = elements["block"] as? GraphicsLayerScope.() -> Unit

                            val graphicsLayerBlock = GraphicsLayerScope().apply {
                                if (existingBlock != null) {
                                    this.existingBlock()
                                } else {
                                    this.alpha = (elements["alpha"] as? Float) ?: 1f
                                    this.translationX = (elements["translationX"] as? Float) ?: 0f
                                    this.translationY = (elements["translationY"] as? Float) ?: 0f
                                }
                            }
                            graphicsBlock = graphicsLayerBlock
                        }

                        "TextStringSimpleElement" -> {
                            // Marks plain text; the masking levels below treat it differently from
                            // text input.
                            textStringSimpleElement = true
                        }

                        "CoreTextFieldSemanticsModifier" -> {
                            val imeOptions = (modifierInfo.modifier as? CoreTextFieldSemanticsModifier)?.imeOptions
                            if (imeOptions != null) {
                                keyboardType = imeOptions.keyboardType
                            } else {
                                nodeLogger.logger?.warn("Unable to extract ImeOptions from CoreTextFieldSemanticsModifier")
                            }
                        }

                        "scroll", "layoutInScroll" -> {
                            val elements = inspectable.inspectableElements.associate { it.name to it.value }
                            // A missing orientation counts as horizontal. When several scroll
                            // modifiers share an axis, the last one read wins.
                            val isVertical = elements["isVertical"] as? Boolean ?: false
                            val scrollState = elements["state"] as? ScrollState
                            scrollState?.let {
                                val offset = it.value
                                if (isVertical) {
                                    scrollOffsetY = offset
                                } else {
                                    scrollOffsetX = offset
                                }
                            }
                        }
                    }

                    // Every modifier is recorded in chain order. Both the hash chain and the later
                    // pairing with modifier nodes depend on that order.
                    modifierDataList.add(ModifierData(modifierInfo, modifierHash, inspectable, graphicsBlock))
                    if( graphicsBlock != null) { alpha *= graphicsBlock.alpha }
                }
                val label = layoutId ?: "unknown"
                // Without its own MaskElement, the node takes the mask mode of its parent node.
                val finalMaskMode = maskMode ?: latestData.maskMode
                // Only the block mode sets the masked flag; the mask and unmask modes act in the
                // content decision further down.
                val masked = finalMaskMode == "amp-block"
                val view = (layoutNode as? InteroperableComposeUiNode)?.getInteropView()
                // The new node is added as a child of its parent node and receives both the
                // parent's alpha and the combined alpha.
                val mobileNode = MobileNode(
                    nodeId,
                    label,
                    masked,
                    null,
                    adjustedBounds.left.toInt(),
                    adjustedBounds.top.toInt(),
                    0f,
                    (adjustedBounds.right - adjustedBounds.left).toInt(),
                    (adjustedBounds.bottom - adjustedBounds.top).toInt(),
                    scrollOffsetX,
                    scrollOffsetY,
                    null,
                    finalMaskMode,
                    null,
                    false,
                    null,
                    latestData.alpha,
                    alpha
                ).also(latestData::addChild)
                // A blocked node is emitted without children, so nothing beneath it is visited.
                if(mobileNode.isBlocked) {
                    Pair(mobileNode, emptyList<HierarchyNode>())
                } else if (view == null) {
                    // The ordered list of modifier hashes is compared with the list stored on the
                    // previous visit to tell whether the modifiers changed.
                    val hashChain = ArrayList<Int>(modifierDataList.size)
                    modifierDataList.forEach { hashChain.add(it.hashCode) }
                    val nodeCache = mapper.nodeCache
                    // getOrPut stores an empty list on a first visit, so a node with any modifiers
                    // counts as changed the first time it is seen.
                    val oldHash = nodeCache.hashesByNode.getOrPut(layoutNode) { emptyList() }
                    val areEqual = oldHash == hashChain
                    if(!areEqual && nodeLogger.isLoggable(SdkLogger.LogMode.DEBUG)) {
                        // Only positions of the old chain are compared, and at most one message is
                        // logged, at the first differing position. A first visit, where the old
                        // chain is empty, logs nothing.
                        for (index in oldHash.indices) {
                            if (index < hashChain.size && oldHash[index] == hashChain[index]) continue
                            val modifiersLog = StringBuilder("Modifier hash changed for node: $nodeId, layoutInfo: $layoutNode, modifiers: ")
                            val modifiers = ArrayList<Modifier>(modifierList.size)
                            modifierList.forEach { modifiers.add(it.modifier) }
                            modifiersLog.append(modifiers).append(' ')
                            nodeLogger.debug(modifiersLog.toString())
                            break
                        }
                    }
                    if (!areEqual) {
                        nodeCache.hashesByNode[layoutNode] = hashChain
                    }

                    // Reads the head of the node's modifier chain through reflection
                    val nodeChain = try {
                        LayoutNodeFields.nodeChainField.value?.get(layoutNode)
                    } catch (e: Throwable) {
                        null
                    }
                    // A failure in either reflective read leaves headNode null. The sequence is
                    // then empty, and no draw data is attached.
                    val headNode = if (nodeChain != null) {
                        try {
                            NodeChainFields.headField.value?.get(nodeChain) as? Modifier.Node
                        } catch (e: Throwable) {
                            null
                        }
                    } else {
                        null
                    }
                    // Follows the chain from the head through NextModifierNode until it returns
                    // null.
                    val drawModifierNodeList = generateSequence(headNode, NextModifierNode).toList()
                    val hasDrawModifiers   = ArrayList<ModifierNodeData>(minOf(modifierDataList.size, drawModifierNodeList.size))

                    var containsDrawData = false
                    val zipNodes = modifierDataList.iterator()
                    val listOfNodes = drawModifierNodeList.iterator()
                    // Modifier data and modifier nodes are paired by position, and the loop stops
                    // at the shorter list, so extra entries on either side are dropped.
                    while(zipNodes.hasNext() && listOfNodes.hasNext()) {
                        val element = zipNodes.next()
                        val modifierNode = listOfNodes.next()
                        val drawModifierNode = ComposeNodeMapper.findDrawModifierNode(modifierNode)
                        if(drawModifierNode != null) {
                            containsDrawData = true
                        }
                        hasDrawModifiers.add(ModifierNodeData(element,drawModifierNode))
                    }
                    // A keyboard type found on this node wins; otherwise the one inherited from an
                    // ancestor applies.
                    val finalKeyboardType = keyboardType ?: node.keyboardType
                    val view = mapper.viewCache
                    // Explicit unmask and mask modes override the configured level. LIGHT masks
                    // only phone, password, number password and email input. MEDIUM masks any
                    // input with a keyboard type. Under both of these, a plain text element keeps
                    // the content unmasked. CONSERVATIVE masks input and plain text alike.
                    when(finalMaskMode) {
                        "amp-unmask" -> false
                        "amp-mask" -> true
                        else -> when(view.privacyConfig.maskLevel) {
                            MaskLevel.LIGHT -> finalKeyboardType != null && (
                                finalKeyboardType == KeyboardType.Phone ||
                                finalKeyboardType == KeyboardType.Password ||
                                finalKeyboardType == KeyboardType.NumberPassword ||
                                finalKeyboardType == KeyboardType.Email
                            ) && !textStringSimpleElement
                            MaskLevel.MEDIUM -> finalKeyboardType != null && !textStringSimpleElement
                            MaskLevel.CONSERVATIVE -> finalKeyboardType != null || textStringSimpleElement
                            null -> false
                        }
                    }.let { maskContent ->
                        if (containsDrawData) {
                            val compositionHolder = mobileNode.compositionHolder
                            val id = mobileNode.id
                            val compositionWidth = mobileNode.compositionWidth
                            val compositionHeight = mobileNode.compositionHeight
                            val compositionData = DrawColorSpaceData(
                                mobileNode.virtualX,
                                compositionWidth,
                                compositionHeight,
                                layoutNode.density,
                                layoutNode.layoutDirection,
                                textBounds.topLeft,
                                hasDrawModifiers,
                                latestData.alpha,
                                maskContent
                            )
                            // Cached draw data is reused while size and modifiers stay the same
                            var cached = view.compositionCache.get(id) as? MaskModifierData
                            // A new entry replaces the cached one when none exists, the size
                            // differs, or the hash chain changed on this visit. A first visit that
                            // has draw data therefore always builds a new entry.
                            if (cached == null ||
                                cached.componentWidth != compositionWidth ||
                                cached.componentHeight != compositionHeight ||
                                !areEqual
                            ) {
                                cached = MaskModifierData(compositionData, view.renderContext)
                                view.compositionCache.put(id, cached)
                            }
                            compositionHolder.compositionData = cached
                        }
                    }
                    // Children are queued in z order. Each child points at this node as its parent
                    // and carries the content offset and the resolved keyboard type, so
                    // descendants inherit it.
                    Pair(
                        mobileNode,
                        (layoutNode as LayoutNode).zSortedChildren.asMutableList().map { child ->
                            CallLayoutData(
                                layoutNode = child,
                                positionSource = mobileNode,
                                floatSize = node.floatSize,
                                packedSize = offset,
                                keyboardType = finalKeyboardType
                            )
                        }
                    )
                } else {
                    // An interop node's children are not walked as Compose nodes. Instead, its
                    // view is queued as a single binding under this node.
                    Pair(
                        mobileNode,
                        listOf(ViewBinding(view,mobileNode))
                    )
                }
            }
        } else throw NoWhenBranchMatchedException()

        // Children are appended to the tail of the queue before the mapped node is returned.
        return mapper.first.also {
            nodeVisitList.addAll(mapper.second)
        }
    }
}
