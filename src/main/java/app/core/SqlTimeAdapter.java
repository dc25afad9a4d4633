package app.core;

import java.io.IOException;
import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Adapter for java.sql.Time. Although this class appears stateless, it is not. DateFormat captures
 * its time zone and locale when it is created, which gives this class state. DateFormat isn't
 * thread safe either, so this class has to synchronize its read and write methods.
 */
public final class SqlTimeAdapter extends ValueAdapter {

  /**
   * Returns null for any type other than java.sql.Time, so other factories handle those types.
   */
  public static final ValueAdapterFactory FACTORY =
      new ValueAdapterFactory() {
        @Override
        public ValueAdapter create(final JsonMapper gson, final TypeDescriptor type) {
          return type.getRawType() == Time.class ? new SqlTimeAdapter() : null;
        }
      };

  /**
   * Twelve-hour format with an AM/PM marker. For example, 13:05:09 is written as "01:05:09 PM".
   */
  public final DateFormat dateFormat = new SimpleDateFormat("hh:mm:ss a");

  public SqlTimeAdapter() {
  }

  @Override
  public Time read(final JsonInput in) throws IOException {
    // The null token must be consumed, or the reader would stay on it.
    if (in.peek() == JsonTokenKind.NULL) {
      in.nextNull();
      return null;
    }

    String timeValue = in.nextString();
    try {
      // The shared DateFormat is used only while holding this lock, because the class comment
      // notes that it is not thread safe.
      synchronized (this) {
        Date date = dateFormat.parse(timeValue);
        return new Time(date.getTime());
      }
    } catch (ParseException e) {
      // Parse failures are rethrown with the offending text and the JSON path.
      throw new JsonParseError(
          "Failed parsing '" + timeValue + "' as SQL Time; at path " + in.getPath(), e);
    }
  }

  @Override
  public void write(final JsonOutput out, final Object value) throws IOException {
    // The value must be a Time or null; any other type fails the cast.
    writeTime(out, (Time) value);
  }

  public void writeTime(final JsonOutput out, final Time value) throws IOException {
    String timeString;
    if (value == null) {
      out.nullValue();
    } else {
      synchronized (this) {
        timeString = dateFormat.format(value);
      }
      out.value(timeString);
    }
  }
}
