/*
 * Int bit-flag helpers: test one flag, test a whole set, or combine flags.
 */
package app.core

public object BitMask {
  public fun normalize(flags: Int = 0): Int = flags

  public fun hasFlag(flags: Int, flag: Int): Boolean = (flags and flag) != 0

  /**
   * True only when every bit of target is set, so a target of 0 always passes.
   */
  public fun containsAll(flags: Int, target: Int): Boolean = (flags and target) == target

  public fun union(flags: Int, addition: Int): Int = normalize(flags or addition)
}
