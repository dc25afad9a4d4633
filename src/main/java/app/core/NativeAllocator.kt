/*
 * The boxing helpers hand back the given arrays as Any, unchanged.
 */
package app.core

abstract class NativeAllocator {
  // No-op by default.
  fun Any.validateInto(
    result: FloatArray,
  ) {
  }
  
  fun boxFloats(data: FloatArray): Any = data
  
  fun boxInts(data: IntArray): Any = data
  
  /**
   * This delegates to boxFloats, so it returns the same array, not a copy.
   */
  fun boxFloatsCopy(data: FloatArray): Any = boxFloats(data)
}
