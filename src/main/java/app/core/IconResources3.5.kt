package app.core

// Part of the IconResources3 object. It builds the string resources for
// history, matching, identity and media labels, and exposes lazily created
// accessors for string resources built in other parts of the object.
// Members used here but declared in other parts:
// public fun getCoinsString(): StringResource
// public fun getMoreString(): StringResource
// public fun giftFooterPremiumMessageString(): StringResource
// public fun createAppIdResource(): StringResource
// public fun createAppTitleResource(): StringResource
// public fun createMakeChangesInDeviceSettingsResource(): StringResource
// public fun createMakingYouPersonalizedOffersResource(): StringResource
// public fun createMaleResource(): StringResource
// public fun createManageResource(): StringResource
// public fun buildGalleryAccess(): StringResource
// public fun buildGalleryAccessDescription(): StringResource
// public fun buildGallery(): StringResource
internal object IconResources3 {

    /**
     * Each accessor below is a lazy with the default synchronized mode, so the builder from the
     * other part runs at most once per process, even under concurrent first reads. Later reads
     * share that instance. The declared type is Lazy<Any>, so every read must cast back to
     * StringResource. If a builder ever returned another type, the cast would throw
     * ClassCastException at the first read, not here.
     */
    val gallery: Lazy<Any> =
        lazy {
            buildGallery()
        }

    val galleryAccess: Lazy<Any> =
        lazy {
            buildGalleryAccess()
        }

    val galleryAccessDescription: Lazy<Any> =
        lazy {
            buildGalleryAccessDescription()
        }

    /**
     * These three wrap the coins, more and gift-footer builders declared in another part. They
     * follow the same once-only rule as the gallery lazies above.
     */
    val getCoins: Lazy<Any> =
        lazy {
            getCoinsString()
        }

    val getMore: Lazy<Any> =
        lazy {
            getMoreString()
        }

    val giftFooterPremiumMessage: Lazy<Any> =
        lazy {
            giftFooterPremiumMessageString()
        }

    /**
     * The app id, title, device-settings, offers, male and manage builders are cached the same
     * way. A failure in a builder propagates to the reader, and the next read tries again because
     * no value was stored.
     */
    val appId: Lazy<Any> =
        lazy {
            createAppIdResource()
        }

    val appTitle: Lazy<Any> =
        lazy {
            createAppTitleResource()
        }

    val makeChangesInDeviceSettings: Lazy<Any> =
        lazy {
            createMakeChangesInDeviceSettingsResource()
        }

    val makingYouPersonalizedOffers: Lazy<Any> =
        lazy {
            createMakingYouPersonalizedOffersResource()
        }

    val male: Lazy<Any> =
        lazy {
            createMaleResource()
        }

    val manage: Lazy<Any> =
        lazy {
            createManageResource()
        }

    /**
     * Each entry pairs a locale file with the byte offset and length of this string inside it. For
     * example, the default entry reads 48 bytes starting at 12903 in
     * values/strings.commonMain.cvr. The entry with an empty qualifier set matches no language, so
     * it is the fallback when none of the nine locales apply. Offsets differ per file because
     * translations differ in length, so no two locales can share numbers.
     */
    fun historyIsEmptyString(): StringResource =
        StringResource("string:history_is_empty", "history_is_empty",
            setOf(
                ResourceFile(setOf(LanguageQualifier("ar")),
                    "composeResources/lola/values-ar/strings.commonMain.cvr", 15947L, 52L),
                ResourceFile(setOf(LanguageQualifier("es")),
                    "composeResources/lola/values-es/strings.commonMain.cvr", 13347L, 60L),
                ResourceFile(setOf(LanguageQualifier("ja")),
                    "composeResources/lola/values-ja/strings.commonMain.cvr", 15194L, 48L),
                ResourceFile(setOf(LanguageQualifier("pt")),
                    "composeResources/lola/values-pt/strings.commonMain.cvr", 13331L, 56L),
                ResourceFile(setOf(LanguageQualifier("ru")),
                    "composeResources/lola/values-ru/strings.commonMain.cvr", 19095L, 60L),
                ResourceFile(setOf(LanguageQualifier("tr")),
                    "composeResources/lola/values-tr/strings.commonMain.cvr", 13934L, 44L),
                ResourceFile(setOf(LanguageQualifier("uk")),
                    "composeResources/lola/values-uk/strings.commonMain.cvr", 19115L, 64L),
                ResourceFile(setOf(LanguageQualifier("vi")),
                    "composeResources/lola/values-vi/strings.commonMain.cvr", 14863L, 52L),
                ResourceFile(setOf(LanguageQualifier("zh")),
                    "composeResources/lola/values-zh/strings.commonMain.cvr", 11510L, 40L),
                ResourceFile(emptySet(),
                    "composeResources/lola/values/strings.commonMain.cvr", 12903L, 48L),
            )
        )

