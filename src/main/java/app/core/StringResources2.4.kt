package app.core

import app.core.Res.ResourceScope
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import app.core.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * This object holds string descriptors in two forms. Keys with a lazy holder are built once and
 * then shared. Keys exposed only as a function build a new StringResource on every call, so two
 * calls for the same key never return the same instance.
 */
object StringResources2 {

    /**
     * Kotlin's default lazy is synchronized. The first read runs the block exactly once, even with
     * concurrent readers, and every later read returns that same instance. The opt-in is needed
     * because the block uses declarations marked InternalResourceApi.
     */
    @OptIn(InternalResourceApi::class)
    val callSystemMessagePrivateUser = lazy {
        // A Lazy has no invoke, so this call resolves to a builder function of the same name, not
        // to the property being declared.
        callSystemMessagePrivateUser()
    }

    /**
     * The getter is only visible where a ResourceScope is the receiver. The first read here
     * triggers the build, and later reads hand back the cached instance; it is never rebuilt.
     */
    @OptIn(InternalResourceApi::class)
    val ResourceScope.callSystemMessagePrivateUserResource: StringResource
        get() = callSystemMessagePrivateUser.value

    /**
     * This uses the same once-only pattern as the holder above, for its own key.
     */
    @OptIn(InternalResourceApi::class)
    val callSystemMessagePublicUser = lazy {
        callSystemMessagePublicUser()
    }

    @OptIn(InternalResourceApi::class)
    val ResourceScope.callSystemMessagePublicUserResource: StringResource
        get() = callSystemMessagePublicUser.value

    @OptIn(InternalResourceApi::class)
    val callSystemMessageStreamer = lazy {
        callSystemMessageStreamer()
    }

    @OptIn(InternalResourceApi::class)
    val ResourceScope.callSystemMessageStreamerResource: StringResource
        get() = callSystemMessageStreamer.value

    /**
     * This holder shares its builder result with every reader of callViolationResource. Calling
     * the builder directly skips this cache and yields a fresh object.
     */
    @OptIn(InternalResourceApi::class)
    val callViolation = lazy {
        callViolation()
    }

    @OptIn(InternalResourceApi::class)
    val ResourceScope.callViolationResource: StringResource
        get() = callViolation.value

    /**
     * This follows the same lazy pattern. Because the value is cached for the life of the object,
     * a read never reflects a later change to what the builder would return.
     */
    @OptIn(InternalResourceApi::class)
    val camera = lazy {
        camera()
    }

    @OptIn(InternalResourceApi::class)
    val ResourceScope.cameraResource: StringResource
        get() = camera.value

    @OptIn(InternalResourceApi::class)
    val cameraAccess = lazy {
        cameraAccess()
    }

    @OptIn(InternalResourceApi::class)
    val ResourceScope.cameraAccessResource: StringResource
        get() = cameraAccess.value

    @OptIn(InternalResourceApi::class)
    val cameraAccessDescription = lazy {
        cameraAccessDescription()
    }

    @OptIn(InternalResourceApi::class)
    val ResourceScope.cameraAccessDescriptionResource: StringResource
        get() = cameraAccessDescription.value

    @OptIn(InternalResourceApi::class)
    val cameraPermissionDescription = lazy {
        cameraPermissionDescription()
    }

    @OptIn(InternalResourceApi::class)
    val ResourceScope.cameraPermissionDescriptionResource: StringResource
        get() = cameraPermissionDescription.value

