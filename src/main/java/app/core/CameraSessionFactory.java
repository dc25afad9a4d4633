/*
 * Wraps the camera2 SessionConfiguration constructor in a static call. It passes the session type,
 * the output configurations, and the executor on which the state callback receives session events.
 */
package app.core;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.params.SessionConfiguration;

import java.util.List;
import java.util.concurrent.Executor;

public abstract class CameraSessionFactory {
    public static SessionConfiguration createSessionConfig(
            int i,
            List list,
            Executor executor,
            CameraCaptureSession.StateCallback stateCallback
    ) {
        return new SessionConfiguration(i, list, executor, stateCallback);
    }
}
