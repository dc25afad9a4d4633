package app.core;

/**
 * A holder for a java.lang.Integer. E.g:
 * <pre>
 * IntegerHolder.of(0)
 * </pre>
 */
public abstract class IntegerHolder {
  /**
   * Takes a boxed Integer, so null can be passed in.
   */
  public static IntegerHolder of(Integer value) {
    return new IntegerHolderImpl(value);
  }

  public abstract Integer getValue();
}
