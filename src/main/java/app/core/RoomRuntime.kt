/*
 * Joins StateHandler and Scorer so one object can provide both.
 */
package app.core

interface RoomRuntime :
  StateHandler,
  Scorer
