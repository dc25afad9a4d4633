/*
 * Shows a bottom sheet with a title, two option rows and a cancel text, and turns each tap into a
 * ChooseMediaTypeEvent passed to onEvent. Content lays everything out in a centered column and
 * wires each clickable to one private sender. The component keeps no state of its own, and the
 * caller decides what each event means.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.ComponentContext

/**
 * onEvent is called once per tap and may be called again if the user taps again before the sheet
 * is closed.
 */
class ChooseMediaTypeBottomSheetComponent(
    componentContext: ComponentContext,
    val onEvent: (ChooseMediaTypeEvent) -> Unit,
) : ComponentBase(componentContext), ComposableContent {

    @Composable
    override fun Content(
        modifier: Modifier,
    ) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = Strings.coreModuleSelectMediaType.compose(),
                color = AppTheme.colors.font.default,
                style = AppTheme.typography.subtitle1.emphasized
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The row with the photo string and camera icon sends FirstOption, and the video row
            // below sends SecondOption.
            OptionRow(
                text = Strings.coreModulePictureFramesPhoto.compose(),
                icon = IconSet.cameraPermission,
                onClick = ::sendFirstOption
            )
            Spacer(modifier = Modifier.height(8.dp))
            OptionRow(
                text = Strings.coreModulePictureFramesVideo.compose(),
                icon = IconSet.Video,
                onClick = ::sendSecondOption
            )
            Spacer(modifier = Modifier.height(32.dp))
            // The cancel text sends ThirdOption, and clickableSingle is applied to a full-width,
            // 52dp-high modifier, so the tap area is wider and taller than the text itself.
            Text(
                text = Strings.coreModulePictureFramesCancel.compose(),
                modifier = clickableSingle(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(52.dp)
                ) { sendThirdOption() },
                color = AppTheme.colors.font.default,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.subtitle1.emphasized
            )
            Spacer(modifier = Modifier.height(8.dp))
        }
    }

    /**
     * Each sender wraps one fixed event value, so Content only passes function references and
     * never builds events inline.
     */
    private fun sendFirstOption() = onEvent(ChooseMediaTypeEvent.FirstOption)
    private fun sendSecondOption() = onEvent(ChooseMediaTypeEvent.SecondOption)
    private fun sendThirdOption() = onEvent(ChooseMediaTypeEvent.ThirdOption)
}
