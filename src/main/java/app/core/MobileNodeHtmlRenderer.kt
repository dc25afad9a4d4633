/*
 * Converts a MobileNode tree into ElementNode2 elements whose attributes carry absolute-positioned
 * inline CSS. convertTree recurses over children and builds each node's attributes with
 * buildAttributes. buildAttributes also appends an ImageItem for every background image to the
 * caller's imageContent list, which is shared across the recursion so it gathers the images of the
 * whole tree. buildImageCss formats one encoded image as a CSS class rule that embeds its data as
 * a base64 URL.
 */
package app.core

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Matrix
import java.util.Objects

object MobileNodeHtmlRenderer {

    /**
     * When renderLocalChildren is false, only this node is converted and it gets an empty child
     * list. When it is true, every descendant is converted with true passed down.
     */
    fun convertTree(mobileNode: MobileNode, imageContent: ArrayList<ImageItem>, renderLocalChildren: Boolean): ElementNode2 {
        val children = arrayListOf<ElementNode2>()
        if (renderLocalChildren) {
            mobileNode.children().forEach { child ->
                children.add(
                    convertTree(
                        child,
                        imageContent,
                        true
                    )
                )
            }
        }
        return ElementNode2(
            mobileNode.nodeId(),
            mobileNode.tagName(),
            buildAttributes(mobileNode, imageContent),
            children
        )
    }

    /**
     * The identifier becomes a class selector, so "bg-ab12" yields ".bg-ab12 { background-image:
     * url(data:image/webp;base64,...); ...}". The extra background rule is added only for one
     * specific data value.
     */
    fun buildImageCss(encodedImage: EncodedImage, identifier: String): String {
        val staticStyles = styleOf(
            "display" to "flex",
            "align-items" to "stretch",
            "justify-content" to "center",
            "background-size" to "contain",
            "background-repeat" to "none"
        )
        val misc = arrayListOf<String>()
        if (encodedImage.data == "https://static.amplitude.com/onenav/static/img/image-icon.svg") {
            misc += styleOf("background" to "#ebf5ff")
        }
        val miscStyles = misc.joinToString("\n")
        return ".${identifier} { background-image: url(data:image/webp;base64,${encodedImage.data}); $staticStyles $miscStyles}"
    }

    /**
     * These come last in the compiled style string, and in CSS the later declaration of a property
     * wins, so for default-styled nodes they override earlier values such as the node's own
     * background-color.
     */
    @Suppress("MaxLineLength")
    val defaultStyles = mapOf(
        "background-color" to "#DEDFE2",
        "background-image" to "url(https://static.amplitude.com/onenav/static/img/image-not-supported.svg)",
        "background-size" to "clamp(64px, 20%, 80%)",
        "background-repeat" to "no-repeat",
        "background-position" to "center",
        "border" to "dotted",
        "border-width" to "2px",
        "border-color" to "red"
    )

    /**
     * Arguments keep their order through the LinkedHashMap. A repeated key keeps its first
     * position but takes the last value.
     */
    private fun styleOf(vararg pairs: Pair<String, Any?>): String {
        if (pairs.isEmpty()) return ""
        return toCssString(pairs.toMap(LinkedHashMap<String, Any?>()), "")
    }

    /**
     * Null values are skipped, and postfix goes between the value and the semicolon, so key "x",
     * value 4 and postfix "px" give "x:4px;". An empty map gives "".
     */
    private fun toCssString(map: Map<String, Any?>, postfix: String): String {
        var acc = ""
        for (key in map.keys) {
            val value = map.get(key)
            if (value != null) acc += "$key:$value$postfix;"
        }
        return acc
    }

