package app.core

/**
 * One backend request: [handle] sends [request] and suspends until the result is there.
 */
interface RequestHandler<in Req, out Res> {
    suspend fun handle(request: Req): ApiResult<Res>
}

/** The device-info request, `PUT device-info` (DeviceInfoRemoteSource). */
typealias DeviceInfoApi = RequestHandler<DeviceInfoRequest, DeviceInfoResponse>
