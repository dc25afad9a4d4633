/*
 * Pairs an ExoPlayer with the key, media item and index it serves. One factory takes a ready
 * MediaItem and the other builds the item from a URL.
 */
package app.core

import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer

data class PlayerSurfaceInstance(
   val key: Any,
   val mediaItem: MediaItem,
   val index: Int,
   val player : ExoPlayer
){
   companion object{
      fun create(
         key: Any,
         mediaItem: MediaItem,
         index: Int,
         player: ExoPlayer,
      ): PlayerSurfaceInstance {
         return PlayerSurfaceInstance(
            key = key,
            mediaItem = mediaItem,
            index = index,
            player = player,
         )
      }

      fun createFromUrl(
         key: Any,
         mediaUrl: String,
         index: Int,
         player: ExoPlayer,
      ): PlayerSurfaceInstance {
         return PlayerSurfaceInstance(
            key = key,
            mediaItem = MediaItem.Builder().setMediaId(mediaUrl).setUri(mediaUrl).build(),
            index = index,
            player = player,
         )
      }


   }
}