    /**
     * Returns the element attributes: a style compiled from geometry, transform, background image,
     * corner radii and node properties, plus the id, class and data attributes.
     */
    @SuppressLint("DefaultLocale")
    fun buildAttributes(mobileNode: MobileNode, imageContent: ArrayList<ImageItem>): Map<String, Any?> {
        val classAcc = arrayListOf<String>()
        val map = mutableMapOf<String, Any?>()
        val argbColor = mobileNode.backgroundColor()
        // Alpha 0 gives "transparent". 0xFF336699 gives "#336699". 0x80FF0000 gives "rgba(255, 0,
        // 0, 0.5019608)" because 128/255 is used as the alpha.
        val cssColor = if (argbColor != null) {
            val alpha = Color.alpha(argbColor)
            if (alpha == 0) "transparent"
            else if (alpha == 255) "#%06X".format(0xFFFFFF and argbColor)
            else "rgba(${Color.red(argbColor)}, ${Color.green(argbColor)}, ${Color.blue(argbColor)}, ${alpha / 255.0f})"
        } else null
        // A null color stays in the map but is dropped by toCssString, and the same happens for a
        // null opacity.
        map["background-color"] = cssColor
        map["opacity"] = mobileNode.opacity()
        var containerOverflow = false
        // Scrolling is shown by shifting the content with negative margins, so scrollY 40 gives
        // margin-top "-40px".
        if (mobileNode.scrollX() != 0 || mobileNode.scrollY() != 0) {
            // This flag picks the clipping method below, because the negative margins move the
            // content out of its box.
            containerOverflow = true
            map["margin-top"] = "${-mobileNode.scrollY()}px"
            map["margin-left"] = "${-mobileNode.scrollX()}px"
        }
        if (mobileNode.zoom() !== null) {
            map["zoom"] = mobileNode.zoom().toString()
        }
        if (mobileNode.clipChildren()) {
            if (containerOverflow) {
                // The clip rectangle starts at the scroll offset and has the visible size, so
                // scrollY 40 with a visible size of 300 by 100 gives "xywh(0px 40px 300px 100px)".
                map["clip-path"] =
                    "xywh(${mobileNode.scrollX()}px ${mobileNode.scrollY()}px ${mobileNode.visibleWidth()}px ${mobileNode.visibleHeight()}px)"
            } else {
                map["overflow"] = "clip"
            }
        }
        // All entries are null, so toCssString currently emits nothing for them. A numeric value
        // would be written with a "px" suffix.
        val cornerRadius = mutableMapOf(
            "border-top-left-radius" to null,
            "border-top-right-radius" to null,
            "border-bottom-right-radius" to null,
            "border-bottom-left-radius" to null
        )
        // For example, left 10 and top 20 produce "position:absolute;left:10px;top:20px;..." ahead
        // of every other declaration.
        val style = styleOf(
            "position" to "absolute",
            "left" to "${mobileNode.left()}px",
            "top" to "${mobileNode.top()}px",
            "width" to "${mobileNode.width()}px",
            "height" to "${mobileNode.height()}px",
        )
        if (mobileNode.z() != 0f) {
            // the z-index pair is only evaluated, it is not added to the style
            Objects.toString("z-index" to mobileNode.z())
        }

        val transformStyle = mutableMapOf<String, Any?>()
        val transform = mobileNode.transformMatrix()
        // The CSS matrix order is scaleX, skewY, skewX, scaleY, translateX, translateY, so the
        // perspective entries are dropped. Origin "0 0" makes the matrix act about the top-left
        // corner instead of the CSS default center.
        if (transform != null && !transform.isIdentity) {
            val transformValues = FloatArray(9)
            transform.getValues(transformValues)
            transformStyle += "transform" to "matrix(${transformValues[Matrix.MSCALE_X]}, ${transformValues[Matrix.MSKEW_Y]}, ${transformValues[Matrix.MSKEW_X]}, ${transformValues[Matrix.MSCALE_Y]}, ${transformValues[Matrix.MTRANS_X]}, ${transformValues[Matrix.MTRANS_Y]})"
            transformStyle += "transform-origin" to "0 0"
        }
        mobileNode.backgroundImage()?.also { image ->
            // hex digest of the image data names its CSS class
            val bytes = image.toByteArray(Charsets.UTF_8)
            val digest = ImageHashing.messageDigest.value.digest(bytes)
            val hex = StringBuilder(digest.size * 2)
            for (byte in digest) {
                // Each byte gives two lowercase hex digits, high nibble first, so byte -81 (0xAF)
                // gives "af".
                hex.append("0123456789abcdef"[(byte.toInt() shr 4) and 0xf])
                hex.append("0123456789abcdef"[byte.toInt() and 0xf])
            }
            val encodedImage = EncodedImage(hex.toString(), image)
            val cssName = "bg-${encodedImage.hash}"
            classAcc += cssName
            // The add is unconditional, so the same image appearing on several nodes adds one
            // ImageItem per node.
            imageContent.add(
                ImageItem(
                    encodedImage,
                    cssName
                )
            )
            // The background image is stretched to fill the element exactly.
            transformStyle += "background-repeat" to "no-repeat"
            transformStyle += "background-position" to "center"
            transformStyle += "background-size" to "100% 100%"
        }
        // The order matters because later duplicate properties win in CSS, so node properties
        // override geometry and defaults override everything.
        val compileStyleString = style +
                toCssString(transformStyle, "") +
                toCssString(cornerRadius, "px") +
                toCssString(map, "") +
                (if (mobileNode.isDefaultStyled()) toCssString(defaultStyles, "") else "")

        // Both "id" and "mobile-id" take mobileId. The resource name goes through the three
        // replacements in order, and a null name stays null.
        return mutableMapOf<String, Any?>(
            "id" to mobileNode.mobileId(),
            "style" to compileStyleString,
            "data-view-class" to mobileNode.viewClass(),
            "mobile-id" to mobileNode.mobileId(),
            "data-resource-name" to mobileNode.resourceName()
                ?.let { it.replace(ResourceNameRegexes.first, ResourceNameRegexes.replacement) }
                ?.let { it.replace(ResourceNameRegexes.second, ResourceNameRegexes.replacement) }
                ?.let { it.replace(ResourceNameRegexes.third, ResourceNameRegexes.replacement) }
        )
            .also {
                if (mobileNode.tagName() == "iframe") {
                    it += "sandbox" to "allow-same-origin"
                    it += "scrolling" to "no"
                }
            }
            .also {
                // The class attribute is set only when a background image added a class, which
                // avoids an empty value.
                if (classAcc.isNotEmpty())
                    it += "class" to classAcc.joinToString(" ")
            }
            .also {
                // data-handler is added only when the node has a handler.
                mobileNode.handler()?.let { handler -> it += "data-handler" to handler }
            }
    }
}
