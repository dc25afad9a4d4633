/*
 * JSON adapter for the Number type. It reads through a pluggable NumberReader and writes the value
 * straight to the output. Factories from createFactory wrap one shared adapter and return it only
 * for the raw Number class, and null for every other type. The factory for the lazily parsed
 * policy is built once in a static field and reused by getFactory instead of being rebuilt.
 */
package app.core;

import java.io.IOException;

public final class NumberTypeAdapter extends ValueAdapter {
  public static final AdapterFactory NUMBER_FACTORY = createFactory(NumberPolicy.LAZILY_PARSED_NUMBER);

  public final NumberReader numberStrategy;

  public NumberTypeAdapter(NumberReader numberStrategy) {
    this.numberStrategy = numberStrategy;
  }

  public static AdapterFactory getFactory(final NumberReader toNumberStrategy) {
    if (toNumberStrategy == NumberPolicy.LAZILY_PARSED_NUMBER) {
      return NUMBER_FACTORY;
    } else {
      return createFactory(toNumberStrategy);
    }
  }

  public static AdapterFactory createFactory(final NumberReader toNumberStrategy) {
    final NumberTypeAdapter numberTypeAdapter = new NumberTypeAdapter(toNumberStrategy);
    return new AdapterFactory() {
      @Override
      public ValueAdapter create(JsonEngine gson, TypeRef type) {
        // This is an exact class match, so requests for Integer or Double get null.
        return type.getRawType() == Number.class ? numberTypeAdapter : null;
      }
    };
  }

  @Override
  public Number read(JsonInput in) throws IOException {
    TokenKind jsonToken = in.peek();
    switch (jsonToken) {
      case NULL:
        in.nextNull();
        return null;
      case NUMBER:
      case STRING:
        // String tokens are accepted as well as number tokens, so the reader decides how quoted
        // text becomes a number.
        return numberStrategy.readNumber(in);
      default:
        // Any other token, such as an object or array start, fails with the token and the reader's
        // path in the message.
        throw new JsonFormatException("Expecting number, got: " + jsonToken + "; at path " + in.getPath());
    }
  }

  @Override
  public void write(JsonOutput out, Object value) throws IOException {
    writeNumber(out, (Number) value);
  }

  public void writeNumber(JsonOutput out, Number value) throws IOException {
    out.value(value);
  }
}
