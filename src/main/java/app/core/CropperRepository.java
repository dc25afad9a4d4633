package app.core;

import kotlinx.coroutines.flow.StateFlow;

public interface CropperRepository {
    /**
     * A StateFlow always holds a current value, so a new collector gets the latest state at once.
     */
    StateFlow getState();

    void setListener(LockerPhotoData listener);

    void seekTo(int frame);

    void stop();
}
