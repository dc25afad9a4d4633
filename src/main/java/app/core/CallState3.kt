/*
 * Default uses type 15; Call uses type 3 and carries a callId.
 */
package app.core

public sealed class CallState3(
    public val type: Int,
) {
    public data object Default : CallState3(15)

    public data class Call(
        public val callId: String,
    ) : CallState3(3)
}
