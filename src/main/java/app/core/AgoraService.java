/*
 * Declares the contract for a real-time call connection: connecting and disconnecting, toggling
 * microphone, camera, audio, video and recording, reporting events and state, and sending messages
 * and commands. The methods that take a Continuation are Kotlin suspend functions seen from Java
 * and return Object because they may suspend. Events are published through the MutableSharedFlow
 * returned by eventFlow.
 */
package app.core;

import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableSharedFlow;

public interface AgoraService {
    Object   connect(String str, boolean z, Function0 function0, Continuation continuation);

    Object   fetchToken(String str, Continuation continuation);

    CallEventSource2 getParticipant(String str);

    boolean  isConnected();
    void     setMicMuted(boolean z);
    Object   waitForUpdate(String str, long j, Continuation continuation);
    Map      getExtras();
    void     disconnect();
    void     release();

    void     setCameraMuted(boolean z);
    void     reportEvent(Object obj, Object obj2, int i, String str);
    void     setRecording(boolean z);
    void     reportState(Object obj, Object obj2, boolean z, String str);
    void     setVideoEnabled(boolean z);
    void     setLevel(Integer num);
    void     setAudioEnabled(boolean z);
    void     startSession();
    Object   sendMessage(AppContextHolder2 appContextHolder2, Continuation continuation);
    Object   sendCommand(String str, int i, String str2, Continuation continuation);
    MutableSharedFlow eventFlow();
}
