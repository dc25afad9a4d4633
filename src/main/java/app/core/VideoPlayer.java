/*
 * Declares a player that streams messages as a Flow, sends objects, subscribes by a string and
 * stops. The nested PlayerState lists six singleton states: stopped, idle, paused, ready, ended
 * and interrupted.
 */
package app.core;

import kotlinx.coroutines.flow.Flow;

public interface VideoPlayer {
    Flow getMessages();
    void send(Object obj);

    void subscribe(String str);
    
    void stop();


    /**
     * These state classes do not override equals, so a state is checked by identity against its
     * INSTANCE or by instanceof.
     */
    interface PlayerState {

        final class Stopped implements PlayerState {
            public static final Stopped INSTANCE = new Stopped();
        }

        final class Idle implements PlayerState {
            public static final Idle INSTANCE = new Idle();
        }

        final class Paused implements PlayerState {
            public static final Paused INSTANCE = new Paused();
        }

        final class Ready implements PlayerState {
            public static final Ready INSTANCE = new Ready();
        }

        final class Ended implements PlayerState {
            public static final Ended INSTANCE = new Ended();
        }

        /** Playback broke off before the end; the in-call store (PlayerEventCollector) ends the call. */
        final class Interrupted implements PlayerState {
            public static final Interrupted INSTANCE = new Interrupted();
        }
    }
}