    /**
     * The suppression lets the StringResource construction compile without the listed upper-bound
     * diagnostics, and the opt-in covers the InternalResourceApi constructors. Without either
     * annotation the build reports them at this call. There is no lazy holder for this key, so
     * each call allocates a new descriptor with ten items. setOf keeps insertion order, and an
     * item equal to one already added would be kept only once.
     */
    @Suppress("UPPER_BOUND_VIOLATED_BASED_ON_JAVA_ANNOTATIONS", "UPPER_BOUND_VIOLATED")
    @OptIn(InternalResourceApi::class)
    fun bestOffers(): StringResource = StringResource(
        id = "string:best_offers",
        key = "best_offers",
        items = setOf(
            ResourceItem(
                setOf(LanguageQualifier("ar")),
                "composeResources/lola/values-ar/strings.commonMain.cvr",
                3401,
                47,
            ),
            ResourceItem(
                setOf(LanguageQualifier("es")),
                "composeResources/lola/values-es/strings.commonMain.cvr",
                2917,
                39,
            ),
            ResourceItem(
                setOf(LanguageQualifier("ja")),
                "composeResources/lola/values-ja/strings.commonMain.cvr",
                3547,
                51,
            ),
            ResourceItem(
                setOf(LanguageQualifier("pt")),
                "composeResources/lola/values-pt/strings.commonMain.cvr",
                2921,
                43,
            ),
            ResourceItem(
                setOf(LanguageQualifier("ru")),
                "composeResources/lola/values-ru/strings.commonMain.cvr",
                3833,
                67,
            ),
            ResourceItem(
                setOf(LanguageQualifier("tr")),
                "composeResources/lola/values-tr/strings.commonMain.cvr",
                3203,
                43,
            ),
            ResourceItem(
                setOf(LanguageQualifier("uk")),
                "composeResources/lola/values-uk/strings.commonMain.cvr",
                3825,
                71,
            ),
            ResourceItem(
                setOf(LanguageQualifier("vi")),
                "composeResources/lola/values-vi/strings.commonMain.cvr",
                3169,
                51,
            ),
            ResourceItem(
                setOf(LanguageQualifier("zh")),
                "composeResources/lola/values-zh/strings.commonMain.cvr",
                2735,
                35,
            ),
            ResourceItem(
                emptySet(),
                "composeResources/lola/values/strings.commonMain.cvr",
                2833,
                35,
            ),
        ),
    )

    /**
     * The id is always the key prefixed with "string:" ("bio" gives "string:bio"). A rename has to
     * change both the key and the id so they stay in step. Each of the nine language entries
     * points at the strings file under its own values-<lang> directory. The entry with an empty
     * qualifier set points at the unqualified values directory and is the default entry.
     */
    @Suppress("UPPER_BOUND_VIOLATED_BASED_ON_JAVA_ANNOTATIONS", "UPPER_BOUND_VIOLATED")
    @OptIn(InternalResourceApi::class)
    fun bio(): StringResource = StringResource(
        id = "string:bio",
        key = "bio",
        items = setOf(
            ResourceItem(
                setOf(LanguageQualifier("ar")),
                "composeResources/lola/values-ar/strings.commonMain.cvr",
                3562,
                23,
            ),
            ResourceItem(
                setOf(LanguageQualifier("es")),
                "composeResources/lola/values-es/strings.commonMain.cvr",
                3030,
                15,
            ),
            ResourceItem(
                setOf(LanguageQualifier("ja")),
                "composeResources/lola/values-ja/strings.commonMain.cvr",
                3688,
                27,
            ),
            ResourceItem(
                setOf(LanguageQualifier("pt")),
                "composeResources/lola/values-pt/strings.commonMain.cvr",
                3034,
                15,
            ),
            ResourceItem(
                setOf(LanguageQualifier("ru")),
                "composeResources/lola/values-ru/strings.commonMain.cvr",
                4050,
                19,
            ),
            ResourceItem(
                setOf(LanguageQualifier("tr")),
                "composeResources/lola/values-tr/strings.commonMain.cvr",
                3336,
                23,
            ),
            ResourceItem(
                setOf(LanguageQualifier("uk")),
                "composeResources/lola/values-uk/strings.commonMain.cvr",
                4042,
                19,
            ),
            ResourceItem(
                setOf(LanguageQualifier("vi")),
                "composeResources/lola/values-vi/strings.commonMain.cvr",
                3318,
                27,
            ),
            ResourceItem(
                setOf(LanguageQualifier("zh")),
                "composeResources/lola/values-zh/strings.commonMain.cvr",
                2840,
                19,
            ),
            ResourceItem(
                emptySet(),
                "composeResources/lola/values/strings.commonMain.cvr",
                2942,
                15,
            ),
        ),
    )

