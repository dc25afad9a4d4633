package app.core

import org.jetbrains.compose.resources.LanguageQualifier
import app.core.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Last part of the StringResources class. It holds the lazily created string slots
// with their accessors, and the builders for the string resources from enter your
// name through favorites. Members it uses from other parts:
//   fun copyUserIdResource(): StringResource
//   fun createAccountResource(): StringResource
//   fun createAccountToStartChattingResource(): StringResource
//   fun buildCreateProfileToUnlock(): StringResource
//   fun buildCreditShop(): StringResource
//   fun buildCrop(): StringResource
//   fun buildDaily(): StringResource
//   fun buildFollowers(): StringResource
//   fun following(): StringResource
//   fun freeChats(): StringResource
//   fun free(): StringResource
//   fun freeUpSpace(): StringResource
@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
object StringResources {
    /**
     * Kotlin's lazy with no mode argument is synchronized, so each builder runs at most once per
     * slot, even when several threads first read the same slot at the same moment. Every later
     * read returns that same StringResource instance. Nothing is built when the object is
     * initialized; each builder runs only on the first read of its slot's value. Replacing lazy
     * with a plain value would build all twelve resources as soon as the object is first touched.
     */
    val copyUserIdSlot = lazy { copyUserIdResource() }
    /**
     * Named after the builder it calls, like the other slots; the matching accessor below reads
     * this slot's value.
     */
    val createAccountSlot = lazy { createAccountResource() }
    val createAccountToStartChattingSlot = lazy { createAccountToStartChattingResource() }
    val createProfileToUnlockSlot = lazy { buildCreateProfileToUnlock() }
    val creditShopSlot = lazy { buildCreditShop() }
    val cropSlot = lazy { buildCrop() }
    val dailySlot = lazy { buildDaily() }
    val followersSlot = lazy { buildFollowers() }
    val followingSlot = lazy { following() }
    val freeSlot = lazy { free() }
    val freeChatsSlot = lazy { freeChats() }
    val freeUpSpaceSlot = lazy { freeUpSpace() }

