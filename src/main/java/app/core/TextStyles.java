package app.core;

/**
 * Stateless singleton. Despite the type-scale names, each accessor returns a StringResource from
 * ResourceScope, not a text style. Each call looks the resource up afresh.
 */
public final class TextStyles {
    public static final TextStyles INSTANCE = new TextStyles();

    /**
     * The display and headline accessors read from StringResources5. Each one is tied to exactly
     * one getter, and callers depend on that fixed pairing rather than on the method names.
     */
    public final StringResource displayLarge() {
        return StringResources5.getUninstallFlowReasonContent(StringResources3.ResourceScope.INSTANCE);
    }

    public final StringResource displayMedium() {
        return StringResources5.getOctonaryResource(StringResources3.ResourceScope.INSTANCE);
    }

    public final StringResource displaySmall() {
        return StringResources5.getNonaryResource(StringResources3.ResourceScope.INSTANCE);
    }

    public final StringResource headlineLarge() {
        return StringResources5.getDenaryResource(StringResources3.ResourceScope.INSTANCE);
    }

    public final StringResource headlineMedium() {
        return StringResources5.getUndenaryResource(StringResources3.ResourceScope.INSTANCE);
    }

    public final StringResource headlineSmall() {
        return StringResources5.getDuodenaryResource(StringResources3.ResourceScope.INSTANCE);
    }

    /**
     * From titleLarge onward, every accessor reads from StringResources4, one getter each.
     * Changing a pairing changes the string every caller of that accessor receives.
     */
    public final StringResource titleLarge() {
        return StringResources4.getUninstallFlowReasonScale(StringResources3.ResourceScope.INSTANCE);
    }

    public final StringResource titleMedium() {
        return StringResources4.getUninstallFlowReasonSpace(StringResources3.ResourceScope.INSTANCE);
    }

    public final StringResource titleSmall() {
        return StringResources4.getUninstallFlowScreen1Check(StringResources3.ResourceScope.INSTANCE);
    }

    public final StringResource bodyLarge() {
        return StringResources4.getUninstallFlowScreen1Community(StringResources3.ResourceScope.INSTANCE);
    }

    public final StringResource bodyMedium() {
        return StringResources4.getUninstallFlowScreen1DontUninstall(StringResources3.ResourceScope.INSTANCE);
    }

    public final StringResource bodySmall() {
        return StringResources4.getUninstallFlowScreen1HowToUse(StringResources3.ResourceScope.INSTANCE);
    }

    public final StringResource labelLarge() {
        return StringResources4.getUninstallFlowScreen1Proceed(StringResources3.ResourceScope.INSTANCE);
    }

    public final StringResource labelMedium() {
        return StringResources4.getUninstallFlowScreen1Start(StringResources3.ResourceScope.INSTANCE);
    }

    public final StringResource labelSmall() {
        return StringResources4.getUninstallFlowScreen1Subtitle(StringResources3.ResourceScope.INSTANCE);
    }

    public final StringResource captionLarge() {
        return StringResources4.getUninstallFlowScreen1Title(StringResources3.ResourceScope.INSTANCE);
    }

    public final StringResource captionMedium() {
        return StringResources4.getUninstallFlowScreen2Cancel(StringResources3.ResourceScope.INSTANCE);
    }

    public final StringResource captionSmall() {
        return StringResources4.getUninstallFlowScreen2Title(StringResources3.ResourceScope.INSTANCE);
    }

    public final StringResource overline() {
        return StringResources4.getUninstallFlowScreen2Uninstall(StringResources3.ResourceScope.INSTANCE);
    }
}
