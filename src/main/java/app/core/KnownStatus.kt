package app.core

/** The HTTP status codes the app tells apart; any other code maps to [Unknown]. */
enum class KnownStatus(val value: Int) {
    Ok(200),
    Created(201),
    NoContent(204),
    BadRequest(400),
    Unauthorized(401),
    PaymentRequired(402),
    Forbidden(403),
    NotFound(404),
    Conflict(409),
    PayloadTooLarge(413),
    TooManyRequests(429),
    InternalServerError(500),
    ServiceUnavailable(503),
    Unknown(-1),
}
