package app.core

/** The backend's modelproblem endpoint (ModelProblemApiImpl). */
interface ModelProblemApi {
    suspend fun fetchModelProblemVersions(): ApiResult<ProblemVersions>
}