    /**
     * The two numbers in an item belong to the file named in that same item, and for one key they
     * differ per file. For accept, the ar file has 208 and 26 while zh and the default file both
     * have 128 and 22. The numbers must be regenerated together with their file and never copied
     * across languages, even when two files happen to agree.
     */
    @Suppress("UPPER_BOUND_VIOLATED_BASED_ON_JAVA_ANNOTATIONS", "UPPER_BOUND_VIOLATED")
    @OptIn(InternalResourceApi::class)
    fun accept(): StringResource = StringResource(
        id = "string:accept",
        key = "accept",
        items = setOf(
            ResourceItem(
                setOf(LanguageQualifier("ar")),
                "composeResources/lola/values-ar/strings.commonMain.cvr",
                208,
                26,
            ),
            ResourceItem(
                setOf(LanguageQualifier("es")),
                "composeResources/lola/values-es/strings.commonMain.cvr",
                140,
                26,
            ),
            ResourceItem(
                setOf(LanguageQualifier("ja")),
                "composeResources/lola/values-ja/strings.commonMain.cvr",
                172,
                26,
            ),
            ResourceItem(
                setOf(LanguageQualifier("pt")),
                "composeResources/lola/values-pt/strings.commonMain.cvr",
                136,
                26,
            ),
            ResourceItem(
                setOf(LanguageQualifier("ru")),
                "composeResources/lola/values-ru/strings.commonMain.cvr",
                184,
                34,
            ),
            ResourceItem(
                setOf(LanguageQualifier("tr")),
                "composeResources/lola/values-tr/strings.commonMain.cvr",
                156,
                26,
            ),
            ResourceItem(
                setOf(LanguageQualifier("uk")),
                "composeResources/lola/values-uk/strings.commonMain.cvr",
                192,
                38,
            ),
            ResourceItem(
                setOf(LanguageQualifier("vi")),
                "composeResources/lola/values-vi/strings.commonMain.cvr",
                148,
                34,
            ),
            ResourceItem(
                setOf(LanguageQualifier("zh")),
                "composeResources/lola/values-zh/strings.commonMain.cvr",
                128,
                22,
            ),
            ResourceItem(
                emptySet(),
                "composeResources/lola/values/strings.commonMain.cvr",
                128,
                22,
            ),
        ),
    )

    /**
     * This has the same ten-file layout as bio. The second number varies widely by language here
     * (es 72, ru 148, ar 112), so no single value can serve all entries.
     */
    @Suppress("UPPER_BOUND_VIOLATED_BASED_ON_JAVA_ANNOTATIONS", "UPPER_BOUND_VIOLATED")
    @OptIn(InternalResourceApi::class)
    fun bioHint(): StringResource = StringResource(
        id = "string:bio_hint",
        key = "bio_hint",
        items = setOf(
            ResourceItem(
                setOf(LanguageQualifier("ar")),
                "composeResources/lola/values-ar/strings.commonMain.cvr",
                3449,
                112,
            ),
            ResourceItem(
                setOf(LanguageQualifier("es")),
                "composeResources/lola/values-es/strings.commonMain.cvr",
                2957,
                72,
            ),
            ResourceItem(
                setOf(LanguageQualifier("ja")),
                "composeResources/lola/values-ja/strings.commonMain.cvr",
                3599,
                88,
            ),
            ResourceItem(
                setOf(LanguageQualifier("pt")),
                "composeResources/lola/values-pt/strings.commonMain.cvr",
                2965,
                68,
            ),
            ResourceItem(
                setOf(LanguageQualifier("ru")),
                "composeResources/lola/values-ru/strings.commonMain.cvr",
                3901,
                148,
            ),
            ResourceItem(
                setOf(LanguageQualifier("tr")),
                "composeResources/lola/values-tr/strings.commonMain.cvr",
                3247,
                88,
            ),
            ResourceItem(
                setOf(LanguageQualifier("uk")),
                "composeResources/lola/values-uk/strings.commonMain.cvr",
                3897,
                144,
            ),
            ResourceItem(
                setOf(LanguageQualifier("vi")),
                "composeResources/lola/values-vi/strings.commonMain.cvr",
                3221,
                96,
            ),
            ResourceItem(
                setOf(LanguageQualifier("zh")),
                "composeResources/lola/values-zh/strings.commonMain.cvr",
                2771,
                68,
            ),
            ResourceItem(
                emptySet(),
                "composeResources/lola/values/strings.commonMain.cvr",
                2869,
                72,
            ),
        ),
    )

