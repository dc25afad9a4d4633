/*
 * Gson request body carrying a fixed touch-move source tag and the touch positions.
 */
package app.core

import com.google.gson.annotations.SerializedName

class TouchMoveRequest(
    positions: ArrayList<TouchPoint>
) {
    @SerializedName("source")
    private val source = InteractionType.TouchMove.value

    @SerializedName("positions")
    private val positions: List<TouchPoint> = positions
}
