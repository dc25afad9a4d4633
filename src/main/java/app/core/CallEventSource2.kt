package app.core

/** The channel engine's name for a joined call channel, [ChannelConnection]. */
typealias CallEventSource2 = ChannelConnection
