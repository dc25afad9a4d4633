/*
 * Ready-made MessageStringFormatter whose three overrides call the interface's default methods.
 * Source, pair and text formatting therefore follow those defaults exactly, and INSTANCE is the
 * shared copy.
 */
package app.core;

public final class DefaultMessageStringFormatter implements MessageStringFormatter {
   public static final DefaultMessageStringFormatter INSTANCE = new DefaultMessageStringFormatter();

   @Override
   public String formatSource(LogLevel2 level) {
      return MessageStringFormatter.super.formatSource(level);
   }

   @Override
   public String formatPair(LogLevel2 level, String first, String second) {
      return MessageStringFormatter.super.formatPair(level, first, second);
   }

   @Override
   public String formatText(String text) {
      return MessageStringFormatter.super.formatText(text);
   }
}
