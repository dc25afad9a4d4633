/*
 * Defines a serializable effect, tagged "25" under the "ty" discriminator, whose fields map to
 * short JSON keys; enabled defaults to true and is read through BooleanFlagSerializer. It paints
 * nothing, and copy calls copy on each option item while reusing the other fields.
 */
package app.core

import androidx.compose.ui.graphics.Paint
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@SerialName("25")
@JsonClassDiscriminator("ty")
class UpdateRequest (
	@SerialName(value = "ef")
	override val values: List<OptionItem2>,
	@SerialName(value = "nm")
	override val name: String? = null,
	@SerialName(value = "mn")
	override val matchName: String? = null,
	@SerialName(value = "ix")
	override val index: Int? = null,
	@SerialName(value = "en")
	@Serializable(with = BooleanFlagSerializer::class)
	val enabled: Boolean = true,
) : Effect() {
	override fun applyPaint(paint: Paint, animationState: LayerState, effectState: EffectState) {
		// Does nothing
	}

	override fun copy(): Effect = UpdateRequest(values = values.map(OptionItem2::copy), name = name, matchName = matchName, index = index, enabled = enabled)
}
