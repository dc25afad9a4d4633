package app.core

import io.ktor.client.statement.HttpResponse

/** Resolved [KnownStatus], or [KnownStatus.Unknown] if unmapped. */
fun HttpResponse.toKnownStatus(): KnownStatus =
    KnownStatus.entries.find { it.value == status.value } ?: KnownStatus.Unknown
