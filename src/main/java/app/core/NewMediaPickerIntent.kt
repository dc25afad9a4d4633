/*
 * Gathers all inputs of the new media picker into one sealed type, so a single handler can match
 * on them exhaustively.
 */
package app.core

import dev.icerock.moko.permissions.PermissionsController

sealed interface NewMediaPickerIntent {

  data class SetPermissionsControllerEvent(
    val controller: PermissionsController
  ) : NewMediaPickerIntent

  /**
   * Each feature's action is wrapped in an inline value class; when handled as
   * NewMediaPickerIntent the wrapper is boxed.
   */
  @JvmInline
  value class AlbumEvent(
    val event: AlbumAction
  ) : NewMediaPickerIntent {
    /**
     * Overridden so logs show a short label with the wrapped action.
     */
    override fun toString(): String = "Album(event=$event)"
  }

  @JvmInline
  value class PremiumMessageEvent(
    val event: GiftAction
  ) : NewMediaPickerIntent {
    override fun toString(): String = "PremiumMessage(event=$event)"
  }

  @JvmInline
  value class MediaEvent(
    val event: PickerEvent
  ) : NewMediaPickerIntent {
    override fun toString(): String = "Media(event=$event)"
  }

  @JvmInline
  value class SendEvent(
    val event: MediaPickerSendAction
  ) : NewMediaPickerIntent {
    override fun toString(): String = "Send(event=$event)"
  }

  @JvmInline
  value class SelectionEvent(
    val event: SelectionAction
  ) : NewMediaPickerIntent {
    override fun toString(): String = "Selection(event=$event)"
  }

  @JvmInline
  value class LimitedAccessEvent(
    val event: LimitedAccessAction
  ) : NewMediaPickerIntent {
    override fun toString(): String = "LimitedAccess(event=$event)"
  }

  /**
   * The camera click carries no data, so one object serves for every click.
   */
  data object CameraClickEvent : NewMediaPickerIntent {
    override fun toString(): String = "OnCameraClick"
  }
}
