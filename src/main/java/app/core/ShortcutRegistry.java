/*
 * Lists the action names that shortcuts may use, together with a shortcut count limit, as shared
 * constants.
 */
package app.core;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class ShortcutRegistry {
    public static final ShortcutRegistry INSTANCE = new ShortcutRegistry();
    /**
     * The set is read-only, and a name is supported only if it matches one of these four strings
     * exactly.
     */
    public static final Set<String> SUPPORTED_ACTIONS = SetsKt.setOf("lola_uninstall", "lola_free_space", "lola_online_users", "lola_coin_shop");
    public static final int MAX_SHORTCUTS = 8;

    public final Set<String> getSUPPORTED_ACTIONS() {
        return SUPPORTED_ACTIONS;
    }
}
