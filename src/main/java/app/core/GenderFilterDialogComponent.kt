/*
 * Shows a dialog-style overlay for picking one value from a list of filter options, each drawn as
 * a row with an icon, above a count and a button. The component keeps the current choice in a
 * MutableStateFlow seeded with selectedValue. The UI collects that flow, so a row tap writes the
 * new value into the flow, which moves the selected mark, and also passes the value to
 * onSelectFilter. Taps on the backdrop call onDismiss, taps on the option card are swallowed, and
 * the bottom button calls onBack when one is given.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.jetbrains.compose.resources.painterResource

class GenderFilterDialogComponent<T>(
    componentContext: ComponentContext,
    private val selectedValue: T,
    private val count: Int,
    private val onSelectFilter: (T) -> Unit,
    private val onBack: (() -> Unit)?,
    private val onDismiss: () -> Unit,
    private val filterOptions: List<T>,
    private val getFilterOption: (T) -> FilterOption,
) : ComponentBase(componentContext), ComposableContent {

    /**
     * Seeded once from the constructor value and changed only by row taps in Content, so a later
     * change to the caller's selection is not reflected here.
     */
    private val _selected = MutableStateFlow(selectedValue)
    /**
     * Read-only view of the same flow the UI collects, so callers observe every row tap.
     */
    val selected: StateFlow<T> = _selected

    @Composable
    override fun Content(modifier: Modifier) {
        // The row callback sets _selected before calling onSelectFilter, so the marked row updates
        // even if the callback ignores the value.
        GenderFilterDialogUI(
            modifier = modifier,
            onDismiss = { onDismiss() },
            selectedFlow = _selected,
            getFilterOption = getFilterOption,
            filterOptions = filterOptions,
            onFilterSelected = {
                _selected.value = it
                onSelectFilter(it)
            },
            onBack = onBack,
            count = count
        )
    }
}



/**
 * Keeps no state of its own beyond the collected selection; every user action leaves through one
 * of the callbacks.
 */
@Composable
private fun <T> GenderFilterDialogUI(
    modifier: Modifier,
    onDismiss: () -> Unit,
    selectedFlow: StateFlow<T>,
    getFilterOption: (T) -> FilterOption,
    filterOptions: List<T>,
    onFilterSelected: (T) -> Unit,
    onBack: (() -> Unit)?,
    count: Int
) {
    // Collection pauses while the lifecycle is below STARTED and resumes with the latest value, so
    // no selection is lost.
    val selected by selectedFlow.collectAsStateWithLifecycle()
    Box(
        modifier = modifier.fillMaxWidth().fillMaxHeight(),
        contentAlignment = Alignment.TopStart
    ) {
        // Tapping outside the content dismisses the dialog, without a ripple
        Box(
            Modifier.fillMaxSize().composed {
                // remember inside composed keeps one interaction source per use of the modifier
                // across recompositions.
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { onDismiss() }
            }
        )
        // Drawn after the full-size backdrop, so it sits on top and receives taps before they can
        // reach the dismiss handler.
        Column(
            Modifier.align(Alignment.TopCenter).dialogContentPadding().padding(top = 76.dp).padding(horizontal = 32.dp),
            Arrangement.Top,
            Alignment.CenterHorizontally
        ) {
            // The header is given the option for the current selection and redraws whenever the
            // flow emits.
            GenderFilterUI(onDismiss, getFilterOption(selected))
            Spacer(Modifier.height(16.dp))
            // Its no-op clickable consumes taps inside the card, so a tap between rows does not
            // fall through to the backdrop and dismiss the dialog.
            Column(
                modifier = Modifier
                    // Consumes taps on the card without a ripple
                    .composed {
                        clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {}
                    }
                    .background(AppTheme.colors.optional.card, shape = AppTheme.shapes.large)
                    .padding(horizontal = 24.dp, vertical = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A row counts as selected when it is equal (==) to the collected value, so two
                // equal entries in filterOptions would both appear selected.
                filterOptions.forEachIndexed { index, profileFilterType ->
                    GenderOptionRow(
                        option = getFilterOption(profileFilterType),
                        isSelected = selected == profileFilterType,
                        onClick = { onFilterSelected(profileFilterType) },
                        icon = {
                            Box(
                                modifier = Modifier
                                    .size(48.dp)
                                    .clip(CircleShape),
                                contentAlignment = Alignment.Center
                            ) {
                                // The icon is picked from the option's value string. Both "female"
                                // and "women" give the women icon, and any value not listed falls
                                // back to the group icon.
                                Image(painterResource(
                                    resource = when (getFilterOption(profileFilterType).value) {
                                        "everyone" -> Res.drawable.ic_dress_group
                                        "female" -> Res.drawable.ic_dress_women
                                        "men" -> Res.drawable.ic_dress_men
                                        "women" -> Res.drawable.ic_dress_women
                                        "both" -> Res.drawable.ic_dress_group
                                        "male" -> Res.drawable.ic_dress_men
                                        else -> Res.drawable.ic_dress_group
                                    }
                                ), null, Modifier.matchParentSize())
                            }
                        }
                    )
                    // A spacer goes only between rows: three options give two spacers, and one
                    // option or an empty list gives none.
                    if (index < filterOptions.size - 1) {
                        Spacer(Modifier.height(24.dp))
                    }
                }
            }

            Spacer(Modifier.height(16.dp))
            HorizontalDivider(
                color = AppTheme.colors.optional.stroke
            )
            Spacer(Modifier.height(16.dp))
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, Alignment.CenterVertically) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically){
                    Image(IconSet.CameraIcon.dialogAttentionIcon, null, Modifier.size(24.dp))
                    // The count is shown exactly as passed in, for example 0 is shown as "0".
                    Text(count.toString(), style = AppTheme.typography.body1.regular, color = AppTheme.colors.font.default)
                }
                // The button calls only onBack; when onBack is null, a tap does nothing, and it
                // never calls onSelectFilter or onDismiss.
                LolaButton(
                    uiState = ButtonUiState.Text(
                        title = ofResource(Res.string.filter_button),
                        style = ButtonUiState.Style.TintLight,
                        layout = ButtonUiState.Layout.Small
                    ),
                    onClick = { onBack?.invoke()},
                )
            }
        }

    }
}
