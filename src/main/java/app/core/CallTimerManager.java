/*
 * Timer control contract: flows for playback state and position, plus stop, pause and seek.
 */
package app.core;

import kotlinx.coroutines.flow.StateFlow;

public interface CallTimerManager {
    StateFlow getPlaybackState();
    StateFlow getPosition();
    void stop();
    void pause();
    void seekTo(kotlin.time.Duration timing);
}
