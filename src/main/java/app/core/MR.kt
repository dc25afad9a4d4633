/*
 * Nests the string accessors in MR.strings so call sites keep the MR.strings.<name> form. Each
 * property builds its StringResource only on first read and returns that same instance afterwards.
 */
package app.core

// The moko-resources holder: the strings that screens read as MR.strings.<name>. They live in the same
// string table as Res.string.

object MR {
    object strings {
        /**
         * The id is the key prefixed with "string:", and the second argument is the bare key;
         * every entry below keeps that pattern, so both must change together on a rename.
         */
        val avatar: StringResource by lazy {
            StringResource("string:avatar", "avatar", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 2473L, 22L)))
        }

        /**
         * Every entry names the same strings.commonMain.cvr file with an empty qualifier set, so
         * each resource has a single item and no per-locale or per-theme variants.
         */
        val button_cancel: StringResource by lazy {
            StringResource("string:button_cancel", "button_cancel", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 45898L, 41L)))
        }

        val date_token: StringResource by lazy {
            StringResource("string:date_token", "date_token", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 45940L, 34L)))
        }

        val follow_text: StringResource by lazy {
            StringResource("string:follow_text", "follow_text", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 45975L, 35L)))
        }

        val out_of_daily_matches_description: StringResource by lazy {
            StringResource("string:out_of_daily_matches_description", "out_of_daily_matches_description", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 46011L, 84L)))
        }

        /**
         * The property name, id and key must stay spelled exactly as they are, since screens
         * reference the property and the key names the entry.
         */
        val share_your_interests_get_matchmnaking_text: StringResource by lazy {
            StringResource("string:share_your_interests_get_matchmnaking_text", "share_your_interests_get_matchmnaking_text", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 46096L, 106L)))
        }

        val start_matchmagkin: StringResource by lazy {
            StringResource("string:start_matchmagkin", "start_matchmagkin", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 46203L, 49L)))
        }

        val streamer_i_am_here: StringResource by lazy {
            StringResource("string:streamer_i_am_here", "streamer_i_am_here", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 46253L, 50L)))
        }

        val streamer_i_am_still_here: StringResource by lazy {
            StringResource("string:streamer_i_am_still_here", "streamer_i_am_still_here", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 46304L, 64L)))
        }

        val streamer_presence_title: StringResource by lazy {
            StringResource("string:streamer_presence_title", "streamer_presence_title", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 46369L, 63L)))
        }

        /**
         * Reading any member initialises the strings object, but each resource is still created
         * only when its own property is first read.
         */
        val unfollow: StringResource by lazy {
            StringResource("string:unfollow", "unfollow", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 26487L, 28L)))
        }
    }
}