    /**
     * Offsets run in key order inside each file, with one byte between entries. For example, in
     * values-ar, i_am_here spans 16076 + 37 = 16113 and i_understand starts at 16114. Changing the
     * length of any string in a .cvr file therefore shifts the offset of every later key in that
     * same file. The numbers here must be rebuilt together with the file, never edited by hand.
     */
    fun matchWithMorePeopleUserString(): StringResource =
        StringResource("string:match_with_more_people_user", "match_with_more_people_user",
            setOf(
                ResourceFile(setOf(LanguageQualifier("ar")),
                    "composeResources/lola/values-ar/strings.commonMain.cvr", 19009L, 159L),
                ResourceFile(setOf(LanguageQualifier("es")),
                    "composeResources/lola/values-es/strings.commonMain.cvr", 15981L, 119L),
                ResourceFile(setOf(LanguageQualifier("ja")),
                    "composeResources/lola/values-ja/strings.commonMain.cvr", 17826L, 131L),
                ResourceFile(setOf(LanguageQualifier("pt")),
                    "composeResources/lola/values-pt/strings.commonMain.cvr", 15921L, 119L),
                ResourceFile(setOf(LanguageQualifier("ru")),
                    "composeResources/lola/values-ru/strings.commonMain.cvr", 22697L, 219L),
                ResourceFile(setOf(LanguageQualifier("tr")),
                    "composeResources/lola/values-tr/strings.commonMain.cvr", 16510L, 127L),
                ResourceFile(setOf(LanguageQualifier("uk")),
                    "composeResources/lola/values-uk/strings.commonMain.cvr", 22717L, 191L),
                ResourceFile(setOf(LanguageQualifier("vi")),
                    "composeResources/lola/values-vi/strings.commonMain.cvr", 17745L, 143L),
                ResourceFile(setOf(LanguageQualifier("zh")),
                    "composeResources/lola/values-zh/strings.commonMain.cvr", 13710L, 99L),
                ResourceFile(emptySet(),
                    "composeResources/lola/values/strings.commonMain.cvr", 15387L, 99L),
            )
        )

    /**
     * These extensions need a StringResources3.ResourceScope receiver, so they can only be called
     * where that scope is in hand. Each one reads the matching lazy, which builds the resource on
     * first use.
     */
    fun StringResources3.ResourceScope.getGalleryResource(): StringResource =
        gallery.value as StringResource

    fun StringResources3.ResourceScope.getAppIdResource(): StringResource =
        appId.value as StringResource