    /**
     * The first number is 10 in every one of the ten files, but the second still ranges from 52
     * (vi, zh, default) to 88 (ar). Equal first numbers across files do not make the entries
     * interchangeable.
     */
    @Suppress("UPPER_BOUND_VIOLATED_BASED_ON_JAVA_ANNOTATIONS", "UPPER_BOUND_VIOLATED")
    @OptIn(InternalResourceApi::class)
    fun acceptForCoins(): StringResource = StringResource(
        id = "string:accept_for_coins",
        key = "accept_for_coins",
        items = setOf(
            ResourceItem(
                setOf(LanguageQualifier("ar")),
                "composeResources/lola/values-ar/strings.commonMain.cvr",
                10,
                88,
            ),
            ResourceItem(
                setOf(LanguageQualifier("es")),
                "composeResources/lola/values-es/strings.commonMain.cvr",
                10,
                56,
            ),
            ResourceItem(
                setOf(LanguageQualifier("ja")),
                "composeResources/lola/values-ja/strings.commonMain.cvr",
                10,
                56,
            ),
            ResourceItem(
                setOf(LanguageQualifier("pt")),
                "composeResources/lola/values-pt/strings.commonMain.cvr",
                10,
                56,
            ),
            ResourceItem(
                setOf(LanguageQualifier("ru")),
                "composeResources/lola/values-ru/strings.commonMain.cvr",
                10,
                72,
            ),
            ResourceItem(
                setOf(LanguageQualifier("tr")),
                "composeResources/lola/values-tr/strings.commonMain.cvr",
                10,
                76,
            ),
            ResourceItem(
                setOf(LanguageQualifier("uk")),
                "composeResources/lola/values-uk/strings.commonMain.cvr",
                10,
                76,
            ),
            ResourceItem(
                setOf(LanguageQualifier("vi")),
                "composeResources/lola/values-vi/strings.commonMain.cvr",
                10,
                52,
            ),
            ResourceItem(
                setOf(LanguageQualifier("zh")),
                "composeResources/lola/values-zh/strings.commonMain.cvr",
                10,
                52,
            ),
            ResourceItem(
                emptySet(),
                "composeResources/lola/values/strings.commonMain.cvr",
                10,
                52,
            ),
        ),
    )

    /**
     * This holder caches the result of the acceptPrivateCallQuestion function below. Reading it
     * through the ResourceScope property gives one shared instance, while calling the function
     * gives a new one each time.
     */
    @OptIn(InternalResourceApi::class)
    val acceptPrivateCallQuestion = lazy {
        // This resolves to the acceptPrivateCallQuestion function defined later in this object. It
        // runs only on the first read of the holder.
        acceptPrivateCallQuestion()
    }

    /**
     * The holder is evaluated on the first read of this property and reused afterward.
     */
    @OptIn(InternalResourceApi::class)
    val ResourceScope.acceptPrivateCallQuestionResource: StringResource
        get() = acceptPrivateCallQuestion.value

    /**
     * This caches accountDeletionWarning once, in the same way as acceptPrivateCallQuestion.
     */
    @OptIn(InternalResourceApi::class)
    val accountDeletionWarning = lazy {
        // This calls the accountDeletionWarning builder later in this object, which returns ten
        // items.
        accountDeletionWarning()
    }

    @OptIn(InternalResourceApi::class)
    val ResourceScope.accountDeletionWarningResource: StringResource
        get() = accountDeletionWarning.value

    /**
     * Only ja, tr and zh have entries, and none has an empty qualifier set. No default entry
     * exists for this key, so any other language has no item to match here. Supporting another
     * language means adding an item for it.
     */
    @Suppress("UPPER_BOUND_VIOLATED_BASED_ON_JAVA_ANNOTATIONS", "UPPER_BOUND_VIOLATED")
    @OptIn(InternalResourceApi::class)
    fun accountReadyDescription(): StringResource = StringResource(
        id = "string:account_ready_description",
        key = "account_ready_description",
        items = setOf(
            ResourceItem(
                setOf(LanguageQualifier("ja")),
                "composeResources/lola/values-ja/strings.commonMain.cvr",
                344,
                201,
            ),
            ResourceItem(
                setOf(LanguageQualifier("tr")),
                "composeResources/lola/values-tr/strings.commonMain.cvr",
                328,
                149,
            ),
            ResourceItem(
                setOf(LanguageQualifier("zh")),
                "composeResources/lola/values-zh/strings.commonMain.cvr",
                256,
                133,
            ),
        ),
    )

