/*
 * Converts java.sql.Date values to and from JSON strings in the "MMM d, yyyy" pattern, with JSON
 * null mapping to and from a null date. FACTORY hands out a new adapter only when the requested
 * raw type is exactly java.sql.Date, and returns null for any other type.
 */
package app.core;

import java.io.IOException;
import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class SqlDateTypeAdapter extends ValueAdapter {
    public static final ValueAdapterFactory FACTORY = new ValueAdapterFactory() {
        @Override
        public ValueAdapter create(MapperContext context, TypeInfo type) {
            if (type.getRawType() == Date.class) {
                return new SqlDateTypeAdapter();
            }
            return null;
        }
    };
    /**
     * SimpleDateFormat is not thread-safe, so every parse and format below locks on the adapter;
     * it uses the default locale, so month names follow that locale.
     */
    public final DateFormat format = new SimpleDateFormat("MMM d, yyyy");

    public SqlDateTypeAdapter() {
    }

    @Override
    public void write(JsonOutput out, Object obj) throws IOException {
        writeDate(out, (Date) obj);
    }

    @Override
    public Date read(JsonInput reader) throws IOException {
        if (reader.peek() == JsonInputToken.NULL) {
            reader.nextNull();
            return null;
        }
        String value = reader.nextString();
        try {
            java.util.Date parsed;
            synchronized (this) {
                parsed = this.format.parse(value);
            }
            // Only the millisecond time is carried over, so "Jan 2, 2020" becomes midnight of that
            // day in the default time zone.
            return new Date(parsed.getTime());
        } catch (ParseException e) {
            // Parse failures are rethrown with the input text and the reader's path.
            throw new JsonFormatException("Failed parsing '" + value + "' as SQL Date; at path " + reader.getPath(), e);
        }
    }

    public void writeDate(JsonOutput out, Date date) throws IOException {
        if (date == null) {
            out.nullValue();
            return;
        }
        String str;
        synchronized (this) {
            str = this.format.format(date);
        }
        out.value(str);
    }
}