    /**
     * Lengths vary by locale for the same key. Here ru (63) and uk (67) take the most bytes and ja
     * (39) the fewest. Each length must match its own file, not the default entry.
     */
    fun howOldAreYouString(): StringResource =
        StringResource("string:how_old_are_you", "how_old_are_you",
            setOf(
                ResourceFile(setOf(LanguageQualifier("ar")),
                    "composeResources/lola/values-ar/strings.commonMain.cvr", 16032L, 43L),
                ResourceFile(setOf(LanguageQualifier("es")),
                    "composeResources/lola/values-es/strings.commonMain.cvr", 13436L, 55L),
                ResourceFile(setOf(LanguageQualifier("ja")),
                    "composeResources/lola/values-ja/strings.commonMain.cvr", 15267L, 39L),
                ResourceFile(setOf(LanguageQualifier("pt")),
                    "composeResources/lola/values-pt/strings.commonMain.cvr", 13420L, 55L),
                ResourceFile(setOf(LanguageQualifier("ru")),
                    "composeResources/lola/values-ru/strings.commonMain.cvr", 19192L, 63L),
                ResourceFile(setOf(LanguageQualifier("tr")),
                    "composeResources/lola/values-tr/strings.commonMain.cvr", 14007L, 55L),
                ResourceFile(setOf(LanguageQualifier("uk")),
                    "composeResources/lola/values-uk/strings.commonMain.cvr", 19216L, 67L),
                ResourceFile(setOf(LanguageQualifier("vi")),
                    "composeResources/lola/values-vi/strings.commonMain.cvr", 14948L, 55L),
                ResourceFile(setOf(LanguageQualifier("zh")),
                    "composeResources/lola/values-zh/strings.commonMain.cvr", 11575L, 43L),
                ResourceFile(emptySet(),
                    "composeResources/lola/values/strings.commonMain.cvr", 12980L, 47L),
            )
        )

    /**
     * The matches entry sits right before matching_page in every file. For example, in values-es
     * 16212 + 35 = 16247, and matching_page starts at 16248. Resizing one of them moves the other.
     */
    fun matchesString(): StringResource =
        StringResource("string:matches", "matches",
            setOf(
                ResourceFile(setOf(LanguageQualifier("ar")),
                    "composeResources/lola/values-ar/strings.commonMain.cvr", 19312L, 35L),
                ResourceFile(setOf(LanguageQualifier("es")),
                    "composeResources/lola/values-es/strings.commonMain.cvr", 16212L, 35L),
                ResourceFile(setOf(LanguageQualifier("ja")),
                    "composeResources/lola/values-ja/strings.commonMain.cvr", 18089L, 27L),
                ResourceFile(setOf(LanguageQualifier("pt")),
                    "composeResources/lola/values-pt/strings.commonMain.cvr", 16156L, 35L),
                ResourceFile(setOf(LanguageQualifier("ru")),
                    "composeResources/lola/values-ru/strings.commonMain.cvr", 23140L, 43L),
                ResourceFile(setOf(LanguageQualifier("tr")),
                    "composeResources/lola/values-tr/strings.commonMain.cvr", 16757L, 31L),
                ResourceFile(setOf(LanguageQualifier("uk")),
                    "composeResources/lola/values-uk/strings.commonMain.cvr", 23116L, 31L),
                ResourceFile(setOf(LanguageQualifier("vi")),
                    "composeResources/lola/values-vi/strings.commonMain.cvr", 18028L, 31L),
                ResourceFile(setOf(LanguageQualifier("zh")),
                    "composeResources/lola/values-zh/strings.commonMain.cvr", 13905L, 23L),
                ResourceFile(emptySet(),
                    "composeResources/lola/values/strings.commonMain.cvr", 15578L, 27L),
            )
        )

    /**
     * This reads galleryAccess, built by buildGalleryAccess in another part. The cast relies on
     * that builder returning a StringResource.
     */
    fun StringResources3.ResourceScope.getGalleryAccessResource(): StringResource =
        galleryAccess.value as StringResource

    fun StringResources3.ResourceScope.getAppTitleResource(): StringResource =
        appTitle.value as StringResource

