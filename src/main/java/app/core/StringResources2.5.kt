package app.core

/**
 * Everything lives in the companion, so callers use these resources without ever creating an
 * instance of this abstract class.
 */
abstract class StringResources2 {
    companion object {
        // Each resource is built once, on first access through its ResourceScope extension.
        val addAtLeastNPhotos: LazyValue2 = lazy { createAddAtLeastNPhotos() }

        /**
         * Kotlin's default lazy is synchronized, so two threads reading a field for the first time
         * still get one shared instance. If the builder throws, the field stays uninitialized and
         * the next read runs the builder again.
         */
        val addStoryResource: LazyValue2 = lazy { addStoryResource() }

        val addPhotoResource: LazyValue2 = lazy { addPhotoResource() }

        val addPhotosResource: LazyValue2 = lazy { addPhotosResource() }

        val addPostResource: LazyValue2 = lazy { addPostResource() }

        val addStoryButtonResource: LazyValue2 = lazy { addStoryButtonResource() }

        val cancel: LazyValue2 = lazy { cancel() }

        val changeSettings: LazyValue2 = lazy { changeSettings() }

        val characterCount: LazyValue2 = lazy { characterCount() }

        val characterPlaceholder: LazyValue2 = lazy { characterPlaceholder() }

        val chatCallDurationSecondsFormat: LazyValue2 = lazy { chatCallDurationSecondsFormat() }

        val chatFollowBannerFollow: LazyValue2 = lazy { chatFollowBannerFollow() }

        /**
         * The this@Companion qualifier makes the getter read the companion field of the same name.
         * Without it, the name would resolve back to this extension property, and the getter would
         * call itself forever.
         */
        inline val ResourceScope.cancel: StringResource
            get() = this@Companion.cancel.value

        inline val ResourceScope.changeSettings: StringResource
            get() = this@Companion.changeSettings.value

        inline val ResourceScope.characterCount: StringResource
            get() = this@Companion.characterCount.value

        inline val ResourceScope.characterPlaceholder: StringResource
            get() = this@Companion.characterPlaceholder.value

        inline val ResourceScope.chatCallDurationSecondsFormat: StringResource
            get() = this@Companion.chatCallDurationSecondsFormat.value

        inline val ResourceScope.chatFollowBannerFollow: StringResource
            get() = this@Companion.chatFollowBannerFollow.value

        /**
         * The items cover ten entries: nine language-qualified ones and one with an empty
         * qualifier set. The unqualified entry is what a locale outside the listed languages gets.
         * Each call builds a new StringResource; only the lazy fields above cache one. Within each
         * file, an entry's first number equals the previous entry's first number plus its second
         * number plus one. In the default file, this description starts at 296 with 138, so the
         * next entry starts at 296 + 138 + 1 = 435.
         */
        fun createAccountRestrictedDescription(): StringResource =
            StringResource(
                id = "string:account_restricted_description",
                key = "account_restricted_description",
                items = setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 400, 138), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 316, 138), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 630, 154), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 312, 138), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 448, 138), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 522, 154), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 464, 138), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 376, 138), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 446, 122), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 296, 138)),
            )

        /**
         * This continues the chain from the description. In ar, 400 + 138 + 1 = 539, and in the
         * default file, 296 + 138 + 1 = 435. Changing one entry's second number therefore shifts
         * the first number of every later entry in that file.
         */
        fun createAccountRestrictedDeviceIdLabel(): StringResource =
            StringResource(
                id = "string:account_restricted_device_id_label",
                key = "account_restricted_device_id_label",
                items = setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 539, 54), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 455, 54), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 785, 62), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 451, 54), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 587, 54), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 677, 62), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 603, 54), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 515, 54), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 569, 54), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 435, 54)),
            )

        /**
         * The chain goes on from the device id label. In the default file, 435 + 54 + 1 = 490. In
         * ja, 785 + 62 + 1 = 848.
         */
        fun createAccountRestrictedSupportHint(): StringResource =
            StringResource(
                id = "string:account_restricted_support_hint",
                key = "account_restricted_support_hint",
                items = setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 594, 151), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 510, 151), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 848, 167), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 506, 151), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 642, 151), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 740, 171), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 658, 151), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 570, 151), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 624, 135), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 490, 151)),
            )

        /**
         * In the default file, 490 + 151 + 1 = 642. The next entry in that file is
         * add_1_story_of_yourself, which starts at 642 + 56 + 1 = 699.
         */
        fun createAccountRestrictedTitle(): StringResource =
            StringResource(
                id = "string:account_restricted_title",
                key = "account_restricted_title",
                items = setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 746, 56), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 662, 56), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 1016, 60), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 658, 56), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 794, 56), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 912, 60), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 810, 56), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 722, 56), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 760, 48), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 642, 56)),
            )

        /**
         * Each file keeps its entries in key order, not in the order of these functions. That is
         * why add_1_story_of_yourself comes just before this one: 699 + 63 + 1 = 763 in the
         * default file, and 803 + 83 + 1 = 887 in ar.
         */
        fun createAddAtLeastNPhotos(): StringResource = StringResource(
            id = "string:add_at_least_n_photos",
            key = "add_at_least_n_photos",
            items = setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 887, 105), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 791, 85), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 1161, 133), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 791, 89), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 943, 145), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 1053, 93), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 963, 133), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 855, 93), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 873, 77), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 763, 77)),
        )

        /**
         * This entry follows account_restricted_title in every file. For example, in zh, 760 + 48
         * + 1 = 809. Its numbers differ per language, so each file has to be checked separately.
         */
        fun createAddOneStoryOfYourself(): StringResource = StringResource(
            id = "string:add_1_story_of_yourself",
            key = "add_1_story_of_yourself",
            items = setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 803, 83), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 719, 71), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 1077, 83), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 715, 75), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 851, 91), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 973, 79), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 867, 95), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 779, 75), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 809, 63), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 699, 63)),
        )

        fun createBlurEffectDescription(): StringResource = StringResource(
            id = "string:blur_effect_description",
            key = "blur_effect_description",
            items = setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 3722, 159), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 3174, 127), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 3848, 111), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 3178, 131), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 4298, 179), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 3476, 123), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 4270, 171), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 3474, 143), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 2960, 91), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 3062, 103)),
        )

        /**
         * The same chain holds here. In the default file, board_games (3202 + 35 + 1 = 3238) leads
         * to book_nerd.
         */
        fun createBoardGames(): StringResource = StringResource(
            id = "string:board_games",
            key = "board_games",
            items = setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 3938, 47), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 3350, 39), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 4000, 43), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 3354, 43), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 4538, 59), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 3648, 39), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 4498, 55), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 3670, 47), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 3088, 27), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 3202, 35)),
        )

        fun createBookNerd(): StringResource = StringResource(
            id = "string:book_nerd",
            key = "book_nerd",
            items = setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 3986, 41), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 3390, 45), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 4044, 29), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 3398, 37), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 4598, 57), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 3688, 33), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 4554, 61), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 3718, 33), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 3116, 25), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 3238, 29)),
        )

        /**
         * Only the unqualified entry exists, so every locale, including the nine languages listed
         * elsewhere, shows the default-file text. The entry still takes a slot in the default
         * file: book_nerd ends at 3238 + 29 + 1 = 3268, where this starts, and call_back starts at
         * 3268 + 35 + 1 = 3304.
         */
        fun createBusyStatus(): StringResource = StringResource(
            id = "string:busy_status",
            key = "busy_status",
            items = setOf(ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 3268, 35)),
        )

        /**
         * In the language files, call_back directly follows book_nerd because busy_status has no
         * entry there. In ar, 3986 + 41 + 1 = 4028. In the default file, it sits after busy_status
         * instead, at 3304.
         */
        fun createCallBack(): StringResource = StringResource(
            id = "string:call_back",
            key = "call_back",
            items = setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 4028, 53), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 3436, 45), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 4074, 33), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 3436, 41), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 4656, 49), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 3722, 29), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 4616, 49), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 3752, 33), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 3142, 25), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 3304, 29)),
        )

        /**
         * In the default file, 3304 + 29 + 1 = 3334. Adding a busy_status translation would shift
         * this entry and every later one in that language's file.
         */
        fun createCallCanceledInternet(): StringResource = StringResource(
            id = "string:call_canceled_internet",
            key = "call_canceled_internet",
            items = setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 4082, 142), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 3482, 114), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 4108, 130), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 3478, 106), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 4706, 166), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 3752, 114), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 4666, 174), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 3786, 102), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 3168, 74), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 3334, 98)),
        )

        /**
         * This follows call_canceled_internet in each file. In ar, 4082 + 142 + 1 = 4225, and in
         * the default file, 3334 + 98 + 1 = 3433.
         */
        fun createCallDeclinedByUser(): StringResource = StringResource(
            id = "string:call_declined_by_user",
            key = "call_declined_by_user",
            items = setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 4225, 113), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 3597, 77), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 4239, 77), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 3585, 77), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 4873, 121), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 3867, 93), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 4841, 121), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 3889, 97), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 3243, 57), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 3433, 69)),
        )

        /**
         * These getters are inline, so their bodies are copied into each caller. The companion
         * fields they read must therefore stay at least as visible as the getters; narrowing a
         * field would stop these getters from compiling.
         */
        inline val ResourceScope.addAtLeastNPhotos: StringResource
            get() = this@Companion.addAtLeastNPhotos.value

        inline val ResourceScope.addPhotoResource: StringResource
            get() = this@Companion.addPhotoResource.value

        inline val ResourceScope.addPhotosResource: StringResource
            get() = this@Companion.addPhotosResource.value

        inline val ResourceScope.addPostResource: StringResource
            get() = this@Companion.addPostResource.value

        inline val ResourceScope.addStoryButtonResource: StringResource
            get() = this@Companion.addStoryButtonResource.value

        /**
         * Like the other getters, this one only reads .value, so the first read from any
         * ResourceScope triggers the build, and later reads return that same StringResource.
         */
        inline val ResourceScope.addStoryResource: StringResource
            get() = this@Companion.addStoryResource.value
    }
}
