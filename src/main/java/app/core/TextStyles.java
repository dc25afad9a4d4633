/*
 * Singleton whose style-named accessors each return one fixed StringResource from the shared table
 * Res.string.INSTANCE. displayLarge reads ShowMoreToUninstallReasonStringsKt. The next five
 * accessors read IconMapper3, and the rest read PluralStrings. The getters they call are named for
 * uninstall-flow strings, not typography. Each call returns the same resource, so the accessor
 * name is the only key a caller holds.
 */
package app.core;

import org.jetbrains.compose.resources.StringResource;

public final class TextStyles {
    public static final TextStyles INSTANCE = new TextStyles();

    /**
     * The display and headline accessors read the IconMapper3 accessors. Each one is tied to exactly
     * one getter, and callers depend on that fixed pairing rather than on the method names.
     */
    public final StringResource displayLarge() {
        // This accessor calls ShowMoreToUninstallReasonStringsKt, not IconMapper3, so changing the
        // IconMapper3 getters leaves displayLarge as it is.
        return ShowMoreToUninstallReasonStringsKt.getUninstallFlowReasonContent(Res.string.INSTANCE);
    }

    public final StringResource displayMedium() {
        // Each IconMapper3 getter is called on its INSTANCE and given the same Res.string table.
        return app.core.resources.strings.IconMapper3.INSTANCE.getOctonaryResource(Res.string.INSTANCE);
    }

    public final StringResource displaySmall() {
        return app.core.resources.strings.IconMapper3.INSTANCE.getNonaryResource(Res.string.INSTANCE);
    }

    public final StringResource headlineLarge() {
        return app.core.resources.strings.IconMapper3.INSTANCE.getDenaryResource(Res.string.INSTANCE);
    }

    public final StringResource headlineMedium() {
        return app.core.resources.strings.IconMapper3.INSTANCE.getUndenaryResource(Res.string.INSTANCE);
    }

    public final StringResource headlineSmall() {
        return app.core.resources.strings.IconMapper3.INSTANCE.getDuodenaryResource(Res.string.INSTANCE);
    }

    /**
     * From titleLarge onward, every accessor reads from PluralStrings, one getter each.
     * Changing a pairing changes the string every caller of that accessor receives.
     */
    public final StringResource titleLarge() {
        // The PluralStrings getters are static and take the table as their argument.
        return PluralStringsKt.getUninstallFlowReasonScale(Res.string.INSTANCE);
    }

    public final StringResource titleMedium() {
        return PluralStringsKt.getUninstallFlowReasonSpace(Res.string.INSTANCE);
    }

    public final StringResource titleSmall() {
        return PluralStringsKt.getUninstallFlowScreen1Check(Res.string.INSTANCE);
    }

    public final StringResource bodyLarge() {
        return PluralStringsKt.getUninstallFlowScreen1Community(Res.string.INSTANCE);
    }

    public final StringResource bodyMedium() {
        return PluralStringsKt.getUninstallFlowScreen1DontUninstall(Res.string.INSTANCE);
    }

    public final StringResource bodySmall() {
        return PluralStringsKt.getUninstallFlowScreen1HowToUse(Res.string.INSTANCE);
    }

    public final StringResource labelLarge() {
        // The label accessors continue through the Screen1 getters in the same order as the
        // methods.
        return PluralStringsKt.getUninstallFlowScreen1Proceed(Res.string.INSTANCE);
    }

    public final StringResource labelMedium() {
        return PluralStringsKt.getUninstallFlowScreen1Start(Res.string.INSTANCE);
    }

    public final StringResource labelSmall() {
        return PluralStringsKt.getUninstallFlowScreen1Subtitle(Res.string.INSTANCE);
    }

    public final StringResource captionLarge() {
        // captionLarge is the last Screen1 getter; captionMedium, captionSmall and overline read
        // the Screen2 getters.
        return PluralStringsKt.getUninstallFlowScreen1Title(Res.string.INSTANCE);
    }

    public final StringResource captionMedium() {
        return PluralStringsKt.getUninstallFlowScreen2Cancel(Res.string.INSTANCE);
    }

    public final StringResource captionSmall() {
        return PluralStringsKt.getUninstallFlowScreen2Title(Res.string.INSTANCE);
    }

    public final StringResource overline() {
        return PluralStringsKt.getUninstallFlowScreen2Uninstall(Res.string.INSTANCE);
    }
}
