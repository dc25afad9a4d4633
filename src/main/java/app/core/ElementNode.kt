/*
 * Serializable group node holding child records that forwards drawing, bounds, path, content
 * comparison and emptiness queries to a GroupContent built from those children. Property paths and
 * draw state are pushed down to each child, and scripts can look a child up by name through the
 * "content" property. Copies are deep, so a copied node gets fresh children and its own delegate.
 */
package app.core

import androidx.compose.ui.geometry.MutableRect
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@SerialName("gr")
@Serializable
internal class ElementNode(
    @SerialName("mn") val matchName: String? = null,
    @SerialName("nm") override val name: String? = null,
    @SerialName("hd") val hidden: Boolean = false,
    @SerialName("it") val items: List<BaseRecord> = emptyList(),
) : BaseRecord, DrawableContent {
    /**
     * Built once from the children, using the first TransformItem child, if any, as the group
     * transform. It is not serialized but rebuilt whenever an instance is constructed, including
     * during deserialization.
     */
    @Transient
    private val delegate: GroupContent =
        GroupContent(
            items,
            name,
            null,
            items.firstOrNull { it is TransformItem } as? TransformItem,
        )

    /**
     * Computed on first use from items. If several children share a name the last one wins, and
     * unnamed children share the null key.
     */
    val nameIndex: Map<String?, BaseRecord> by lazy {
        buildNameIndex(this)
    }

    override suspend fun getInherited(
        property: ScriptValue?,
        runtime: SessionScope?
    ): Any? {
        // "content" resolves to a function that looks up a child item by its name
        if (property?.toString() == "content") {
            // The returned function reads the child name from its first argument. A null name or
            // an unknown name yields null.
            return ScopeFactory.create { _, args ->
                val name = (args[0] as ScriptValue?)?.toObject(runtime)?.toString()
                name?.let { nameIndex[it] }
            }
        }

        return super.getInherited(property, runtime)
    }

    override fun compareContents(
        contentsBefore: List<ScriptValue>,
        contentsAfter: List<ScriptValue>
    ) {
        delegate.compareContents(contentsBefore, contentsAfter)
    }

    override fun getBounds(
        drawScope: DrawScope,
        parentMatrix: FloatArray,
        applyParents: Boolean,
        state: DrawState,
        outBounds: MutableRect
    ) {
        delegate.getBounds(
            drawScope,
            parentMatrix,
            applyParents,
            state,
            outBounds
        )
    }

    override fun getPath(state: DrawState): Path = delegate.getPath(state)

    override fun copy(): BaseRecord {
        return ElementNode(
            matchName = matchName,
            name = name,
            hidden = hidden,
            items = items.map { it.copy() }
        )
    }

    override fun applyToChildren(state: DrawState) {
        items.forEach { it.applyToChildren(state) }
    }

    override fun isEmpty(): Boolean {
        return delegate.isEmpty()
    }

    override fun draw(
        drawScope: DrawScope,
        parentMatrix: FloatArray,
        parentAlpha: Float,
        state: DrawState
    ) {
        delegate.draw(drawScope, parentMatrix, parentAlpha, state)
    }

    override fun applyProperties(
        basePath: String?,
        properties: PropertySet?
    ) {
        super.applyProperties(basePath, properties)

        // Children receive paths prefixed with this node's name, so nested nodes build their full
        // path down the tree.
        val childPrefix = JoinPath.joinPath(basePath, getObjectName(this))
        items.forEach { it.applyProperties(childPrefix, properties) }
    }

    override val isVisible: Boolean
        get() = !hidden

    companion object {
        private fun buildNameIndex(layer: ElementNode): Map<String?, BaseRecord> {
            return layer.items.associateBy { it.name }
        }
    }
}
