/*
 * Adds a copy helper to Agora's ChannelMediaOptions that builds a new options object with chosen
 * fields overridden.
 */
package app.core

import io.agora.rtc2.ChannelMediaOptions

fun ChannelMediaOptions.copyWith(
    channelProfile:Int? =null ,
    clientRoleType:Int? =null ,
    autoSubscribeAudio:Boolean? =null,
    autoSubscribeVideo:Boolean? =null,
    publishCameraTrack:Boolean? =null,
    publishMicrophoneTrack:Boolean?=null,
): ChannelMediaOptions {
    // Only these six fields are carried over, and any other field keeps a fresh object's default.
    // A null argument keeps the receiver's value, so copyWith(publishCameraTrack = true) changes
    // just that flag.
    val copy = ChannelMediaOptions()
    copy.channelProfile= channelProfile ?: this.channelProfile
    copy.clientRoleType= clientRoleType ?: this.clientRoleType
    copy.autoSubscribeAudio= autoSubscribeAudio ?: this.autoSubscribeAudio
    copy.autoSubscribeVideo= autoSubscribeVideo ?: this.autoSubscribeVideo
    copy.publishCameraTrack= publishCameraTrack ?: this.publishCameraTrack
    copy.publishMicrophoneTrack=publishMicrophoneTrack ?: this.publishMicrophoneTrack
    return copy
}
