/*
 * Adapts a three-argument Kotlin function into Compose Box content: it captures an action, a shape
 * and a modifier at construction, and on each invoke casts the incoming arguments and delegates to
 * OutgoingContactUsMessage.
 */
package app.core;

import ai.lola.app.feature.chats.chat_room.ui.model.contactus.ContactUsUiState;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class BoxContentLambda implements Function3 {
    public final Function1 action;
    public final Shape shape;
    public final Modifier modifier;

    public BoxContentLambda(ContactUsUiState contactUsUiState, Function1 function1, Shape shape, Modifier modifier) {
        this.action = function1;
        this.shape = shape;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope boxScope = (BoxScope) obj;
        // The casts fix the argument order callers must use: BoxScope first, then the Composer,
        // then the Integer; any other order fails with ClassCastException.
        return ChatContactUsMessageKt.OutgoingContactUsMessage(null, this.action, this.shape, this.modifier, boxScope, (Composer) obj2, (Integer) obj3);
    }
}