    /**
     * Like accountReadyDescription, this covers only ja, tr and zh with no empty-qualifier entry.
     * Both keys need matching changes if a language is added to either.
     */
    @Suppress("UPPER_BOUND_VIOLATED_BASED_ON_JAVA_ANNOTATIONS", "UPPER_BOUND_VIOLATED")
    @OptIn(InternalResourceApi::class)
    fun accountReadyTitle(): StringResource = StringResource(
        id = "string:account_ready_title",
        key = "account_ready_title",
        items = setOf(
            ResourceItem(
                setOf(LanguageQualifier("ja")),
                "composeResources/lola/values-ja/strings.commonMain.cvr",
                546,
                83,
            ),
            ResourceItem(
                setOf(LanguageQualifier("tr")),
                "composeResources/lola/values-tr/strings.commonMain.cvr",
                478,
                43,
            ),
            ResourceItem(
                setOf(LanguageQualifier("zh")),
                "composeResources/lola/values-zh/strings.commonMain.cvr",
                390,
                55,
            ),
        ),
    )

    /**
     * This holder and the three below it cache accountRestricted* descriptors once per process,
     * each behind its own ResourceScope property.
     */
    @OptIn(InternalResourceApi::class)
    val accountRestrictedDescription = lazy {
        accountRestrictedDescription()
    }

    /**
     * The first read runs the builder, and later reads return that same object.
     */
    @OptIn(InternalResourceApi::class)
    val ResourceScope.accountRestrictedDescriptionResource: StringResource
        get() = accountRestrictedDescription.value

    @OptIn(InternalResourceApi::class)
    val accountRestrictedDeviceIdLabel = lazy {
        accountRestrictedDeviceIdLabel()
    }

    @OptIn(InternalResourceApi::class)
    val ResourceScope.accountRestrictedDeviceIdLabelResource: StringResource
        get() = accountRestrictedDeviceIdLabel.value

    @OptIn(InternalResourceApi::class)
    val accountRestrictedSupportHint = lazy {
        accountRestrictedSupportHint()
    }

    @OptIn(InternalResourceApi::class)
    val ResourceScope.accountRestrictedSupportHintResource: StringResource
        get() = accountRestrictedSupportHint.value

    /**
     * This caches the title separately from the description, support hint and device-ID label.
     * Each key keeps its own single instance.
     */
    @OptIn(InternalResourceApi::class)
    val accountRestrictedTitle = lazy {
        accountRestrictedTitle()
    }

    @OptIn(InternalResourceApi::class)
    val ResourceScope.accountRestrictedTitleResource: StringResource
        get() = accountRestrictedTitle.value

    /**
     * This follows the same once-only caching. The descriptor is built on the first read of
     * addOneStoryOfYourselfResource.
     */
    @OptIn(InternalResourceApi::class)
    val addOneStoryOfYourself = lazy {
        addOneStoryOfYourself()
    }

    @OptIn(InternalResourceApi::class)
    val ResourceScope.addOneStoryOfYourselfResource: StringResource
        get() = addOneStoryOfYourself.value