    /**
     * In values-ar, this entry begins one byte after the last byte of how_old_are_you's neighbours
     * in key order. Any insertion between them shifts this offset.
     */
    fun iAmHereString(): StringResource =
        StringResource("string:i_am_here", "i_am_here",
            setOf(
                ResourceFile(setOf(LanguageQualifier("ar")),
                    "composeResources/lola/values-ar/strings.commonMain.cvr", 16076L, 37L),
                ResourceFile(setOf(LanguageQualifier("es")),
                    "composeResources/lola/values-es/strings.commonMain.cvr", 13492L, 37L),
                ResourceFile(setOf(LanguageQualifier("ja")),
                    "composeResources/lola/values-ja/strings.commonMain.cvr", 15307L, 33L),
                ResourceFile(setOf(LanguageQualifier("pt")),
                    "composeResources/lola/values-pt/strings.commonMain.cvr", 13476L, 33L),
                ResourceFile(setOf(LanguageQualifier("ru")),
                    "composeResources/lola/values-ru/strings.commonMain.cvr", 19256L, 37L),
                ResourceFile(setOf(LanguageQualifier("tr")),
                    "composeResources/lola/values-tr/strings.commonMain.cvr", 14063L, 33L),
                ResourceFile(setOf(LanguageQualifier("uk")),
                    "composeResources/lola/values-uk/strings.commonMain.cvr", 19284L, 33L),
                ResourceFile(setOf(LanguageQualifier("vi")),
                    "composeResources/lola/values-vi/strings.commonMain.cvr", 15004L, 37L),
                ResourceFile(setOf(LanguageQualifier("zh")),
                    "composeResources/lola/values-zh/strings.commonMain.cvr", 11619L, 29L),
                ResourceFile(emptySet(),
                    "composeResources/lola/values/strings.commonMain.cvr", 13028L, 33L),
            )
        )

    /**
     * The id carries the "string:" prefix while the key is the bare name. Both must name the same
     * entry, or a lookup by either will not find it.
     */
    fun matchingPageString(): StringResource =
        StringResource("string:matching_page", "matching_page",
            setOf(
                ResourceFile(setOf(LanguageQualifier("ar")),
                    "composeResources/lola/values-ar/strings.commonMain.cvr", 19348L, 57L),
                ResourceFile(setOf(LanguageQualifier("es")),
                    "composeResources/lola/values-es/strings.commonMain.cvr", 16248L, 57L),
                ResourceFile(setOf(LanguageQualifier("ja")),
                    "composeResources/lola/values-ja/strings.commonMain.cvr", 18117L, 53L),
                ResourceFile(setOf(LanguageQualifier("pt")),
                    "composeResources/lola/values-pt/strings.commonMain.cvr", 16192L, 49L),
                ResourceFile(setOf(LanguageQualifier("ru")),
                    "composeResources/lola/values-ru/strings.commonMain.cvr", 23184L, 65L),
                ResourceFile(setOf(LanguageQualifier("tr")),
                    "composeResources/lola/values-tr/strings.commonMain.cvr", 16789L, 45L),
                ResourceFile(setOf(LanguageQualifier("uk")),
                    "composeResources/lola/values-uk/strings.commonMain.cvr", 23148L, 65L),
                ResourceFile(setOf(LanguageQualifier("vi")),
                    "composeResources/lola/values-vi/strings.commonMain.cvr", 18060L, 45L),
                ResourceFile(setOf(LanguageQualifier("zh")),
                    "composeResources/lola/values-zh/strings.commonMain.cvr", 13929L, 37L),
                ResourceFile(emptySet(),
                    "composeResources/lola/values/strings.commonMain.cvr", 15606L, 41L),
            )
        )

    /**
     * This reads galleryAccessDescription, built once by buildGalleryAccessDescription on first
     * use.
     */
    fun StringResources3.ResourceScope.getGalleryAccessDescriptionResource(): StringResource =
        galleryAccessDescription.value as StringResource

    fun StringResources3.ResourceScope.getMakeChangesInDeviceSettingsResource(): StringResource =
        makeChangesInDeviceSettings.value as StringResource

