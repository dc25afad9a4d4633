package app.core

/**
 * The profile, camera, media picker and call states read the shared one-shot outcomes as
 * StateHolders; they are [LiveEvents].
 */
typealias StateHolders = LiveEvents
