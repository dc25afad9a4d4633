/*
 * Shares one static SecureRandom; getRandom() returns that same object whichever RandomHolder it
 * is called on.
 */
package app.core;

import java.security.SecureRandom;

public final class RandomHolder {
  public static final RandomHolder INSTANCE = new RandomHolder();

  public static final SecureRandom RANDOM = new SecureRandom();

  public final SecureRandom getRandom() {
    return RANDOM;
  }
}
