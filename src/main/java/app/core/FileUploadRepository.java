/*
 * Declares upload operations as coroutine suspend functions, which is why each takes a
 * Continuation. It also exposes the current upload state as a StateFlow and a separate flow of
 * upload events.
 */
package app.core;

import io.github.vinceglb.filekit.PlatformFile;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public interface FileUploadRepository {
    StateFlow getUploadState();

    Flow getUploadEvents();

    Object refresh(Continuation continuation);

    Object uploadFile(String str, ModerationReason moderationReason, PlatformFile platformFile, ReportSource reportSource, Continuation continuation);
}
