/*
 * Sets a static flag once at class load by checking a fixed list for "prod"; the list holds only
 * "dev" and "qa", so it is false.
 */
package app.core;

import kotlin.collections.CollectionsKt;

public abstract class BuildFlags {
    public static final boolean prodBuild = CollectionsKt.listOf((Object[]) new String[]{"dev", "qa"}).contains("prod");

    public static final boolean isProdBuild() {
        return prodBuild;
    }
}
