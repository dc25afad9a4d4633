/*
 * Holds a text layer's style as a kotlinx-serialization class with short JSON keys, and any field
 * missing from the input takes the constructor default.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * lineHeight defaults to fontSize, so omitting both gives 10, while giving only fontSize 14 makes
 * lineHeight 14; the color and wrap lists have no length check here.
 */
@Serializable
public class TextLayerStyle(
    @SerialName("f")
    public var fontFamily: String? = null,

    @SerialName("fc")
    public var fillColor: List<Float>? = null,

    @SerialName("sc")
    public var strokeColor: List<Float>? = null,

    @SerialName("sw")
    public var strokeWidth: Float = 0.0f,

    @SerialName("of")
    public var strokeOverFill: Boolean = false,

    @SerialName("s")
    public var fontSize: Float = 10.0f,

    @SerialName("lh")
    public var lineHeight: Float = fontSize,

    @SerialName("sz")
    public var wrapSize: List<Float>? = null,

    @SerialName("ps")
    public var wrapPosition: List<Float>? = null,

    @SerialName("t")
    public var text: String? = null,

    @SerialName("j")
    public var textJustify: TextJustify = TextJustify.Start,

    @SerialName("ca")
    public var textCaps: TextCaps = TextCaps.TYPE_0,

    @SerialName("tr")
    public var textTracking: Float? = null,

    @SerialName("ls")
    public var baselineShift: Float? = null,
)