    /**
     * Every call to this and the other builders in this part allocates a new StringResource and
     * set. Nothing here caches them, unlike the lazy-backed accessors.
     */
    fun iUnderstandString(): StringResource =
        StringResource("string:i_understand", "i_understand",
            setOf(
                ResourceFile(setOf(LanguageQualifier("ar")),
                    "composeResources/lola/values-ar/strings.commonMain.cvr", 16114L, 40L),
                ResourceFile(setOf(LanguageQualifier("es")),
                    "composeResources/lola/values-es/strings.commonMain.cvr", 13530L, 32L),
                ResourceFile(setOf(LanguageQualifier("ja")),
                    "composeResources/lola/values-ja/strings.commonMain.cvr", 15341L, 44L),
                ResourceFile(setOf(LanguageQualifier("pt")),
                    "composeResources/lola/values-pt/strings.commonMain.cvr", 13510L, 36L),
                ResourceFile(setOf(LanguageQualifier("ru")),
                    "composeResources/lola/values-ru/strings.commonMain.cvr", 19294L, 44L),
                ResourceFile(setOf(LanguageQualifier("tr")),
                    "composeResources/lola/values-tr/strings.commonMain.cvr", 14097L, 36L),
                ResourceFile(setOf(LanguageQualifier("uk")),
                    "composeResources/lola/values-uk/strings.commonMain.cvr", 19318L, 44L),
                ResourceFile(setOf(LanguageQualifier("vi")),
                    "composeResources/lola/values-vi/strings.commonMain.cvr", 15042L, 36L),
                ResourceFile(setOf(LanguageQualifier("zh")),
                    "composeResources/lola/values-zh/strings.commonMain.cvr", 11649L, 36L),
                ResourceFile(emptySet(),
                    "composeResources/lola/values/strings.commonMain.cvr", 13062L, 36L),
            )
        )

    /**
     * This is the longest entry in this part for ru and uk, at 190 bytes each. Its offset in
     * values-ar is 19406, which is matching_page's 19348 + 57 + 1.
     */
    fun matchingRulesNoPeachBananaString(): StringResource =
        StringResource("string:matching_rules_no_peach_banana", "matching_rules_no_peach_banana",
            setOf(
                ResourceFile(setOf(LanguageQualifier("ar")),
                    "composeResources/lola/values-ar/strings.commonMain.cvr", 19406L, 150L),
                ResourceFile(setOf(LanguageQualifier("es")),
                    "composeResources/lola/values-es/strings.commonMain.cvr", 16306L, 122L),
                ResourceFile(setOf(LanguageQualifier("ja")),
                    "composeResources/lola/values-ja/strings.commonMain.cvr", 18171L, 102L),
                ResourceFile(setOf(LanguageQualifier("pt")),
                    "composeResources/lola/values-pt/strings.commonMain.cvr", 16242L, 114L),
                ResourceFile(setOf(LanguageQualifier("ru")),
                    "composeResources/lola/values-ru/strings.commonMain.cvr", 23250L, 190L),
                ResourceFile(setOf(LanguageQualifier("tr")),
                    "composeResources/lola/values-tr/strings.commonMain.cvr", 16835L, 122L),
                ResourceFile(setOf(LanguageQualifier("uk")),
                    "composeResources/lola/values-uk/strings.commonMain.cvr", 23214L, 190L),
                ResourceFile(setOf(LanguageQualifier("vi")),
                    "composeResources/lola/values-vi/strings.commonMain.cvr", 18106L, 142L),
                ResourceFile(setOf(LanguageQualifier("zh")),
                    "composeResources/lola/values-zh/strings.commonMain.cvr", 13967L, 110L),
                ResourceFile(emptySet(),
                    "composeResources/lola/values/strings.commonMain.cvr", 15648L, 114L),
            )
        )

    /**
     * This reads getCoins, whose value comes from getCoinsString in another part.
     */
    fun StringResources3.ResourceScope.getGetCoinsResource(): StringResource =
        getCoins.value as StringResource

    fun StringResources3.ResourceScope.getMakingYouPersonalizedOffersResource(): StringResource =
        makingYouPersonalizedOffers.value as StringResource

