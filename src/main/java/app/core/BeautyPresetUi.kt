package app.core

/**
 * The beauty presets as the filters screen shows them, and which stored value each preset's
 * strength slider edits. None and Auto come first and have no strength; the five adjustable
 * presets each own one stored value, in declaration order (Buffing: height, Whiten: rotation,
 * SkinTone: width, DarkCircles: pan, Redness: x), which is what BeautyEditor.applyBeautyOptions
 * applies.
 */
private val BEAUTY_PRESETS = listOf(
    BeautyPreset.None,
    BeautyPreset.Auto,
    BeautyPreset.Buffing,
    BeautyPreset.Whiten,
    BeautyPreset.SkinTone,
    BeautyPreset.DarkCircles,
    BeautyPreset.Redness,
)

private val STRENGTH_RANGE = 0f..1f

internal fun BeautyOptions.toUiState(draggedValue: Float?, committing: Boolean): BeautyUiState {
    val items = BEAUTY_PRESETS.map { it.toItem() }
    val strength = strength()
    return BeautyUiState(
        tabs = FiltersState.Grouped(items = items, selectedFilter = items.firstOrNull { it.preset == preset }),
        selectedFilter = if (strength == null) {
            SelectedFilterState.NoneState
        } else {
            SelectedFilterState.VisibleState(
                currentValue = draggedValue ?: strength,
                range = STRENGTH_RANGE,
                steps = 0,
                committing = committing,
            )
        },
    )
}

/** The chosen preset's stored strength, or null when the preset has none. */
private fun BeautyOptions.strength(): Float? = when (preset) {
    BeautyPreset.None, BeautyPreset.Auto -> null
    BeautyPreset.Buffing -> height
    BeautyPreset.Whiten -> rotation
    BeautyPreset.SkinTone -> width
    BeautyPreset.DarkCircles -> pan
    BeautyPreset.Redness -> x
}

/** These options with the chosen preset's strength set to [value]. */
internal fun BeautyOptions.withStrength(value: Float): BeautyOptions = when (preset) {
    BeautyPreset.None, BeautyPreset.Auto -> this
    BeautyPreset.Buffing -> copy(height = value)
    BeautyPreset.Whiten -> copy(rotation = value)
    BeautyPreset.SkinTone -> copy(width = value)
    BeautyPreset.DarkCircles -> copy(pan = value)
    BeautyPreset.Redness -> copy(x = value)
}

private fun BeautyPreset.toItem(): FiltersState.Grouped.Item = FiltersState.Grouped.Item(
    preset = this,
    title = when (this) {
        BeautyPreset.None -> "None"
        BeautyPreset.Auto -> "Auto"
        BeautyPreset.Buffing -> "Buffing"
        BeautyPreset.Whiten -> "Whiten"
        BeautyPreset.SkinTone -> "Skin tone"
        BeautyPreset.DarkCircles -> "Dark circles"
        BeautyPreset.Redness -> "Redness"
    }.ofText(),
    image = when (this) {
        BeautyPreset.None -> IconSet.IconGroup.disableEffect
        BeautyPreset.Auto -> with(EnableEffectIcon) { IconSet.IconGroup.getEnableEffectIcon }
        BeautyPreset.Buffing -> IconSet.IconGroup.BuffingEffect
        BeautyPreset.SkinTone -> IconSet.IconGroup.SkinToneEffect
        BeautyPreset.Redness -> IconSet.IconGroup.RosyEffect
        BeautyPreset.Whiten, BeautyPreset.DarkCircles -> IconSet.IconGroup.effectsIcon
    },
)
