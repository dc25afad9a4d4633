/*
 * Declares a repository exposing a state flow of photo-data lists, plus listener, seek and stop
 * calls.
 */
package app.core;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

public interface CropperRepository {
    StateFlow<List<LockerPhotoData>> getState();

    void setListener(LockerPhotoData listener);

    void seekTo(int frame);

    void stop();
}