    /**
     * In values-ar this string spans 16155 to 16207 (53 bytes), and identify begins at 16209.
     * Another key may sit between them, so only a full rebuild keeps these in step.
     */
    fun idCopiedString(): StringResource =
        StringResource("string:id_copied", "id_copied",
            setOf(
                ResourceFile(setOf(LanguageQualifier("ar")),
                    "composeResources/lola/values-ar/strings.commonMain.cvr", 16155L, 53L),
                ResourceFile(setOf(LanguageQualifier("es")),
                    "composeResources/lola/values-es/strings.commonMain.cvr", 13563L, 33L),
                ResourceFile(setOf(LanguageQualifier("ja")),
                    "composeResources/lola/values-ja/strings.commonMain.cvr", 15386L, 53L),
                ResourceFile(setOf(LanguageQualifier("pt")),
                    "composeResources/lola/values-pt/strings.commonMain.cvr", 13547L, 33L),
                ResourceFile(setOf(LanguageQualifier("ru")),
                    "composeResources/lola/values-ru/strings.commonMain.cvr", 19339L, 49L),
                ResourceFile(setOf(LanguageQualifier("tr")),
                    "composeResources/lola/values-tr/strings.commonMain.cvr", 14134L, 41L),
                ResourceFile(setOf(LanguageQualifier("uk")),
                    "composeResources/lola/values-uk/strings.commonMain.cvr", 19363L, 53L),
                ResourceFile(setOf(LanguageQualifier("vi")),
                    "composeResources/lola/values-vi/strings.commonMain.cvr", 15079L, 41L),
                ResourceFile(setOf(LanguageQualifier("zh")),
                    "composeResources/lola/values-zh/strings.commonMain.cvr", 11686L, 33L),
                ResourceFile(emptySet(),
                    "composeResources/lola/values/strings.commonMain.cvr", 13099L, 29L),
            )
        )

    /**
     * Ten entries cover the nine language files plus the unqualified default. Adding a locale
     * means adding a ResourceFile to every builder, or that locale falls back to the default for
     * the keys left out.
     */
    fun mediaGalleryString(): StringResource =
        StringResource("string:media_gallery", "media_gallery",
            setOf(
                ResourceFile(setOf(LanguageQualifier("ar")),
                    "composeResources/lola/values-ar/strings.commonMain.cvr", 19557L, 53L),
                ResourceFile(setOf(LanguageQualifier("es")),
                    "composeResources/lola/values-es/strings.commonMain.cvr", 16429L, 45L),
                ResourceFile(setOf(LanguageQualifier("ja")),
                    "composeResources/lola/values-ja/strings.commonMain.cvr", 18274L, 57L),
                ResourceFile(setOf(LanguageQualifier("pt")),
                    "composeResources/lola/values-pt/strings.commonMain.cvr", 16357L, 45L),
                ResourceFile(setOf(LanguageQualifier("ru")),
                    "composeResources/lola/values-ru/strings.commonMain.cvr", 23441L, 57L),
                ResourceFile(setOf(LanguageQualifier("tr")),
                    "composeResources/lola/values-tr/strings.commonMain.cvr", 16958L, 41L),
                ResourceFile(setOf(LanguageQualifier("uk")),
                    "composeResources/lola/values-uk/strings.commonMain.cvr", 23405L, 57L),
                ResourceFile(setOf(LanguageQualifier("vi")),
                    "composeResources/lola/values-vi/strings.commonMain.cvr", 18249L, 57L),
                ResourceFile(setOf(LanguageQualifier("zh")),
                    "composeResources/lola/values-zh/strings.commonMain.cvr", 14078L, 33L),
                ResourceFile(emptySet(),
                    "composeResources/lola/values/strings.commonMain.cvr", 15763L, 41L),
            )
        )

    /**
     * This reads getMore, filled once by getMoreString.
     */
    fun StringResources3.ResourceScope.getGetMoreResource(): StringResource =
        getMore.value as StringResource

    fun StringResources3.ResourceScope.getMaleResource(): StringResource =
        male.value as StringResource

