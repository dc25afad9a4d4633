package app.core

/** The socket listeners that publish one events flow go by this name too. */
typealias FlowSource2 = EventFlowSource
