/*
 * Holds picked media data together with an example string, as one locker verification result.
 */
package app.core

import ai.lola.app.feature.media_picker.ui.utils.MediaData

data class LockerVerificationResultItem(val result: MediaData, val example: String)
