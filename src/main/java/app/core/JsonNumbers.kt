package app.core

/**
 * asNumber throws IllegalStateException for non-numbers; NumberValue goes through
 * NumberPrimitive.from of its raw value.
 */
object JsonNumbers {
  /**
   * Returns true if this value holds a number.
   */
  val ScriptValue.isNumeric: Boolean
    get() = this is NumberPrimitive || this is NumberValue

  /**
   * Extracts a Number from this ScriptValue, failing if it holds none.
   */
  fun ScriptValue.asNumber(): Number =
      when (this) {
        is NumberPrimitive -> number
        is NumberValue -> NumberPrimitive.from(rawValue).asNumber()
        else -> error("$this is not a number")
      }
}
