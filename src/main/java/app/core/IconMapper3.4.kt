package app.core

/**
 * Every builder here maps one string key to per-language byte ranges in the strings.commonMain.cvr
 * files. Each ResourceItem is a path plus offset and size. Those two numbers only hold while the
 * .cvr files keep their exact bytes, so regenerate them together with the files, never by hand.
 * Within one file the records sit back to back with a single byte between them. In values-ar,
 * toggle_flashlight spans 32521 + 61 = 32582, try_again starts at 32583 and ends at 32583 + 45 =
 * 32628, and try_changing_filter_preferences starts at 32629. Growing any one record therefore
 * moves the offset of every later record in that file.
 */
object IconMapper3 {

    /**
     * Builds a new StringResource on every call. No lazy holder caches this key the way
     * ToggleFlashlight caches its own. Sizes are byte counts, not character counts, so the same
     * sentence takes 103 bytes in zh and 223 in ru. The last item has an empty qualifier set, so
     * it is the one left to match when none of the nine languages applies.
     */
    fun createTryChangingFilterPreferencesString(): StringResource {
        // The id is always the key with a "string:" prefix, a pattern every builder in this object
        // follows. Keep the two in step when renaming a key.
        return StringResource(
            id = "string:try_changing_filter_preferences",
            key = "try_changing_filter_preferences",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(LanguageQualifier("ar")),
                    path = "composeResources/lola/values-ar/strings.commonMain.cvr",
                    offset = 32629,
                    size = 183
                ),
                ResourceItem(
                    qualifiers = setOf(LanguageQualifier("es")),
                    path = "composeResources/lola/values-es/strings.commonMain.cvr",
                    offset = 27313,
                    size = 139
                ),
                ResourceItem(
                    qualifiers = setOf(LanguageQualifier("ja")),
                    path = "composeResources/lola/values-ja/strings.commonMain.cvr",
                    offset = 30695,
                    size = 167
                ),
                ResourceItem(
                    qualifiers = setOf(LanguageQualifier("pt")),
                    path = "composeResources/lola/values-pt/strings.commonMain.cvr",
                    offset = 27145,
                    size = 123
                ),
                ResourceItem(
                    qualifiers = setOf(LanguageQualifier("ru")),
                    path = "composeResources/lola/values-ru/strings.commonMain.cvr",
                    offset = 38917,
                    size = 223
                ),
                ResourceItem(
                    qualifiers = setOf(LanguageQualifier("tr")),
                    path = "composeResources/lola/values-tr/strings.commonMain.cvr",
                    offset = 28159,
                    size = 163
                ),
                ResourceItem(
                    qualifiers = setOf(LanguageQualifier("uk")),
                    path = "composeResources/lola/values-uk/strings.commonMain.cvr",
                    offset = 38865,
                    size = 227
                ),
                ResourceItem(
                    qualifiers = setOf(LanguageQualifier("vi")),
                    path = "composeResources/lola/values-vi/strings.commonMain.cvr",
                    offset = 30369,
                    size = 131
                ),
                ResourceItem(
                    qualifiers = setOf(LanguageQualifier("zh")),
                    path = "composeResources/lola/values-zh/strings.commonMain.cvr",
                    offset = 23739,
                    size = 103
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/lola/values/strings.commonMain.cvr",
                    offset = 26310,
                    size = 119
                )
            )
        )
    }


    /**
     * lazy with its default mode takes a lock on first access. The builder runs once even if
     * several threads read value at the same moment, and every later read returns that same
     * instance.
     */
    val ToggleFlashlight: Lazy<StringResource> = lazy { createToggleFlashlightString() }

    fun createToggleFlashlightString(): StringResource {
        return StringResource(
            id = "string:toggle_flashlight",
            key = "toggle_flashlight",
            items = setOf(
                ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 32521, 61),
                ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 27217, 49),
                ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 30599, 53),
                ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 27057, 49),
                ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 38777, 77),
                ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 28075, 49),
                ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 38729, 77),
                ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 30277, 57),
                ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 23667, 45),
                ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 26230, 49)
            )
        )
    }

    /**
     * The ResourceScope receiver is not used in the body. It only limits where this accessor can
     * be called, and the call returns the cached ToggleFlashlight value.
     */
    fun StringKeys.ResourceScope.getToggleFlashlightResource() = ToggleFlashlight.value


    val ToCapturePhotosAndVideos: Lazy<StringResource> = lazy { createToCapturePhotosAndVideosString() }

    /**
     * Each item's offset plus size lands one byte before toggle_flashlight in the same file. In
     * the default file, 26105 + 124 = 26229, and toggle_flashlight starts at 26230.
     */
    fun createToCapturePhotosAndVideosString(): StringResource {
        return StringResource(
            id = "string:to_capture_photos_and_videos",
            key = "to_capture_photos_and_videos",
            items = setOf(
                ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 32340, 180),
                ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 27092, 124),
                ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 30458, 140),
                ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 26936, 120),
                ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 38576, 200),
                ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 27950, 124),
                ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 38552, 176),
                ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 30116, 160),
                ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 23554, 112),
                ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 26105, 124)
            )
        )
    }

    fun StringKeys.ResourceScope.getToCapturePhotosResource() = ToCapturePhotosAndVideos.value


    /**
     * Not wrapped in lazy, so each call allocates a fresh resource. The uk record is 48 bytes
     * against 24 in ja, because sizes count encoded bytes.
     */
    fun createSettingsString(): StringResource {
        return StringResource(
            id = "string:settings",
            key = "settings",
            items = setOf(
                ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 29376, 40),
                ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 24568, 28),
                ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 27597, 24),
                ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 24452, 36),
                ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 35160, 40),
                ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 25285, 28),
                ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 35156, 48),
                ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 27280, 32),
                ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 21229, 24),
                ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 23752, 28)
            )
        )
     }


    /**
     * Built once on first access and reused after that, under the same lazy rules as
     * ToggleFlashlight.
     */
    val ThankYouReport: Lazy<StringResource> = lazy { createThankYouReportString() }

    /**
     * The ranges for this key end well before to_capture_photos_and_videos begins. In ar the
     * record ends at 32164 + 60 = 32224, while thanks_for_your_appreciation starts at 32263, so
     * other records lie in between in the file.
     */
    fun createThankYouReportString(): StringResource {
        return StringResource(
            id = "string:thank_you_report",
            key = "thank_you_report",
            items = setOf(
                ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 32164, 60),
                ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 26936, 56),
                ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 30250, 72),
                ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 26772, 56),
                ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 38352, 68),
                ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 27766, 68),
                ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 38348, 64),
                ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 29912, 64),
                ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 23418, 48),
                ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 25941, 56)
            )
        )
    }

    fun StringKeys.ResourceScope.getThankYouReportResource() = ThankYouReport.value


    /**
     * Only ja, tr and zh carry this key, and there is no entry with an empty qualifier set. Any
     * other locale finds no item here to match. Adding a language means adding its record to that
     * language's .cvr file as well as a line here.
     */
    fun createSetupAccountPasswordTooShortString(): StringResource {
        return StringResource(
            id = "string:setup_account_password_too_short",
            key = "setup_account_password_too_short",
            items = setOf(
                ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 27734, 112),
                ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 25406, 84),
                ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 21330, 80)
            )
        )
    }


    /**
     * Rebuilt on every call. In values-en-less default, values/strings.commonMain.cvr, this record
     * spans 26280 + 29 = 26309. The next record, try_changing_filter_preferences, begins at 26310.
     */
    fun createTryAgainString(): StringResource {
        return StringResource(
            id = "string:try_again",
            key = "try_again",
            items = setOf(
                ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 32583, 45),
                ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 27267, 45),
                ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 30653, 41),
                ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 27107, 37),
                ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 38855, 61),
                ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 28125, 33),
                ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 38807, 57),
                ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 30335, 33),
                ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 23713, 25),
                ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 26280, 29)
            )
        )
    }


    /**
     * Rebuilt on every call. This builder is separate from sew(), which NinthResource caches, so
     * go by what each one returns rather than by the similar names.
     */
    fun createSewingString(): StringResource {
        return StringResource(
            id = "string:sewing",
            key = "sewing",
            items = setOf(
                ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 29417, 30),
                ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 24597, 26),
                ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 27847, 22),
                ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 24489, 26),
                ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 35201, 30),
                ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 25491, 22),
                ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 35205, 30),
                ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 27313, 26),
                ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 21411, 22),
                ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 23781, 22)
            )
        )
    }


    /**
     * Like the password message above, this exists only for ja, tr and zh, with no unqualified
     * entry. Other locales have nothing here to resolve to.
     */
    fun createSetupAccountEmailInvalidString(): StringResource {
        return StringResource(
            id = "string:setup_account_email_invalid",
            key = "setup_account_email_invalid",
            items = setOf(
                ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 27622, 111),
                ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 25314, 91),
                ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 21254, 75)
            )
        )
    }


    /**
     * Rebuilt on every call. Its offsets follow straight after try_changing_filter_preferences in
     * each file: in es, 27313 + 139 = 27452, and unblock starts at 27453.
     */
    fun createUnblockString(): StringResource {
        return StringResource(
            id = "string:unblock",
            key = "unblock",
            items = setOf(
                ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 32813, 43),
                ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 27453, 31),
                ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 30863, 39),
                ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 27269, 31),
                ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 39141, 55),
                ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 28323, 35),
                ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 39093, 47),
                ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 30501, 31),
                ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 23843, 31),
                ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 26430, 27)
            )
        )
    }


    /**
     * Also limited to ja, tr and zh with no unqualified entry, so other locales find no item for
     * this key.
     */
    fun createSetUpAccountToKeepAccessString(): StringResource {
        return StringResource(
            id = "string:set_up_account_to_keep_access",
            key = "set_up_account_to_keep_access",
            items = setOf(
                ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 27479, 117),
                ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 25195, 89),
                ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 21147, 81)
            )
        )
    }


    /**
     * Cached the same way. In ru this record is 116 bytes against 60 in zh, since size counts
     * bytes of the stored text.
     */
    val ThanksForYourAppreciation: Lazy<StringResource> = lazy { createThanksForYourAppreciationString() }

    fun createThanksForYourAppreciationString(): StringResource {
        return StringResource(
            id = "string:thanks_for_your_appreciation",
            key = "thanks_for_your_appreciation",
            items = setOf(
                ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 32263, 76),
                ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 27023, 68),
                ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 30381, 76),
                ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 26859, 76),
                ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 38459, 116),
                ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 27873, 76),
                ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 38451, 100),
                ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 30015, 100),
                ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 23493, 60),
                ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 26028, 76)
            )
        )
    }

    fun StringKeys.ResourceScope.getThanksForAppreciationResource() = ThanksForYourAppreciation.value


    /**
     * Rebuilt on every call. In values-ru and values-uk this record starts at the same offset,
     * 35082, because the two files are laid out separately. An offset is only meaningful together
     * with its own path.
     */
    fun createSetAsAvatarString(): StringResource {
        return StringResource(
            id = "string:set_as_avatar",
            key = "set_as_avatar",
            items = setOf(
                ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 29310, 65),
                ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 24514, 53),
                ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 27429, 49),
                ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 24402, 49),
                ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 35082, 77),
                ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 25145, 49),
                ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 35082, 73),
                ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 27214, 65),
                ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 21109, 37),
                ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 23710, 41)
            )
        )
    }


    /**
     * FirstResource through TenthResource each wrap a builder call in lazy. The builder therefore
     * runs on the first value read, not when this object is initialised. The numbered names follow
     * the order of declaration, not the key, so go by the builder each one calls.
     */
    val FirstResource: Lazy<StringResource> = lazy { IconMapper3.getSeemsLikeEveryoneIsBusy() }

    /**
     * Like the other scoped accessors, this returns the lazily built instance and ignores its
     * receiver.
     */
    fun StringKeys.ResourceScope.getFirstResource() = FirstResource.value


    val SecondResource: Lazy<StringResource> = lazy { IconMapper3.getSelectAtLeast2Interests() }

    fun StringKeys.ResourceScope.getSecondResource() = SecondResource.value


    val ThirdResource: Lazy<StringResource> = lazy { IconMapper3.getSelectMorePhotos() }

    fun StringKeys.ResourceScope.getThirdResource() = ThirdResource.value


    val FourthResource: Lazy<StringResource> = lazy { IconMapper3.getSelected() }

    fun StringKeys.ResourceScope.getFourthResource() = FourthResource.value


    val FifthResource: Lazy<StringResource> = lazy { IconMapper3.createSendString() }

    fun StringKeys.ResourceScope.getFifthResource() = FifthResource.value


    val SixthResource: Lazy<StringResource> = lazy { IconMapper3.createSendAGiftString() }

    fun StringKeys.ResourceScope.getSixthResource() = SixthResource.value


    val SeventhResource: Lazy<StringResource> = lazy { IconMapper3.createSendFilesCountString() }

    fun StringKeys.ResourceScope.getSeventhResource() = SeventhResource.value


    val EighthResource: Lazy<StringResource> = lazy { IconMapper3.getTermsConditions() }

    fun StringKeys.ResourceScope.getEighthResource() = EighthResource.value


    val NinthResource: Lazy<StringResource> = lazy { IconMapper3.sew() }

    fun StringKeys.ResourceScope.getNinthResource() = NinthResource.value


    val TenthResource: Lazy<StringResource> = lazy { IconMapper3.thankYou() }

    fun StringKeys.ResourceScope.getTenthResource() = TenthResource.value


}