    fun identifyString(): StringResource =
        StringResource("string:identify", "identify",
            setOf(
                ResourceFile(setOf(LanguageQualifier("ar")),
                    "composeResources/lola/values-ar/strings.commonMain.cvr", 16209L, 40L),
                ResourceFile(setOf(LanguageQualifier("es")),
                    "composeResources/lola/values-es/strings.commonMain.cvr", 13597L, 32L),
                ResourceFile(setOf(LanguageQualifier("ja")),
                    "composeResources/lola/values-ja/strings.commonMain.cvr", 15440L, 32L),
                ResourceFile(setOf(LanguageQualifier("pt")),
                    "composeResources/lola/values-pt/strings.commonMain.cvr", 13581L, 32L),
                ResourceFile(setOf(LanguageQualifier("ru")),
                    "composeResources/lola/values-ru/strings.commonMain.cvr", 19389L, 60L),
                ResourceFile(setOf(LanguageQualifier("tr")),
                    "composeResources/lola/values-tr/strings.commonMain.cvr", 14176L, 48L),
                ResourceFile(setOf(LanguageQualifier("uk")),
                    "composeResources/lola/values-uk/strings.commonMain.cvr", 19417L, 56L),
                ResourceFile(setOf(LanguageQualifier("vi")),
                    "composeResources/lola/values-vi/strings.commonMain.cvr", 15121L, 36L),
                ResourceFile(setOf(LanguageQualifier("zh")),
                    "composeResources/lola/values-zh/strings.commonMain.cvr", 11720L, 32L),
                ResourceFile(emptySet(),
                    "composeResources/lola/values/strings.commonMain.cvr", 13129L, 28L),
            )
        )

    /**
     * Lengths here reach 219 bytes in values-uk. A reader must take exactly offset through offset
     * + length - 1, or it would run into the next key's bytes.
     */
    fun mediaSentForApprovalString(): StringResource =
        StringResource("string:media_sent_for_approval", "media_sent_for_approval",
            setOf(
                ResourceFile(setOf(LanguageQualifier("ar")),
                    "composeResources/lola/values-ar/strings.commonMain.cvr", 19611L, 159L),
                ResourceFile(setOf(LanguageQualifier("es")),
                    "composeResources/lola/values-es/strings.commonMain.cvr", 16475L, 143L),
                ResourceFile(setOf(LanguageQualifier("ja")),
                    "composeResources/lola/values-ja/strings.commonMain.cvr", 18332L, 151L),
                ResourceFile(setOf(LanguageQualifier("pt")),
                    "composeResources/lola/values-pt/strings.commonMain.cvr", 16403L, 143L),
                ResourceFile(setOf(LanguageQualifier("ru")),
                    "composeResources/lola/values-ru/strings.commonMain.cvr", 23499L, 211L),
                ResourceFile(setOf(LanguageQualifier("tr")),
                    "composeResources/lola/values-tr/strings.commonMain.cvr", 17000L, 131L),
                ResourceFile(setOf(LanguageQualifier("uk")),
                    "composeResources/lola/values-uk/strings.commonMain.cvr", 23463L, 219L),
                ResourceFile(setOf(LanguageQualifier("vi")),
                    "composeResources/lola/values-vi/strings.commonMain.cvr", 18307L, 175L),
                ResourceFile(setOf(LanguageQualifier("zh")),
                    "composeResources/lola/values-zh/strings.commonMain.cvr", 14112L, 123L),
                ResourceFile(emptySet(),
                    "composeResources/lola/values/strings.commonMain.cvr", 15805L, 131L),
            )
        )

    /**
     * This reads giftFooterPremiumMessage, filled once by giftFooterPremiumMessageString.
     */
    fun StringResources3.ResourceScope.getGiftFooterPremiumMessageResource(): StringResource =
        giftFooterPremiumMessage.value as StringResource

    fun StringResources3.ResourceScope.getManageResource(): StringResource =
        manage.value as StringResource

}
