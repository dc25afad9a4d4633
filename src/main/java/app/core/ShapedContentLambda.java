/*
 * Captures a shape, a modifier and a content function. When the Compose runtime invokes it with a
 * Composer and a changed-flags integer, it renders ContactUsScaffold with them.
 */
package app.core;

import ai.lola.app.feature.chats.chat_room.ui.model.contactus.ContactUsUiState;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ShapedContentLambda implements Function2 {
    public final Shape shape;
    public final Modifier modifier;
    public final Function1 content;

    public ShapedContentLambda(
        Shape shape,
        Modifier modifier,
        ContactUsUiState state,
        Function1 content
    ) {
        this.shape = shape;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        return ChatContactUsMessageKt.ContactUsScaffold(
            shape,
            modifier,
            null,
            content,
            (Composer) composerArg,
            ((Integer) changedArg).intValue()
        );
    }
}
