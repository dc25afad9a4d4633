/*
 * Turns each upstream string into an optional DeviceInfoRequest for the wrapped collector,
 * decoding with the service's JSON instance; decoding failures are logged and emitted as None.
 */
package app.core

import arrow.core.Either
import arrow.core.Option
import arrow.core.none
import arrow.core.toOption
import kotlinx.coroutines.flow.FlowCollector

internal class DeviceInfoDecodingCollector(
	private val collector: FlowCollector<Option<DeviceInfoRequest>>,
	private val service: DeviceInfoService
) : FlowCollector<String?> {
	override suspend fun emit(value: String?) {
		// A null value skips decoding and becomes Right(null), which toOption turns into None.
		val decoded: Either<Throwable, DeviceInfoRequest?> = value?.let { raw ->
			Either.catch {
				service.json.serializersModule
				service.json.decodeFromString(DeviceInfoRequest.serializer(), raw)
			}
		} ?: Either.Right(null)
		collector.emit(
			decoded.fold(
				{ error ->
					service.logger.e(error) { "Failed to decode device info from flow" }
					none()
				},
				{ it.toOption() }
			)
		)
	}
}
