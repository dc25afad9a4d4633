package app.core;

import kotlin.coroutines.Continuation;

public interface ProfileStateSource extends Handler2 {
    Object loadState(Continuation continuation);

    ExportCachingScope getState();
}
