package app.core

import kotlinx.serialization.json.JsonBuilder

/** How socket replies are decoded: fields the app does not know are skipped. */
internal val JsonConfigWire: JsonBuilder.() -> Unit = { ignoreUnknownKeys = true }

/** How values sent with an ack are encoded: the same lenient reading of what comes back. */
internal val JsonConfigSerialization: JsonBuilder.() -> Unit = { ignoreUnknownKeys = true }