    /**
     * This is the builder behind the acceptPrivateCallQuestion holder. Called directly it
     * allocates a new descriptor each time, so callers wanting a shared instance should go through
     * the ResourceScope property. It covers all nine languages plus a default entry.
     */
    @Suppress("UPPER_BOUND_VIOLATED_BASED_ON_JAVA_ANNOTATIONS", "UPPER_BOUND_VIOLATED")
    @OptIn(InternalResourceApi::class)
    fun acceptPrivateCallQuestion(): StringResource = StringResource(
        id = "string:accept_private_call_question",
        key = "accept_private_call_question",
        items = setOf(
            ResourceItem(
                setOf(LanguageQualifier("ar")),
                "composeResources/lola/values-ar/strings.commonMain.cvr",
                99,
                108,
            ),
            ResourceItem(
                setOf(LanguageQualifier("es")),
                "composeResources/lola/values-es/strings.commonMain.cvr",
                67,
                72,
            ),
            ResourceItem(
                setOf(LanguageQualifier("ja")),
                "composeResources/lola/values-ja/strings.commonMain.cvr",
                67,
                104,
            ),
            ResourceItem(
                setOf(LanguageQualifier("pt")),
                "composeResources/lola/values-pt/strings.commonMain.cvr",
                67,
                68,
            ),
            ResourceItem(
                setOf(LanguageQualifier("ru")),
                "composeResources/lola/values-ru/strings.commonMain.cvr",
                83,
                100,
            ),
            ResourceItem(
                setOf(LanguageQualifier("tr")),
                "composeResources/lola/values-tr/strings.commonMain.cvr",
                87,
                68,
            ),
            ResourceItem(
                setOf(LanguageQualifier("uk")),
                "composeResources/lola/values-uk/strings.commonMain.cvr",
                87,
                104,
            ),
            ResourceItem(
                setOf(LanguageQualifier("vi")),
                "composeResources/lola/values-vi/strings.commonMain.cvr",
                63,
                84,
            ),
            ResourceItem(
                setOf(LanguageQualifier("zh")),
                "composeResources/lola/values-zh/strings.commonMain.cvr",
                63,
                64,
            ),
            ResourceItem(
                emptySet(),
                "composeResources/lola/values/strings.commonMain.cvr",
                63,
                64,
            ),
        ),
    )

    /**
     * This is the builder behind the accountDeletionWarning holder. The second number spans 104
     * (zh) to 232 (uk) across files, so it is specific to each file.
     */
    @Suppress("UPPER_BOUND_VIOLATED_BASED_ON_JAVA_ANNOTATIONS", "UPPER_BOUND_VIOLATED")
    @OptIn(InternalResourceApi::class)
    fun accountDeletionWarning(): StringResource = StringResource(
        id = "string:account_deletion_warning",
        key = "account_deletion_warning",
        items = setOf(
            ResourceItem(
                setOf(LanguageQualifier("ar")),
                "composeResources/lola/values-ar/strings.commonMain.cvr",
                235,
                164,
            ),
            ResourceItem(
                setOf(LanguageQualifier("es")),
                "composeResources/lola/values-es/strings.commonMain.cvr",
                167,
                148,
            ),
            ResourceItem(
                setOf(LanguageQualifier("ja")),
                "composeResources/lola/values-ja/strings.commonMain.cvr",
                199,
                144,
            ),
            ResourceItem(
                setOf(LanguageQualifier("pt")),
                "composeResources/lola/values-pt/strings.commonMain.cvr",
                163,
                148,
            ),
            ResourceItem(
                setOf(LanguageQualifier("ru")),
                "composeResources/lola/values-ru/strings.commonMain.cvr",
                219,
                228,
            ),
            ResourceItem(
                setOf(LanguageQualifier("tr")),
                "composeResources/lola/values-tr/strings.commonMain.cvr",
                183,
                144,
            ),
            ResourceItem(
                setOf(LanguageQualifier("uk")),
                "composeResources/lola/values-uk/strings.commonMain.cvr",
                231,
                232,
            ),
            ResourceItem(
                setOf(LanguageQualifier("vi")),
                "composeResources/lola/values-vi/strings.commonMain.cvr",
                183,
                192,
            ),
            ResourceItem(
                setOf(LanguageQualifier("zh")),
                "composeResources/lola/values-zh/strings.commonMain.cvr",
                151,
                104,
            ),
            ResourceItem(
                emptySet(),
                "composeResources/lola/values/strings.commonMain.cvr",
                151,
                144,
            ),
        ),
    )

