/*
 * Adapts a callback into a one-argument function: each value is cast to ContactUsData, so any
 * other type throws ClassCastException, then passed with the stored callback to
 * handleContactUsEvent, whose result is returned.
 */
package app.core;

import ai.lola.app.feature.chats.chat_room.ui.contactus.model.ContactUsUiState;
import kotlin.jvm.functions.Function1;

public final class CollectorAdapter implements Function1 {
   public final Function1 callback;

   public CollectorAdapter(Function1 callback, ContactUsUiState state) {
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object value) {
      return ChatMessageDefaults.handleContactUsEvent(this.callback, null, (ContactUsData) value);
   }
}
