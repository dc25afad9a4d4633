package app.core

/**
 * The call-cost and call-failure texts of the incoming-call screen.
 */
object CallStringResources {
    val youWillEarnCoins: StringResource
        get() = Res.string.getYouWillEarnCoins()

    val coinsWillBeChargedOnConnect: StringResource
        get() = Res.string.getYouWillChargedCoins()

    val failedToStart: StringResource
        get() = Res.string.failedToAcceptCall
}

/** A text of [resource] formatted with [args]. */
fun ResourceArgsHolder(resource: StringResource, vararg args: Any?): StringSource = ofResourceWithArgs(resource, *args)
