package app.core

/**
 * The report API's calls ([ReportApi] implements them). Kotlin form of SuspendRepository.java,
 * whose Continuation-parameter methods a suspend override cannot implement.
 */
interface SuspendRepository {
    suspend fun delete(request: ReportRequest): ApiResult<Any>

    suspend fun loadAll(): ApiResult<ReportReasonOptionsResponse>

    suspend fun save(request: CreateSelfReportRequest): ApiResult<SelfReportResponse>
}
