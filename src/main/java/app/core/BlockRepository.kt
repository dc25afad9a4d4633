package app.core

import arrow.core.Either
import io.github.vinceglb.filekit.PlatformFile
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Blocking and reporting users: the report reasons the server offers, and submitting a report
 * (screenshot upload, report call, local block). Implemented by ReportRepositoryImpl;
 * FileUploadRepository.java is the same interface in Java form.
 */
interface BlockRepository {
    /** Emits after each successful report. */
    val events: SharedFlow<ModerationAction>

    /** The report reasons, empty until loaded. */
    val reasonOptions: StateFlow<List<ReportReason>>

    suspend fun refresh()

    suspend fun uploadFile(
        userId: UserId,
        reason: ReportReason,
        file: PlatformFile?,
        reportSource: ReportSource
    ): Either<Exception, Unit>
}
