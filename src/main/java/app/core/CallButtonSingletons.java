/*
 * Compose singletons for two call button contents. Each is a cached composable lambda that draws
 * one extra-large icon with 16 dp padding. The neutral content shows the close icon tinted with
 * the theme's neutral content color, and the primary content shows another vector icon tinted with
 * the primary content color. Both bodies skip when the composer reports nothing changed. Otherwise
 * they wrap the icon in an optional trace section.
 */
package app.core;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CallButtonSingletons {
    public static final CallButtonSingletons INSTANCE = new CallButtonSingletons();
    /**
     * The integer is this lambda's group key and matches the key passed to traceEventStart in
     * NeutralContent.
     */
    public static Function2 neutralButtonLambda = ComposableLambdaKt.composableLambdaInstance(-1038402087, false, new Function2() {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            // Unboxes the changed flags and runs the static body, which always returns Unit.
            return CallButtonSingletons.NeutralContent((Composer) obj, ((Integer) obj2).intValue());
        }
    });
    /**
     * Its key matches the one traced in PrimaryContent; keeping the pairs equal keeps trace output
     * tied to the right lambda.
     */
    public static Function2 primaryButtonLambda = ComposableLambdaKt.composableLambdaInstance(1903292944, false, new Function2() {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            return CallButtonSingletons.PrimaryContent((Composer) obj, ((Integer) obj2).intValue());
        }
    });

    public static final Unit NeutralContent(Composer $composer, int $changed) {
        // The low two bits equal to 2 mean the inputs are unchanged. The body then runs only if
        // the composer decides so from bit 0; otherwise skipToGroupEnd keeps the earlier output.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                // Trace calls happen only while tracing is active, and every start here is matched
                // by the traceEventEnd below.
                ComposerKt.traceEventStart(-1038402087, $changed, -1, "ai.lola.app.feature.private_call.ui.components.ComposableSingletons$PrivateCallOutgoingCallButtonKt.lambda$-1038402087.<anonymous> (PrivateCallOutgoingCallButton.kt:110)");
            }
            // Pads 16 dp on every side of the icon.
            Modifier modifier = PaddingKt.padding_3ABfNKs(Modifier.Companion_3, Dp.constructor_impl(16));
            // The mask 20 sets bits 2 and 4, the positions of the two null arguments, so those
            // take their defaults. 48 carries change flags for AppIcon's arguments.
            AppIconKt.AppIcon(new IconUiState(IconUiState.IconToken.VectorToken.box_impl(IconUiState.IconToken.VectorToken.constructor_impl(CloseIcons.getCloseIcon(IconSet.INSTANCE))), IconUiState.IconSize.ExtraLargeSize.INSTANCE, null, Color.box_impl(ThemeAccessor.INSTANCE.getColors($composer, ThemeAccessor.stableFlags).getContentColors().getNeutral()), null, 20, null), modifier, $composer, 48, 0);
            // Both paths return Unit; this early return only follows closing the trace.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        $composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    public static final Unit PrimaryContent(Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1903292944, $changed, -1, "ai.lola.app.feature.private_call.ui.components.ComposableSingletons$PrivateCallOutgoingCallButtonKt.lambda$1903292944.<anonymous> (PrivateCallOutgoingCallButton.kt:143)");
            }
            Modifier modifier = PaddingKt.padding_3ABfNKs(Modifier.Companion_3, Dp.constructor_impl(16));
            // Same as the neutral content but with another vector icon and the theme's primary
            // content color.
            AppIconKt.AppIcon(new IconUiState(IconUiState.IconToken.VectorToken.box_impl(IconUiState.IconToken.VectorToken.constructor_impl(IconsKt.getVectorIcon(IconSet.INSTANCE))), IconUiState.IconSize.ExtraLargeSize.INSTANCE, null, Color.box_impl(ThemeAccessor.INSTANCE.getColors($composer, ThemeAccessor.stableFlags).getContentColors().getPrimary()), null, 20, null), modifier, $composer, 48, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        $composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    /**
     * Returns the same static lambda each call, so the composable keeps a stable identity.
     */
    public final Function2 getNeutralButtonLambda() {
        return neutralButtonLambda;
    }

    public final Function2 getPrimaryButtonLambda() {
        return primaryButtonLambda;
    }
}
