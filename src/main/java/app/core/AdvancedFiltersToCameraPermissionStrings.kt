/*
 * Declares localized string resources, each pairing a string key with translations stored in
 * per-language .cvr files. The upper half holds cached resources whose builders live elsewhere in
 * the package or in StringResources2; each is exposed as an extension property on
 * StringKeys.ResourceScope that only returns the cached value. The lower half holds builder
 * functions that assemble a StringResource from ten entries: nine tied to a language and one
 * unqualified default. A read goes from the scope property to the lazy value, and on first access
 * to the builder; after that the same instance comes back. The file-wide opt-in lets this code
 * call resource constructors that the library marks experimental or internal.
 */
@file:OptIn(ExperimentalResourceApi::class, InternalResourceApi::class)

package app.core

import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import app.core.ResourceItem
import org.jetbrains.compose.resources.StringResource

// String resources: each one is built on first use and cached, and read through a getter on the
// string resource scope. The builders below list the localized entries of each resource.

val chooseGiftToSendPremiumResource: StringResource by lazy {
    // The builder runs inside the lazy block, so it executes at most once and only when the
    // property is first read. Kotlin's default lazy is synchronized, so two threads reading at the
    // same moment still get one instance. If the builder throws, the value stays unset and the
    // next read runs the builder again.
    createChooseGiftToSendPremium()
}
/**
 * A getter with no backing field: every read returns the one cached
 * chooseGiftToSendPremiumResource, so all callers share a single instance.
 */
val StringKeys.ResourceScope.chooseGiftToSendPremium: StringResource
    get() = chooseGiftToSendPremiumResource

val appVersionResource: StringResource by lazy {
    // This value is built by an initializer on StringResources2 rather than a top-level builder,
    // but caching still happens only in this lazy wrapper. Calling StringResources2.initAppVersion
    // directly skips this cache.
    StringResources2.initAppVersion()
}
/**
 * Same pattern as the other scope properties: reading appVersion through any ResourceScope yields
 * the cached appVersionResource, never a fresh build.
 */
val StringKeys.ResourceScope.appVersion: StringResource
    get() = appVersionResource

val chooseMediaTypeResource: StringResource by lazy {
    // Built on first read and then held for the life of the process. Nothing in this file resets
    // the lazy value, so the set of translations is fixed once it has been built.
    createChooseMediaType()
}
val StringKeys.ResourceScope.chooseMediaType: StringResource
    get() = chooseMediaTypeResource

val applyResource: StringResource by lazy {
    // Built through StringResources2 like appVersion; the top-level name applyResource and the
    // scope property apply both refer to this single cached object.
    StringResources2.initApply()
}
val StringKeys.ResourceScope.apply: StringResource
    get() = applyResource

val chooseSourceResource: StringResource by lazy {
    // Like the others, the builder is called from inside lazy, so any cost of assembling its
    // entries is paid on first use, not at startup.
    createChooseSource()
}
val StringKeys.ResourceScope.chooseSource: StringResource
    get() = chooseSourceResource

val areYouSureResource: StringResource by lazy {
    // The area-you-sure family, here and below, is built entirely by StringResources2; this file
    // adds only the caching and the scope accessor for each one.
    StringResources2.createAreYouSure()
}
val StringKeys.ResourceScope.areYouSure: StringResource
    get() = areYouSureResource

val clearableSpaceResource: StringResource by lazy {
    // Cached the same way as chooseSource; the scope getter below is the path other code uses to
    // read it.
    createClearableSpace()
}
val StringKeys.ResourceScope.clearableSpace: StringResource
    get() = clearableSpaceResource

val areYouSureDeleteResource: StringResource by lazy {
    StringResources2.createAreYouSureDelete()
}
val StringKeys.ResourceScope.areYouSureDelete: StringResource
    get() = areYouSureDeleteResource

val closeCameraResource: StringResource by lazy {
    // Built lazily by createCloseCamera, separate from the camera-related builders at the end of
    // this file.
    createCloseCamera()
}
val StringKeys.ResourceScope.closeCamera: StringResource
    get() = closeCameraResource

val areYouSureIgnoreChatResource: StringResource by lazy {
    StringResources2.createAreYouSureIgnoreChat()
}
val StringKeys.ResourceScope.areYouSureIgnoreChat: StringResource
    get() = areYouSureIgnoreChatResource

val areYouSureRemovePictureResource: StringResource by lazy {
    // A failure inside createAreYouSureRemovePicture would surface at the first read of
    // areYouSureRemovePicture, not when the file is loaded.
    StringResources2.createAreYouSureRemovePicture()
}
val StringKeys.ResourceScope.areYouSureRemovePicture: StringResource
    get() = areYouSureRemovePictureResource

/**
 * Each call constructs a new StringResource; unlike the lazy properties above, nothing caches it,
 * so repeated calls return distinct objects. The id is the key with "string:" in front. Entries
 * sit in a set, so their order does not matter. The entry with an empty qualifier set is the
 * default that the resources library falls back to when the locale matches none of the nine listed
 * languages. The two numbers place each entry inside its file: here Arabic starts at 1251 with
 * length 56, and the default starts at 1043 with length 48.
 */
fun advancedFilters(): StringResource = StringResource(
    id = "string:advanced_filters",
    key = "advanced_filters",
    items = setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 1251, 56), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 1139, 48), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 1577, 56), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 1163, 48), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 1455, 76), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 1381, 52), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 1419, 68), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 1215, 52), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 1173, 40), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 1043, 48)),
)