    /**
     * There is no lazy holder for this key, so each call builds a fresh descriptor with ten items.
     * The default file's numbers (2958, 44) differ from every language file's, so it cannot stand
     * in for them.
     */
    @Suppress("UPPER_BOUND_VIOLATED_BASED_ON_JAVA_ANNOTATIONS", "UPPER_BOUND_VIOLATED")
    @OptIn(InternalResourceApi::class)
    fun blockAndReport(): StringResource = StringResource(
        id = "string:block_and_report",
        key = "block_and_report",
        items = setOf(
            ResourceItem(
                setOf(LanguageQualifier("ar")),
                "composeResources/lola/values-ar/strings.commonMain.cvr",
                3586,
                52,
            ),
            ResourceItem(
                setOf(LanguageQualifier("es")),
                "composeResources/lola/values-es/strings.commonMain.cvr",
                3046,
                52,
            ),
            ResourceItem(
                setOf(LanguageQualifier("ja")),
                "composeResources/lola/values-ja/strings.commonMain.cvr",
                3716,
                52,
            ),
            ResourceItem(
                setOf(LanguageQualifier("pt")),
                "composeResources/lola/values-pt/strings.commonMain.cvr",
                3050,
                52,
            ),
            ResourceItem(
                setOf(LanguageQualifier("ru")),
                "composeResources/lola/values-ru/strings.commonMain.cvr",
                4070,
                96,
            ),
            ResourceItem(
                setOf(LanguageQualifier("tr")),
                "composeResources/lola/values-tr/strings.commonMain.cvr",
                3360,
                48,
            ),
            ResourceItem(
                setOf(LanguageQualifier("uk")),
                "composeResources/lola/values-uk/strings.commonMain.cvr",
                4062,
                88,
            ),
            ResourceItem(
                setOf(LanguageQualifier("vi")),
                "composeResources/lola/values-vi/strings.commonMain.cvr",
                3346,
                52,
            ),
            ResourceItem(
                setOf(LanguageQualifier("zh")),
                "composeResources/lola/values-zh/strings.commonMain.cvr",
                2860,
                44,
            ),
            ResourceItem(
                emptySet(),
                "composeResources/lola/values/strings.commonMain.cvr",
                2958,
                44,
            ),
        ),
    )

    /**
     * This builds anew on each call. In the ru and uk files the second number is about twice the
     * es and pt value (49 and 45 against 25), so the numbers must come from the file they name.
     */
    @Suppress("UPPER_BOUND_VIOLATED_BASED_ON_JAVA_ANNOTATIONS", "UPPER_BOUND_VIOLATED")
    @OptIn(InternalResourceApi::class)
    fun block(): StringResource = StringResource(
        id = "string:block",
        key = "block",
        items = setOf(
            ResourceItem(
                setOf(LanguageQualifier("ar")),
                "composeResources/lola/values-ar/strings.commonMain.cvr",
                3700,
                21,
            ),
            ResourceItem(
                setOf(LanguageQualifier("es")),
                "composeResources/lola/values-es/strings.commonMain.cvr",
                3148,
                25,
            ),
            ResourceItem(
                setOf(LanguageQualifier("ja")),
                "composeResources/lola/values-ja/strings.commonMain.cvr",
                3818,
                29,
            ),
            ResourceItem(
                setOf(LanguageQualifier("pt")),
                "composeResources/lola/values-pt/strings.commonMain.cvr",
                3152,
                25,
            ),
            ResourceItem(
                setOf(LanguageQualifier("ru")),
                "composeResources/lola/values-ru/strings.commonMain.cvr",
                4248,
                49,
            ),
            ResourceItem(
                setOf(LanguageQualifier("tr")),
                "composeResources/lola/values-tr/strings.commonMain.cvr",
                3450,
                25,
            ),
            ResourceItem(
                setOf(LanguageQualifier("uk")),
                "composeResources/lola/values-uk/strings.commonMain.cvr",
                4224,
                45,
            ),
            ResourceItem(
                setOf(LanguageQualifier("vi")),
                "composeResources/lola/values-vi/strings.commonMain.cvr",
                3452,
                21,
            ),
            ResourceItem(
                setOf(LanguageQualifier("zh")),
                "composeResources/lola/values-zh/strings.commonMain.cvr",
                2938,
                21,
            ),
            ResourceItem(
                emptySet(),
                "composeResources/lola/values/strings.commonMain.cvr",
                3040,
                21,
            ),
        ),
    )

