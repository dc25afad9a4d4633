/*
 * Adapts an EventEncoder to a function type, packing each RREvent into a String.
 */
package app.core

import com.amplitude.sessionreplay.transform.rrweb.RREvent

class RrwebPackFunction(private val encoder: EventEncoder) : Function1<RREvent, String> {

    override operator fun invoke(event: RREvent): String {
        return encoder.pack(event)
    }
}
