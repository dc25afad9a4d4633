/*
 * Holds one mutable log entry: level, category, name, a format with its arguments, source,
 * timestamp, error and optional listener tags, filled in through public setters or directly
 * through the fields.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public class LogRecord implements LogEvent {
   public LogLevel level;
   public DelegatingLogger category;

   public String name;
   public String format;

   public Object[] args;
   public String source;

   /**
    * Stored exactly as given; no unit conversion or clock reading happens here.
    */
   public long timestamp;

   public Throwable error;

   public List listeners;

   /**
    * Null tags are ignored; the list is created on the first real tag with room for two, and
    * duplicates are kept in insertion order.
    */
   public void addListener(SerializableTag tag) {
      if (tag == null) return;
      if (listeners == null) {
         listeners = new ArrayList<>(2);
      }
      listeners.add(tag);
   }

   public LogLevel getLevel() {return level;}
   public DelegatingLogger getCategory() {return category;}

   public void setArgs(Object[] args) {
      this.args = args;
   }

   public void setLevel(LogLevel level) {
      this.level = level;
   }

   public void setCategory(DelegatingLogger category) {
      this.category = category;
   }

   public void setName(String name) {
      this.name = name;
   }

   public void setFormat(String format) {
      this.format = format;
   }

   public void setSource(String source) {
      this.source = source;
   }

   public void setError(Throwable error) {
      this.error = error;
   }

   public void setTimestamp(long timestamp) {
      this.timestamp = timestamp;
   }
}