    /**
     * The StringResource constructor is marked as internal API of the resources library, which is
     * why the object carries the opt-in; without it these calls do not compile. Each builder
     * returns a new StringResource on every call, so code that needs one shared instance should
     * read a lazy slot like those above rather than call a builder directly. In every builder the
     * id is "string:" followed by the key, and a new builder should keep that pattern. The item
     * with an empty qualifier set points at the values folder that has no language suffix, and it
     * is the default entry when the language in use has no item of its own. Every language item in
     * every builder points at the same file for that language. Only the two numbers after the path
     * tell one resource apart from another in that file, so they must stay paired with the path
     * they were listed with.
     */
    fun buildEnterYourName(): StringResource = StringResource(
        id = "string:enter_your_name",
        key = "enter_your_name",
        items = setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 12337, 47), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 10361, 51), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 11928, 43), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 10325, 43), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 14709, 63), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 10908, 47), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 14713, 67), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 11429, 55), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 9000, 47), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 10012, 43)))

    /**
     * Same layout as enter your name: nine language items in the same order (ar, es, ja, pt, ru,
     * tr, uk, vi, zh), then the unqualified item last. The set is built with setOf, so an exact
     * duplicate item would collapse into one entry, and insertion order is kept.
     */
    fun buildContactSupport(): StringResource = StringResource(
        id = "string:contact_support",
        key = "contact_support",
        items = setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 9067, 63), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 7627, 51), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 8661, 51), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 7619, 47), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 10727, 79), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 8017, 59), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 10687, 83), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 8331, 51), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 6605, 39), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 7388, 43)))

    fun buildEntertainment(): StringResource = StringResource(
        id = "string:entertainment",
        key = "entertainment",
        items = setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 12385, 37), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 10413, 41), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 11972, 37), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 10369, 41), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 14773, 53), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 10956, 33), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 14781, 41), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 11485, 37), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 9048, 29), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 10056, 41)))

    fun buildContactUs(): StringResource = StringResource(
        id = "string:contact_us",
        key = "contact_us",
        items = setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 9131, 38), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 7679, 50), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 8713, 42), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 7667, 34), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 10807, 58), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 8077, 38), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 10771, 62), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 8383, 58), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 6645, 34), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 7432, 34)))

    fun buildEveryone(): StringResource = StringResource(
        id = "string:everyone",
        key = "everyone",
        items = setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 12423, 32), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 10455, 24), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 12010, 28), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 10411, 24), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 14827, 24), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 10990, 24), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 14823, 24), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 11523, 32), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 9078, 28), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 10098, 28)))

    fun buildContinueButton(): StringResource = StringResource(
        id = "string:continue_button",
        key = "continue_button",
        items = setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 9170, 39), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 7730, 35), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 8756, 35), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 7702, 35), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 10866, 51), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 8116, 35), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 10834, 51), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 8442, 39), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 6680, 31), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 7467, 35)))

    fun buildExplore(): StringResource = StringResource(
        id = "string:explore",
        key = "explore",
        items = setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 12456, 31), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 10480, 27), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 12039, 23), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 10436, 27), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 14852, 31), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 11015, 27), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 14848, 31), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 11556, 31), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 9107, 23), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 10127, 27)))

    fun buildContinueWithCount(): StringResource = StringResource(
        id = "string:continue_with_count",
        key = "continue_with_count",
        items = setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 9210, 59), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 7766, 55), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 8792, 55), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 7738, 55), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 10918, 67), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 8152, 51), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 10886, 67), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 8482, 59), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 6712, 51), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 7503, 51)))

    fun buildExpressYourself(): StringResource = StringResource(
        id = "string:express_yourself",
        key = "express_yourself",
        items = setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 12488, 60), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 10508, 40), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 12063, 56), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 10464, 40), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 14884, 60), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 11043, 52), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 14880, 60), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 11588, 56), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 9131, 40), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 10155, 48)))

    /**
     * This set holds only the item with no qualifier, so there is no per-language entry, and every
     * language gets this one item.
     */
    fun buildConvertWaiting(): StringResource = StringResource(
        id = "string:convert_waiting",
        key = "convert_waiting",
        items = setOf(ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 7555, 39)))

    /**
     * Same ten-item layout: nine language items followed by the unqualified one. As in every
     * builder here, the key is the id without its "string:" prefix.
     */
    fun buildFailedToAcceptCall(): StringResource = StringResource(
        id = "string:failed_to_accept_call",
        key = "failed_to_accept_call",
        items = setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 12549, 73), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 10549, 69), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 12120, 81), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 10505, 61), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 14945, 93), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 11096, 57), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 14941, 97), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 11645, 81), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 9172, 53), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 10204, 57)))

    /**
     * Unlike the surrounding builders, this set lists only three language items: ja, tr and zh.
     */
    fun buildCopied(): StringResource = StringResource(
        id = "string:copied",
        key = "copied",
        items = setOf(ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 8848, 42), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 8204, 30), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 6764, 26)))

    /**
     * Same ten-item layout as the others. Here the ru and uk items carry identical numbers, but
     * their paths differ, so they remain two distinct set entries.
     */
    fun buildFavorites(): StringResource = StringResource(
        id = "string:favorites",
        key = "favorites",
        items = setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 12623, 41), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 10619, 29), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 12202, 37), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 10567, 29), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 15039, 41), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 11154, 29), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 15039, 41), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 11727, 33), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 9226, 25), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 10262, 29)))
}

/**
 * A getter with no backing field, so nothing is cached at this level. Every read goes through the
 * slot, and the first read from anywhere runs the builder. Each accessor has to name the slot
 * whose builder matches its own name; pairing it with the wrong slot returns another string
 * without any error.
 */
val Res.string.copyUserId: StringResource get() = StringResources.copyUserIdSlot.value
val Res.string.createAccount: StringResource get() = StringResources.createAccountSlot.value
val Res.string.createAccountToStartChatting: StringResource get() = StringResources.createAccountToStartChattingSlot.value
val Res.string.createProfileToUnlock: StringResource get() = StringResources.createProfileToUnlockSlot.value
val Res.string.creditShop: StringResource get() = StringResources.creditShopSlot.value
val Res.string.crop: StringResource get() = StringResources.cropSlot.value
val Res.string.daily: StringResource get() = StringResources.dailySlot.value
val Res.string.followers: StringResource get() = StringResources.followersSlot.value
val Res.string.following: StringResource get() = StringResources.followingSlot.value
val Res.string.free: StringResource get() = StringResources.freeSlot.value
val Res.string.freeChats: StringResource get() = StringResources.freeChatsSlot.value
val Res.string.freeUpSpace: StringResource get() = StringResources.freeUpSpaceSlot.value