/**
 * Same ten-entry layout. The positions vary widely by language, from 3624 in zh to 5634 in ru,
 * because each language file orders and sizes its entries differently. A position therefore only
 * has meaning together with its own path.
 */
fun callSystemMessageStreamer(): StringResource = StringResource(
    id = "string:call_system_message_streamer",
    key = "call_system_message_streamer",
    items = setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 4910, 156), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 4098, 116), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 4760, 204), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 4078, 136), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 5634, 196), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 4428, 128), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 5598, 188), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 4430, 136), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 3624, 120), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 3898, 124)),
)

/**
 * Holds the shortest entries in this file, with lengths of 15 to 31, and still covers all nine
 * languages plus the default. Adding a language means adding one entry here and in every other
 * builder; otherwise that language falls back to the default for this key only.
 */
fun age(): StringResource = StringResource(
    id = "string:age",
    key = "age",
    items = setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 1445, 27), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 1269, 19), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 1743, 19), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 1301, 19), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 1681, 31), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 1531, 19), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 1641, 19), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 1365, 19), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 1283, 19), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 1181, 15)),
)

/**
 * The es and pt entries carry identical numbers (4215, 58) but point at different files. They
 * therefore remain separate set elements, and each language reads its own file region.
 */
fun callViolation(): StringResource = StringResource(
    id = "string:call_violation",
    key = "call_violation",
    items = setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 5067, 78), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 4215, 58), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 4965, 38), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 4215, 58), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 5831, 86), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 4557, 38), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 5787, 86), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 4567, 62), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 3745, 38), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 4023, 42)),
)

/**
 * The length varies a lot between translations, from 68 in zh to 152 in uk, so each language's
 * length has to come from its own file and cannot be shared.
 */
fun ageRestrictionHint(): StringResource = StringResource(
    id = "string:age_restriction_hint",
    key = "age_restriction_hint",
    items = setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 1308, 136), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 1188, 80), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 1634, 108), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 1212, 88), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 1532, 148), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 1434, 96), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 1488, 152), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 1268, 96), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 1214, 68), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 1092, 88)),
)

/**
 * Built the same way as the other builders; camera_access and camera_access_description below are
 * separate keys, each with its own entry in every file.
 */
fun cameraAccess(): StringResource = StringResource(
    id = "string:camera_access",
    key = "camera_access",
    items = setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 5281, 57), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 4377, 49), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 5143, 57), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 4373, 45), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 6065, 61), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 4691, 41), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 6025, 61), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 4749, 49), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 3879, 37), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 4173, 41)),
)

/**
 * Returns the resource for the key "all". The function takes no receiver and no lambda, so a call
 * to all() refers to this builder.
 */
fun all(): StringResource = StringResource(
    id = "string:all",
    key = "all",
    items = setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 1653, 23), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 1457, 19), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 1927, 23), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 1493, 19), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 1945, 19), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 1735, 19), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 1893, 19), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 1569, 27), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 1443, 19), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 1345, 15)),
)

/**
 * Pairs with cameraAccess. In the default file this entry sits at 4087 and that one at 4173, so
 * the two regions are separate and do not overlap (4087 + 85 = 4172).
 */
fun cameraAccessDescription(): StringResource = StringResource(
    id = "string:camera_access_description",
    key = "camera_access_description",
    items = setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 5175, 105), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 4299, 77), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 5025, 117), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 4299, 73), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 5947, 117), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 4613, 77), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 5907, 117), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 4659, 89), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 3805, 73), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 4087, 85)),
)

/**
 * All ten entries are present. The ar and es entries happen to share length 82 and uk does too,
 * but their positions and files differ, so none of them collapse in the set.
 */
fun allNotificationTypes(): StringResource = StringResource(
    id = "string:all_notification_types",
    key = "all_notification_types",
    items = setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 1473, 82), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 1289, 82), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 1763, 62), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 1321, 78), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 1713, 90), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 1551, 66), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 1661, 82), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 1385, 78), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 1303, 62), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 1197, 66)),
)

/**
 * The entry for the key camera; its lengths run from 22 to 30 bytes across the ten files.
 */
fun camera(): StringResource = StringResource(
    id = "string:camera",
    key = "camera",
    items = setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 5788, 30), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 4800, 26), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 5598, 26), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 4792, 26), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 6764, 30), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 5106, 22), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 6708, 30), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 5224, 30), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 4206, 22), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 4540, 22)),
)

/**
 * The function name does not follow the key: the id and key are built from
 * allow_lola_to_track_activity, so any lookup by key must use that string and not one derived from
 * the function name.
 */
fun allowAppToTrackActivity(): StringResource = StringResource(
    id = "string:allow_lola_to_track_activity",
    key = "allow_lola_to_track_activity",
    items = setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 1556, 96), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 1372, 84), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 1826, 100), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 1400, 92), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 1804, 140), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 1618, 116), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 1744, 148), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 1464, 104), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 1366, 76), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 1264, 80)),
)

/**
 * The last builder holds the longest entries in the file, up to 321 in uk against 149 for the
 * default. Removing the default entry would leave every locale outside the nine listed languages
 * with no match for this key.
 */
fun cameraPermissionDescription(): StringResource = StringResource(
    id = "string:camera_permission_description",
    key = "camera_permission_description",
    items = setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 5339, 225), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 4427, 177), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 5201, 193), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 4419, 173), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 6127, 297), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 4733, 197), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 6087, 321), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 4799, 205), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 3917, 141), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 4215, 149)),
)
