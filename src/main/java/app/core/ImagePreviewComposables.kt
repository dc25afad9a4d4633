/*
 * Preview-only Compose content: a circular avatar image and an incoming call banner filled with
 * fixed sample values. Both are exposed as lambdas held by the object.
 */
package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.painterResource

internal object ImagePreviewComposables {
    /**
     * Stored once in the object, so every caller gets the same lambda instance.
     */
    val avatarLambda = @Composable { boxScope: BoxScope -> AvatarContent(boxScope) }

    val previewLambda = @Composable { PreviewContent() }

    @Composable
    fun AvatarContent(boxScope: BoxScope) {
        // The drawable is sized to 104 dp and clipped to a circle. A null contentDescription
        // leaves it without a spoken label.
        Image(
            painter = painterResource(Res.drawable.avatar_female),
            contentDescription = null,
            modifier = Modifier
                .size(104.dp)
                .clip(CircleShape)
        )
    }

    @Composable
    fun PreviewContent() {
        // The sample state shows the banner as visible, with price 120 and conversion to private
        // turned on. Every event goes to onConfigChanged.
        Content(
            state = IncomingCallBannerUIState(
                visible = true,
                username = "TestName",
                age = 19,
                privateCallPrice = 120,
                isConvertToPrivate = true
            ),
            onEvent = { event -> onConfigChanged(event = event) }
        )
    }

    // Preview only: events are ignored
    fun onConfigChanged(event: ConvertPromptEvent) {

    }
}
