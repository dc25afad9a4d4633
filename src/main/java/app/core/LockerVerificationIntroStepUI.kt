/*
 * Renders the locker verification intro screen. It collects the component's state flow, binds a
 * permissions controller to the component, and draws a row of numbered photos, a note on how they
 * are used, and a start button. State flows down as VerificationUiState, from content to photos
 * section to each photo widget. User actions flow back through component.handleEvent.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import dev.icerock.moko.permissions.compose.BindEffect
import dev.icerock.moko.permissions.compose.rememberPermissionsControllerFactory

@Composable
internal fun LockerVerificationIntroStepUI(

    component: PermissionComponent,

    modifier: Modifier = Modifier,

    ) {
    // The factory is remembered by the library, so the `remember(factory)` key below keeps one
    // controller instance across recompositions.
    val factory = rememberPermissionsControllerFactory()
    // collectAsState recomposes this screen each time the component's state flow emits a new
    // value.
    val state by component.observeState().collectAsState()
    val controller = remember(factory) { factory.createPermissionsController() }
    // Ties the controller to the hosting platform screen's lifecycle, which moko-permissions needs
    // before the controller can show permission prompts.
    BindEffect(controller)
    // Keyed on Unit, this runs once each time the screen enters composition. The controller is
    // remembered, so later recompositions reuse the same instance the component holds.
    LaunchedEffect(Unit) {
        component.bindPermissions(controller)
    }
    // The cast requires the component to emit a VerificationUiState; any other state type throws
    // ClassCastException here at composition time.
    LockerVerificationIntroStepContent(
        modifier = modifier,
        onEvent = component::handleEvent,
        state = state as VerificationUiState
    )
}

@Composable
private fun LockerVerificationIntroStepContent(
    modifier: Modifier,
    onEvent: (ComponentEvent) -> Unit,
    state: VerificationUiState,
) {
    // The empty topBar slot means scaffoldPadding only carries system insets. Only its top and
    // bottom values are applied to the scrolling column.
    Scaffold(
        modifier,
        topBar = {},
        ) { scaffoldPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    top = scaffoldPadding.calculateTopPadding(),
                    bottom = scaffoldPadding.calculateBottomPadding(),
                )
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(Modifier.weight(1f))
            // Photos get 16dp side insets, matching the button's 16dp padding so both share the
            // same edges.
            PhotosSection(state.content, Modifier.fillMaxWidth().padding(horizontal = 16.dp))
            Spacer(Modifier.weight(1f))
            // A click sends only ComponentEvent.Start. Any permission request happens in the
            // component through the controller bound above.
            LolaButton(
                uiState = ButtonUiState.Text(
                    title = ofResource(Res.string.LocationButtonText),
                    layout = ButtonUiState.Layout.XLarge,
                    style = ButtonUiState.Style.Primary,
                ),
                onClick = { onEvent(ComponentEvent.Start) },
                modifier = Modifier.padding(16.dp).fillMaxWidth(),
            )
        }
    }
}

@Composable
private fun PhotoWidget(url: String, label: String, modifier: Modifier = Modifier) {
    // Height follows width at 16:9 of it. For example, a 109dp-wide card is about 194dp tall, so
    // all photos in the row share one height.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(9f / 16f),
        shape = AppTheme.shapes.large,
    ) {
        Box(contentAlignment = Alignment.TopStart) {
            // The model is a lambda returning the url rather than the url string itself.
            AsyncImage(
                model = { url },
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize(),
                size = ImageSizePreset.MediumSize

            )
            // Index badge in the top-right corner of the photo
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(4.dp)
                    .size(32.dp)
                    .background(
                        color = AppTheme.colors.brand.warning,
                        shape = CircleShape
                    ),
                contentAlignment = Alignment.Center,
            ) {
                // Shows the photo's 1-based position passed in by PhotosSection.
                Text(
                    text = label,
                    color = AppTheme.colors.font.invert,
                    style = AppTheme.typography.body2.emphasized
                )
            }
        }
    }
}

@Composable
private fun PhotosSection(photosState: VerificationContent, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Each photo gets weight 1f, so the cards split the row equally after the 8dp gaps.
            // With 343dp and three photos: (343 - 2×8) / 3 = 109dp each, labelled "1", "2", "3".
            // An empty list leaves the row empty while the note below still shows.
            photosState.photos.forEachIndexed { index, photo ->
                PhotoWidget(
                    url = photo.url,
                    label = (index + 1).toString(),
                    modifier = Modifier.weight(1f)
                )
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        // The explicit newlines fix where the centred text breaks. Any narrower width wraps it
        // further.
        Text(
            text = ofText("These photos will only be used for the\nverification process and will not be shown on\nyour profile").compose(),
            style = AppTheme.typography.body1.regular,
            textAlign = TextAlign.Center,
            color = AppTheme.colors.font.secondary
        )
    }
}