    /**
     * This builds anew on each call, with one item per language file plus the default entry. Each
     * item is tied to the path written beside it.
     */
    @Suppress("UPPER_BOUND_VIOLATED_BASED_ON_JAVA_ANNOTATIONS", "UPPER_BOUND_VIOLATED")
    @OptIn(InternalResourceApi::class)
    fun blockedList(): StringResource = StringResource(
        id = "string:blocked_list",
        key = "blocked_list",
        items = setOf(
            ResourceItem(
                setOf(LanguageQualifier("ar")),
                "composeResources/lola/values-ar/strings.commonMain.cvr",
                3639,
                60,
            ),
            ResourceItem(
                setOf(LanguageQualifier("es")),
                "composeResources/lola/values-es/strings.commonMain.cvr",
                3099,
                48,
            ),
            ResourceItem(
                setOf(LanguageQualifier("ja")),
                "composeResources/lola/values-ja/strings.commonMain.cvr",
                3769,
                48,
            ),
            ResourceItem(
                setOf(LanguageQualifier("pt")),
                "composeResources/lola/values-pt/strings.commonMain.cvr",
                3103,
                48,
            ),
            ResourceItem(
                setOf(LanguageQualifier("ru")),
                "composeResources/lola/values-ru/strings.commonMain.cvr",
                4167,
                80,
            ),
            ResourceItem(
                setOf(LanguageQualifier("tr")),
                "composeResources/lola/values-tr/strings.commonMain.cvr",
                3409,
                40,
            ),
            ResourceItem(
                setOf(LanguageQualifier("uk")),
                "composeResources/lola/values-uk/strings.commonMain.cvr",
                4151,
                72,
            ),
            ResourceItem(
                setOf(LanguageQualifier("vi")),
                "composeResources/lola/values-vi/strings.commonMain.cvr",
                3399,
                52,
            ),
            ResourceItem(
                setOf(LanguageQualifier("zh")),
                "composeResources/lola/values-zh/strings.commonMain.cvr",
                2905,
                32,
            ),
            ResourceItem(
                emptySet(),
                "composeResources/lola/values/strings.commonMain.cvr",
                3003,
                36,
            ),
        ),
    )

    /**
     * This builds anew on each call. As with every ten-item key here, the empty-qualifier entry is
     * listed last, and its position in the set does not affect which entry a language matches by
     * qualifier.
     */
    @Suppress("UPPER_BOUND_VIOLATED_BASED_ON_JAVA_ANNOTATIONS", "UPPER_BOUND_VIOLATED")
    @OptIn(InternalResourceApi::class)
    fun blurEffect(): StringResource = StringResource(
        id = "string:blur_effect",
        key = "blur_effect",
        items = setOf(
            ResourceItem(
                setOf(LanguageQualifier("ar")),
                "composeResources/lola/values-ar/strings.commonMain.cvr",
                3882,
                55,
            ),
            ResourceItem(
                setOf(LanguageQualifier("es")),
                "composeResources/lola/values-es/strings.commonMain.cvr",
                3302,
                47,
            ),
            ResourceItem(
                setOf(LanguageQualifier("ja")),
                "composeResources/lola/values-ja/strings.commonMain.cvr",
                3960,
                39,
            ),
            ResourceItem(
                setOf(LanguageQualifier("pt")),
                "composeResources/lola/values-pt/strings.commonMain.cvr",
                3310,
                43,
            ),
            ResourceItem(
                setOf(LanguageQualifier("ru")),
                "composeResources/lola/values-ru/strings.commonMain.cvr",
                4478,
                59,
            ),
            ResourceItem(
                setOf(LanguageQualifier("tr")),
                "composeResources/lola/values-tr/strings.commonMain.cvr",
                3600,
                47,
            ),
            ResourceItem(
                setOf(LanguageQualifier("uk")),
                "composeResources/lola/values-uk/strings.commonMain.cvr",
                4442,
                55,
            ),
            ResourceItem(
                setOf(LanguageQualifier("vi")),
                "composeResources/lola/values-vi/strings.commonMain.cvr",
                3618,
                51,
            ),
            ResourceItem(
                setOf(LanguageQualifier("zh")),
                "composeResources/lola/values-zh/strings.commonMain.cvr",
                3052,
                35,
            ),
            ResourceItem(
                emptySet(),
                "composeResources/lola/values/strings.commonMain.cvr",
                3166,
                35,
            ),
        ),
    )
}
