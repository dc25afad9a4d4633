package app.core

/** The contract of a holder of screen state; [StateFlowHolder] adds the raw flow to it. */
interface StateContract
