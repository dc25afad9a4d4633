package app.core

/**
 * Plays the ringtone of an incoming or outgoing private call in a loop, from the app's assets.
 */
class RingPlayer(private val audioPlayer: AudioPlayer) {

    fun play() {
        audioPlayer.play(RINGTONE_ASSET, loop = true)
    }

    fun start() = play()

    fun stop() {
        audioPlayer.stop()
    }

    companion object {
        const val RINGTONE_ASSET = "sounds/ringtone.wav"
    }
}
