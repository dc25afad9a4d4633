/*
 * Wraps a flow of raw strings so collecting it emits one decoded Option<DeviceInfoRequest> per
 * upstream item through DeviceInfoDecodingCollector.
 */
package app.core

import arrow.core.Option
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class DeviceInfoDecodingFlow(
	private val flow: Flow<String?>,
	private val service: DeviceInfoService
) : Flow<Option<DeviceInfoRequest>> {
	override suspend fun collect(collector: FlowCollector<Option<DeviceInfoRequest>>) {
		flow.collect(DeviceInfoDecodingCollector(collector, service))
	}
}
