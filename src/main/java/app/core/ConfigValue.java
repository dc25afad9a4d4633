/*
 * Abstract value holding a boxed Integer limit. builder() returns ExternalPurchaseContext's
 * builder, whose setLimit and then build() produce an instance.
 */
package app.core;

public abstract class ConfigValue {

  public static Builder builder() {
    return new ExternalPurchaseContext.ExternalPurchaseContextBuilder();
  }

  public abstract Integer getLimit();

  /**
   * A builder class for {@link ConfigValue}.
   */
  public abstract static class Builder {

    public abstract Builder setLimit(Integer limit);

    public abstract ConfigValue build();

  }

}
