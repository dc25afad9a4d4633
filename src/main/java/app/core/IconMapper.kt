@file:OptIn(InternalResourceApi::class)

package app.core

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import app.core.ResourceItem
import org.jetbrains.compose.resources.StringResource

// String resource descriptors, the lazy holders for them and their accessors.
abstract class IconMapper {
    /**
     * Everything here lives in the companion, so the lazy holders, the factory functions and the
     * accessors are shared by all of IconMapper and its subclasses, and none of them needs an
     * instance.
     */
    companion object {
        /**
         * Each holder runs its factory at most once. A plain lazy call uses the synchronized mode,
         * so threads that race on the first read wait for the one initializer and all receive the
         * same StringResource object. Later reads never build a new descriptor.
         */
        val lazyRemoveString = lazy { l.o.l.a.removeString() }
        val lazyRemoveBlurString = lazy { l.o.l.a.removeBlurString() }
        val lazyRejectedCallString = lazy { app.core.resources.strings.IconMapper3.initRejectedCall() }
        val lazySuspensionPeriodString = lazy { l.o.l.a.StringResourcesSToT.suspensionPeriodString() }
        val lazyTabConnectionString = lazy { createTabConnectionString() }
        val lazyTabExploreString = lazy { createTabExploreString() }
        val lazySwitchCameraString = lazy { l.o.l.a.StringResourcesSToT.switchCameraString() }
        val lazySwitchToPrivateCallTitleString = lazy { l.o.l.a.StringResourcesSToT.switchToPrivateCallTitleString() }
        val lazyTabChatsString = lazy { l.o.l.a.StringResourcesSToT.tabChatsString() }
        val lazyTabCoinsString = lazy { l.o.l.a.StringResourcesSToT.tabCoinsString() }

    /**
     * Each item names a byte range in one per-language .cvr file: offset is where the entry starts
     * and size is how many bytes it covers. In the default file this entry runs from 25218 to
     * 25218 + 34 = 25252, and tab_explore begins at 25253. A size that no longer matches the file
     * would cut this text short or run into the neighbouring entry.
     */
    fun createTabConnectionString(): StringResource = StringResource(
      id = "string:tab_connection",
      key = "tab_connection",
      items = setOf(
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "ar")),
          path = "composeResources/lola/values-ar/strings.commonMain.cvr",
          offset = 31165L,
          size = 38L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "es")),
          path = "composeResources/lola/values-es/strings.commonMain.cvr",
          offset = 26113L,
          size = 34L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "ja")),
          path = "composeResources/lola/values-ja/strings.commonMain.cvr",
          offset = 29403L,
          size = 30L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "pt")),
          path = "composeResources/lola/values-pt/strings.commonMain.cvr",
          offset = 25985L,
          size = 34L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "ru")),
          path = "composeResources/lola/values-ru/strings.commonMain.cvr",
          offset = 37261L,
          size = 38L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "tr")),
          path = "composeResources/lola/values-tr/strings.commonMain.cvr",
          offset = 26943L,
          size = 34L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "uk")),
          path = "composeResources/lola/values-uk/strings.commonMain.cvr",
          offset = 37253L,
          size = 42L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "vi")),
          path = "composeResources/lola/values-vi/strings.commonMain.cvr",
          offset = 29005L,
          size = 38L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "zh")),
          path = "composeResources/lola/values-zh/strings.commonMain.cvr",
          offset = 22719L,
          size = 30L,
        ),
        ResourceItem(
          qualifiers = setOf(),
          path = "composeResources/lola/values/strings.commonMain.cvr",
          offset = 25218L,
          size = 34L,
        ),
      ),
    )

    /**
     * In every descriptor here, id is "string:" followed by key, so renaming one means renaming
     * the other. The item with empty qualifiers is the one used when no language item matches the
     * locale, so removing it leaves other locales with nothing to resolve. The default range ends
     * at 22916 + 35 = 22951, one byte before send_files_count at 22952.
     */
    fun createSendAGiftString(): StringResource = StringResource(
      id = "string:send_a_gift",
      key = "send_a_gift",
      items = setOf(
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "ar")),
          path = "composeResources/lola/values-ar/strings.commonMain.cvr",
          offset = 28786L,
          size = 39L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "es")),
          path = "composeResources/lola/values-es/strings.commonMain.cvr",
          offset = 24058L,
          size = 39L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "ja")),
          path = "composeResources/lola/values-ja/strings.commonMain.cvr",
          offset = 26775L,
          size = 39L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "pt")),
          path = "composeResources/lola/values-pt/strings.commonMain.cvr",
          offset = 23930L,
          size = 39L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "ru")),
          path = "composeResources/lola/values-ru/strings.commonMain.cvr",
          offset = 34442L,
          size = 51L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "tr")),
          path = "composeResources/lola/values-tr/strings.commonMain.cvr",
          offset = 24639L,
          size = 35L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "uk")),
          path = "composeResources/lola/values-uk/strings.commonMain.cvr",
          offset = 34406L,
          size = 51L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "vi")),
          path = "composeResources/lola/values-vi/strings.commonMain.cvr",
          offset = 26734L,
          size = 35L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "zh")),
          path = "composeResources/lola/values-zh/strings.commonMain.cvr",
          offset = 20643L,
          size = 35L,
        ),
        ResourceItem(
          qualifiers = setOf(),
          path = "composeResources/lola/values/strings.commonMain.cvr",
          offset = 22916L,
          size = 35L,
        ),
      ),
    )

    /**
     * Offsets are only meaningful within their own path. The ar entry starts at 31204, one byte
     * after tab_connection's ar range ends (31165 + 38 = 31203), while the zh entry sits near
     * 22750 because it is in a different, smaller file. Moving an item to another language means
     * changing both its path and its offset.
     */
    fun createTabExploreString(): StringResource = StringResource(
      id = "string:tab_explore",
      key = "tab_explore",
      items = setOf(
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "ar")),
          path = "composeResources/lola/values-ar/strings.commonMain.cvr",
          offset = 31204L,
          size = 35L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "es")),
          path = "composeResources/lola/values-es/strings.commonMain.cvr",
          offset = 26148L,
          size = 31L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "ja")),
          path = "composeResources/lola/values-ja/strings.commonMain.cvr",
          offset = 29434L,
          size = 27L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "pt")),
          path = "composeResources/lola/values-pt/strings.commonMain.cvr",
          offset = 26020L,
          size = 31L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "ru")),
          path = "composeResources/lola/values-ru/strings.commonMain.cvr",
          offset = 37300L,
          size = 35L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "tr")),
          path = "composeResources/lola/values-tr/strings.commonMain.cvr",
          offset = 26978L,
          size = 31L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "uk")),
          path = "composeResources/lola/values-uk/strings.commonMain.cvr",
          offset = 37296L,
          size = 35L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "vi")),
          path = "composeResources/lola/values-vi/strings.commonMain.cvr",
          offset = 29044L,
          size = 35L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "zh")),
          path = "composeResources/lola/values-zh/strings.commonMain.cvr",
          offset = 22750L,
          size = 27L,
        ),
        ResourceItem(
          qualifiers = setOf(),
          path = "composeResources/lola/values/strings.commonMain.cvr",
          offset = 25253L,
          size = 31L,
        ),
      ),
    )

    /**
     * Sizes differ per language because each count is in bytes of that file's entry, not in
     * characters of the text. Here ru and uk take 36 where most others take 20, so no single size
     * can be copied across languages. The ru offset 34837 and the uk offset 34849 are unrelated
     * positions in separate files.
     */
    fun createSendString(): StringResource = StringResource(
      id = "string:send",
      key = "send",
      items = setOf(
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "ar")),
          path = "composeResources/lola/values-ar/strings.commonMain.cvr",
          offset = 29113L,
          size = 28L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "es")),
          path = "composeResources/lola/values-es/strings.commonMain.cvr",
          offset = 24345L,
          size = 20L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "ja")),
          path = "composeResources/lola/values-ja/strings.commonMain.cvr",
          offset = 27146L,
          size = 20L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "pt")),
          path = "composeResources/lola/values-pt/strings.commonMain.cvr",
          offset = 24233L,
          size = 20L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "ru")),
          path = "composeResources/lola/values-ru/strings.commonMain.cvr",
          offset = 34837L,
          size = 36L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "tr")),
          path = "composeResources/lola/values-tr/strings.commonMain.cvr",
          offset = 24922L,
          size = 24L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "uk")),
          path = "composeResources/lola/values-uk/strings.commonMain.cvr",
          offset = 34849L,
          size = 36L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "vi")),
          path = "composeResources/lola/values-vi/strings.commonMain.cvr",
          offset = 27033L,
          size = 20L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "zh")),
          path = "composeResources/lola/values-zh/strings.commonMain.cvr",
          offset = 20926L,
          size = 20L,
        ),
        ResourceItem(
          qualifiers = setOf(),
          path = "composeResources/lola/values/strings.commonMain.cvr",
          offset = 23222L,
          size = 20L,
        ),
      ),
    )

    /**
     * Even among languages, sizes vary: vi is 33 while es, pt, tr, zh and the default are 29. The
     * default range ends at 25285 + 29 = 25314, and tab_my_fans begins at 25315, so default
     * entries sit back to back in this part of the file.
     */
    fun createTabFollowingString(): StringResource = StringResource(
      id = "string:tab_following",
      key = "tab_following",
      items = setOf(
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "ar")),
          path = "composeResources/lola/values-ar/strings.commonMain.cvr",
          offset = 31240L,
          size = 37L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "es")),
          path = "composeResources/lola/values-es/strings.commonMain.cvr",
          offset = 26180L,
          size = 29L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "ja")),
          path = "composeResources/lola/values-ja/strings.commonMain.cvr",
          offset = 29462L,
          size = 37L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "pt")),
          path = "composeResources/lola/values-pt/strings.commonMain.cvr",
          offset = 26052L,
          size = 29L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "ru")),
          path = "composeResources/lola/values-ru/strings.commonMain.cvr",
          offset = 37336L,
          size = 45L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "tr")),
          path = "composeResources/lola/values-tr/strings.commonMain.cvr",
          offset = 27010L,
          size = 29L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "uk")),
          path = "composeResources/lola/values-uk/strings.commonMain.cvr",
          offset = 37332L,
          size = 45L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "vi")),
          path = "composeResources/lola/values-vi/strings.commonMain.cvr",
          offset = 29080L,
          size = 33L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "zh")),
          path = "composeResources/lola/values-zh/strings.commonMain.cvr",
          offset = 22778L,
          size = 29L,
        ),
        ResourceItem(
          qualifiers = setOf(),
          path = "composeResources/lola/values/strings.commonMain.cvr",
          offset = 25285L,
          size = 29L,
        ),
      ),
    )

    /**
     * The default entry covers 22952 to 22952 + 44 = 22996, and send_message begins at 22997.
     * Changing this offset or size means checking that the neighbouring ranges still do not
     * overlap.
     */
    fun createSendFilesCountString(): StringResource = StringResource(
      id = "string:send_files_count",
      key = "send_files_count",
      items = setOf(
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "ar")),
          path = "composeResources/lola/values-ar/strings.commonMain.cvr",
          offset = 28826L,
          size = 60L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "es")),
          path = "composeResources/lola/values-es/strings.commonMain.cvr",
          offset = 24098L,
          size = 52L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "ja")),
          path = "composeResources/lola/values-ja/strings.commonMain.cvr",
          offset = 26815L,
          size = 68L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "pt")),
          path = "composeResources/lola/values-pt/strings.commonMain.cvr",
          offset = 23970L,
          size = 52L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "ru")),
          path = "composeResources/lola/values-ru/strings.commonMain.cvr",
          offset = 34494L,
          size = 72L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "tr")),
          path = "composeResources/lola/values-tr/strings.commonMain.cvr",
          offset = 24675L,
          size = 48L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "uk")),
          path = "composeResources/lola/values-uk/strings.commonMain.cvr",
          offset = 34458L,
          size = 72L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "vi")),
          path = "composeResources/lola/values-vi/strings.commonMain.cvr",
          offset = 26770L,
          size = 48L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "zh")),
          path = "composeResources/lola/values-zh/strings.commonMain.cvr",
          offset = 20679L,
          size = 52L,
        ),
        ResourceItem(
          qualifiers = setOf(),
          path = "composeResources/lola/values/strings.commonMain.cvr",
          offset = 22952L,
          size = 44L,
        ),
      ),
    )

    /**
     * Each language appears exactly once in the set. A second item with the same qualifier but a
     * different range would leave two equally good matches for that locale. The vi entry (29114,
     * size 23) is the shortest here, and the rest are 27 to 35.
     */
    fun createTabMyFansString(): StringResource = StringResource(
      id = "string:tab_my_fans",
      key = "tab_my_fans",
      items = setOf(
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "ar")),
          path = "composeResources/lola/values-ar/strings.commonMain.cvr",
          offset = 31278L,
          size = 35L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "es")),
          path = "composeResources/lola/values-es/strings.commonMain.cvr",
          offset = 26210L,
          size = 27L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "ja")),
          path = "composeResources/lola/values-ja/strings.commonMain.cvr",
          offset = 29500L,
          size = 31L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "pt")),
          path = "composeResources/lola/values-pt/strings.commonMain.cvr",
          offset = 26082L,
          size = 27L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "ru")),
          path = "composeResources/lola/values-ru/strings.commonMain.cvr",
          offset = 37382L,
          size = 31L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "tr")),
          path = "composeResources/lola/values-tr/strings.commonMain.cvr",
          offset = 27040L,
          size = 27L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "uk")),
          path = "composeResources/lola/values-uk/strings.commonMain.cvr",
          offset = 37378L,
          size = 31L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "vi")),
          path = "composeResources/lola/values-vi/strings.commonMain.cvr",
          offset = 29114L,
          size = 23L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "zh")),
          path = "composeResources/lola/values-zh/strings.commonMain.cvr",
          offset = 22808L,
          size = 27L,
        ),
        ResourceItem(
          qualifiers = setOf(),
          path = "composeResources/lola/values/strings.commonMain.cvr",
          offset = 25315L,
          size = 27L,
        ),
      ),
    )

    /**
     * The uk entry is 80 bytes while ru is 44, so languages that look alike still need their own
     * sizes. The default range (22997 + 36 = 23033) ends one byte before send_premium_files_count
     * at 23034.
     */
    fun createSendMessageString(): StringResource = StringResource(
      id = "string:send_message",
      key = "send_message",
      items = setOf(
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "ar")),
          path = "composeResources/lola/values-ar/strings.commonMain.cvr",
          offset = 28887L,
          size = 48L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "es")),
          path = "composeResources/lola/values-es/strings.commonMain.cvr",
          offset = 24151L,
          size = 40L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "ja")),
          path = "composeResources/lola/values-ja/strings.commonMain.cvr",
          offset = 26884L,
          size = 52L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "pt")),
          path = "composeResources/lola/values-pt/strings.commonMain.cvr",
          offset = 24023L,
          size = 40L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "ru")),
          path = "composeResources/lola/values-ru/strings.commonMain.cvr",
          offset = 34567L,
          size = 44L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "tr")),
          path = "composeResources/lola/values-tr/strings.commonMain.cvr",
          offset = 24724L,
          size = 40L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "uk")),
          path = "composeResources/lola/values-uk/strings.commonMain.cvr",
          offset = 34531L,
          size = 80L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "vi")),
          path = "composeResources/lola/values-vi/strings.commonMain.cvr",
          offset = 26819L,
          size = 44L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "zh")),
          path = "composeResources/lola/values-zh/strings.commonMain.cvr",
          offset = 20732L,
          size = 36L,
        ),
        ResourceItem(
          qualifiers = setOf(),
          path = "composeResources/lola/values/strings.commonMain.cvr",
          offset = 22997L,
          size = 36L,
        ),
      ),
    )

    /**
     * The default range 25343 + 25 = 25368 ends one byte before take_short_break_message at 25369.
     * Every size in this descriptor stays within 25 to 33 bytes.
     */
    fun createTabVideoString(): StringResource = StringResource(
      id = "string:tab_video",
      key = "tab_video",
      items = setOf(
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "ar")),
          path = "composeResources/lola/values-ar/strings.commonMain.cvr",
          offset = 31314L,
          size = 33L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "es")),
          path = "composeResources/lola/values-es/strings.commonMain.cvr",
          offset = 26238L,
          size = 25L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "ja")),
          path = "composeResources/lola/values-ja/strings.commonMain.cvr",
          offset = 29532L,
          size = 29L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "pt")),
          path = "composeResources/lola/values-pt/strings.commonMain.cvr",
          offset = 26110L,
          size = 25L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "ru")),
          path = "composeResources/lola/values-ru/strings.commonMain.cvr",
          offset = 37414L,
          size = 33L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "tr")),
          path = "composeResources/lola/values-tr/strings.commonMain.cvr",
          offset = 27068L,
          size = 25L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "uk")),
          path = "composeResources/lola/values-uk/strings.commonMain.cvr",
          offset = 37410L,
          size = 33L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "vi")),
          path = "composeResources/lola/values-vi/strings.commonMain.cvr",
          offset = 29138L,
          size = 25L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "zh")),
          path = "composeResources/lola/values-zh/strings.commonMain.cvr",
          offset = 22836L,
          size = 25L,
        ),
        ResourceItem(
          qualifiers = setOf(),
          path = "composeResources/lola/values/strings.commonMain.cvr",
          offset = 25343L,
          size = 25L,
        ),
      ),
    )

    /**
     * ru and uk share offset 34612 and size 100, but they point into values-ru and values-uk,
     * which are different files. The matching numbers do not mean the entries are shared, and one
     * cannot be changed to follow the other. The default range ends at 23034 + 64 = 23098, one
     * byte before send_to_unlock at 23099.
     */
    fun createSendPremiumFilesCountString(): StringResource = StringResource(
      id = "string:send_premium_files_count",
      key = "send_premium_files_count",
      items = setOf(
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "ar")),
          path = "composeResources/lola/values-ar/strings.commonMain.cvr",
          offset = 28936L,
          size = 84L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "es")),
          path = "composeResources/lola/values-es/strings.commonMain.cvr",
          offset = 24192L,
          size = 72L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "ja")),
          path = "composeResources/lola/values-ja/strings.commonMain.cvr",
          offset = 26937L,
          size = 96L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "pt")),
          path = "composeResources/lola/values-pt/strings.commonMain.cvr",
          offset = 24064L,
          size = 72L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "ru")),
          path = "composeResources/lola/values-ru/strings.commonMain.cvr",
          offset = 34612L,
          size = 100L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "tr")),
          path = "composeResources/lola/values-tr/strings.commonMain.cvr",
          offset = 24765L,
          size = 68L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "uk")),
          path = "composeResources/lola/values-uk/strings.commonMain.cvr",
          offset = 34612L,
          size = 100L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "vi")),
          path = "composeResources/lola/values-vi/strings.commonMain.cvr",
          offset = 26864L,
          size = 68L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "zh")),
          path = "composeResources/lola/values-zh/strings.commonMain.cvr",
          offset = 20769L,
          size = 68L,
        ),
        ResourceItem(
          qualifiers = setOf(),
          path = "composeResources/lola/values/strings.commonMain.cvr",
          offset = 23034L,
          size = 64L,
        ),
      ),
    )

    /**
     * These are the largest entries in this listing, from 168 bytes for zh to 344 for uk. The
     * default range 25369 + 184 = 25553 ends one byte before take_short_break_title at 25554, so
     * growing this text means shifting every later offset in the same file.
     */
    fun createTakeShortBreakMessageString(): StringResource = StringResource(
      id = "string:take_short_break_message",
      key = "take_short_break_message",
      items = setOf(
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "ar")),
          path = "composeResources/lola/values-ar/strings.commonMain.cvr",
          offset = 31348L,
          size = 300L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "es")),
          path = "composeResources/lola/values-es/strings.commonMain.cvr",
          offset = 26264L,
          size = 236L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "ja")),
          path = "composeResources/lola/values-ja/strings.commonMain.cvr",
          offset = 29562L,
          size = 224L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "pt")),
          path = "composeResources/lola/values-pt/strings.commonMain.cvr",
          offset = 26136L,
          size = 212L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "ru")),
          path = "composeResources/lola/values-ru/strings.commonMain.cvr",
          offset = 37448L,
          size = 336L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "tr")),
          path = "composeResources/lola/values-tr/strings.commonMain.cvr",
          offset = 27094L,
          size = 240L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "uk")),
          path = "composeResources/lola/values-uk/strings.commonMain.cvr",
          offset = 37444L,
          size = 344L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "vi")),
          path = "composeResources/lola/values-vi/strings.commonMain.cvr",
          offset = 29164L,
          size = 264L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "zh")),
          path = "composeResources/lola/values-zh/strings.commonMain.cvr",
          offset = 22862L,
          size = 168L,
        ),
        ResourceItem(
          qualifiers = setOf(),
          path = "composeResources/lola/values/strings.commonMain.cvr",
          offset = 25369L,
          size = 184L,
        ),
      ),
    )

    /**
     * This descriptor has only the unqualified item, so every locale, including ar, ja or ru, gets
     * the same default text from bytes 23099 to 23099 + 42 = 23141. Adding a translation means
     * adding an item with that LanguageQualifier and its own path, offset and size.
     */
    fun createSendToUnlockString(): StringResource = StringResource(
      id = "string:send_to_unlock",
      key = "send_to_unlock",
      items = setOf(
        ResourceItem(
          qualifiers = setOf(),
          path = "composeResources/lola/values/strings.commonMain.cvr",
          offset = 23099L,
          size = 42L,
        ),
      ),
    )

    /**
     * In the ru and uk files this entry starts at 37785 and 37789. Both come right after
     * take_short_break_message in their own file, where 37448 + 336 = 37784 and 37444 + 344 =
     * 37788. The default entry covers 25554 to 25554 + 54 = 25608.
     */
    fun createTakeShortBreakTitleString(): StringResource = StringResource(
      id = "string:take_short_break_title",
      key = "take_short_break_title",
      items = setOf(
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "ar")),
          path = "composeResources/lola/values-ar/strings.commonMain.cvr",
          offset = 31649L,
          size = 70L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "es")),
          path = "composeResources/lola/values-es/strings.commonMain.cvr",
          offset = 26501L,
          size = 62L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "ja")),
          path = "composeResources/lola/values-ja/strings.commonMain.cvr",
          offset = 29787L,
          size = 70L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "pt")),
          path = "composeResources/lola/values-pt/strings.commonMain.cvr",
          offset = 26349L,
          size = 58L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "ru")),
          path = "composeResources/lola/values-ru/strings.commonMain.cvr",
          offset = 37785L,
          size = 94L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "tr")),
          path = "composeResources/lola/values-tr/strings.commonMain.cvr",
          offset = 27335L,
          size = 58L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "uk")),
          path = "composeResources/lola/values-uk/strings.commonMain.cvr",
          offset = 37789L,
          size = 90L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "vi")),
          path = "composeResources/lola/values-vi/strings.commonMain.cvr",
          offset = 29429L,
          size = 62L,
        ),
        ResourceItem(
          qualifiers = setOf(LanguageQualifier(language = "zh")),
          path = "composeResources/lola/values-zh/strings.commonMain.cvr",
          offset = 23031L,
          size = 50L,
        ),
        ResourceItem(
          qualifiers = setOf(),
          path = "composeResources/lola/values/strings.commonMain.cvr",
          offset = 25554L,
          size = 54L,
        ),
      ),
    )

    /**
     * These are extension properties declared inside the companion, so they can be called only
     * where the companion is in scope as a dispatch receiver, such as inside IconMapper or within
     * with(IconMapper). Each read returns the value cached by its lazy holder, so repeated reads
     * give the same object.
     */
    val StringResources.ResourceScope.rejectedCall: StringResource
      get() = lazyRejectedCallString.value

    val StringResources.ResourceScope.remove: StringResource
      get() = lazyRemoveString.value

    val StringResources.ResourceScope.removeBlur: StringResource
      get() = lazyRemoveBlurString.value

    val StringResources.ResourceScope.suspensionPeriod: StringResource
      get() = lazySuspensionPeriodString.value

    val StringResources.ResourceScope.switchCamera: StringResource
      get() = lazySwitchCameraString.value

    val StringResources.ResourceScope.switchToPrivateCallTitle: StringResource
      get() = lazySwitchToPrivateCallTitleString.value

    val StringResources.ResourceScope.tabChats: StringResource
      get() = lazyTabChatsString.value

    val StringResources.ResourceScope.tabCoins: StringResource
      get() = lazyTabCoinsString.value

    /**
     * tabConnection and tabExplore read holders whose factories, createTabConnectionString and
     * createTabExploreString, appear above. Changing those factories changes what these accessors
     * return after the first read.
     */
    val StringResources.ResourceScope.tabConnection: StringResource
      get() = lazyTabConnectionString.value

    val StringResources.ResourceScope.tabExplore: StringResource
      get() = lazyTabExploreString.value
  }
}
