/*
 * Wraps a handler as a one-argument function: each event goes to CallEventChecks.check, then
 * onBackEvent runs with the handler and null, and its result is returned.
 */
package app.core;

import ai.lola.app.feature.chats.chat_room.ui.ChatRoomUiKt;
import kotlin.jvm.functions.Function1;

public final class ClickHandler implements Function1 {
   public final Function1 handler;

   public ClickHandler(Function1 handler) {
      this.handler = handler;
   }

   @Override
   public final Object invoke(Object event) {
      Function1 handler = this.handler;
      CallEventChecks.check(event);
      return ChatRoomUiKt.onBackEvent(handler, null);
   }
}
