package app.core

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.StringResource

/**
 * Holds string resource accessors only; there is no instance state, so every member is reached
 * through the companion and the class is never needed as an object.
 */
abstract class IconMapper3 {

    /**
     * Each string below follows one pattern: a private lazy holder, a public ResourceScope
     * extension that reads it, and a private factory that builds the StringResource. Keep all
     * three in step when adding or renaming an entry.
     */
    companion object {
        /**
         * Kotlin's lazy uses synchronized mode by default, so the factory runs at most once even
         * when the first reads happen on several threads at the same time. Every later read
         * returns that same StringResource instance.
         */
        private val requestPrivateCallHolder = lazy { requestPrivateCallString() }
        /**
         * The getter never uses its ResourceScope receiver. The receiver only restricts where the
         * name can be written: it resolves only where a ResourceScope is in scope as a receiver.
         */
        val ResourceScope.requestPrivateCall get() = requestPrivateCallHolder.value

        /**
         * The first argument is the name with a "string:" prefix and the second is the bare name.
         * This holds for every entry here, so keep the two in step when renaming. The only item
         * has an empty qualifier set, so every language resolves to this one entry in the
         * unqualified file.
         */
        private fun requestPrivateCallString() = StringResource(
            "string:request_private_call",
            "request_private_call",
            setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 22926, 40))
        )

        /**
         * Like every holder here, this defers building the ResourceItem set until the first read
         * of the property.
         */
        private val retakeHolder = lazy { retakeString() }
        val ResourceScope.retake get() = retakeHolder.value

        /**
         * The unqualified item is listed last and has no language qualifier. It is the entry used
         * when the current language is none of the nine listed.
         */
        private fun retakeString() = StringResource(
            "string:retake",
            "retake",
            setOf(*arrayOf(
                ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 31680, 37),
                ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 26520, 33),
                ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 29814, 53),
                ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 26372, 41),
                ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 37848, 47),
                ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 27366, 31),
                ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 37838, 37),
                ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 29468, 29),
                ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 23064, 47),
                ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 25567, 33)))
        )

        /**
         * The public name is saveResource, not save, even though the key is "string:save". Callers
         * use the extension name, not the key.
         */
        private val saveResourceHolder = lazy { saveResource() }
        val ResourceScope.saveResource get() = saveResourceHolder.value

        private fun saveResource() = StringResource(
            "string:save",
            "save",
            setOf(*arrayOf(
                ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 32408, 35),
                ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 27248, 29),
                ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 30649, 39),
                ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 27103, 31),
                ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 38745, 41),
                ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 28155, 27),
                ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 38965, 39),
                ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 30255, 31),
                ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 23799, 29),
                ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 25874, 27)))
        )

        /**
         * Named savePercentResource, following the save entry above, while the key stays
         * "string:save_percent".
         */
        private val savePercentHolder = lazy { savePercentResource() }
        val ResourceScope.savePercentResource get() = savePercentHolder.value

        private fun savePercentResource() = StringResource(
            "string:save_percent",
            "save_percent",
            setOf(*arrayOf(
                ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 32238, 41),
                ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 27116, 37),
                ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 30509, 51),
                ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 26969, 37),
                ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 38609, 53),
                ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 28025, 37),
                ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 38827, 49),
                ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 30129, 41),
                ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 23660, 37),
                ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 25741, 31)))
        )

        private val saySomethingHolder = lazy { getSaySomething() }
        val ResourceScope.saySomething get() = saySomethingHolder.value

        private fun getSaySomething() = StringResource(
            "string:say_something",
            "say_something",
            setOf(*arrayOf(
                ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 31842, 45),
                ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 26682, 39),
                ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 30091, 51),
                ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 26526, 41),
                ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 38016, 77),
                ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 27512, 39),
                ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 38050, 49),
                ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 29756, 41),
                ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 23300, 31),
                ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 25866, 31)))
        )

        /**
         * The zh item below has a length of 13, far below the other locales, which run from 25 to
         * 47. That is simply what the zh file holds at offset 23354.
         */
        private val saySomethingCallHolder = lazy { getSaySomethingCall() }
        val ResourceScope.saySomethingCall get() = saySomethingCallHolder.value

        private fun getSaySomethingCall() = StringResource(
            "string:say_something_call",
            "say_something_call",
            setOf(*arrayOf(
                ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 31920, 29),
                ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 26760, 31),
                ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 30141, 47),
                ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 26604, 27),
                ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 38094, 45),
                ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 27580, 29),
                ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 38088, 47),
                ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 29832, 35),
                ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 23354, 13),
                ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 25909, 25)))
        )

        private val searchingHolder = lazy { getSearching() }
        val ResourceScope.searching get() = searchingHolder.value

        private fun getSearching() = StringResource(
            "string:searching",
            "searching",
            setOf(*arrayOf(
                ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 32168, 57),
                ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 26926, 29),
                ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 30242, 23),
                ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 26762, 29),
                ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 38346, 49),
                ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 27766, 35),
                ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 38340, 49),
                ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 29896, 33),
                ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 23432, 25),
                ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 25941, 27)))
        )

        /**
         * The ru and uk items both start at 34713. They sit in separate files, so the shared
         * offset is coincidence and neither depends on the other.
         */
        private val senderSentPremiumMessageHolder = lazy { senderSentPremiumMessage() }
        val ResourceScope.senderSentPremiumMessage get() = senderSentPremiumMessageHolder.value

        private fun senderSentPremiumMessage() = StringResource(
            "string:sender_sent_premium_message",
            "sender_sent_premium_message",
            setOf(*arrayOf(
                ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 29021, 91),
                ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 24265, 79),
                ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 27034, 111),
                ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 24137, 95),
                ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 34713, 123),
                ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 24834, 87),
                ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 34713, 135),
                ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 26933, 99),
                ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 20838, 87),
                ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 23142, 79)))
        )

        /**
         * This entry has only the unqualified item, as do the three sensitive_content entries
         * after it. Every locale therefore gets the same text.
         */
        private val sensitiveContentPreviewAllFromUserHolder = lazy { sensitiveContentPreviewAllFromUser() }
        val ResourceScope.sensitiveContentPreviewAllFromUser get() = sensitiveContentPreviewAllFromUserHolder.value

        /**
         * In the unqualified file this entry starts where its neighbours leave off: 23243 + 103 =
         * 23346, and sensitive_content_preview_question starts at 23347.
         */
        private fun sensitiveContentPreviewAllFromUser() = StringResource(
            "string:sensitive_content_preview_all_from_user",
            "sensitive_content_preview_all_from_user",
            setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 23243, 103))
        )

        /**
         * In the unqualified file the question entry ends at 23347 + 106 = 23453 and this one
         * starts at 23454. Its own end, 23454 + 45 = 23499, sits one byte before
         * sensitive_content_title at 23500.
         */
        private val sensitiveContentPreviewHolder = lazy { sensitiveContentPreview() }
        val ResourceScope.sensitiveContentPreview get() = sensitiveContentPreviewHolder.value

        private fun sensitiveContentPreview() = StringResource(
            "string:sensitive_content_preview",
            "sensitive_content_preview",
            setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 23454, 45))
        )

        private val sensitiveContentPreviewQuestionHolder = lazy { sensitiveContentPreviewQuestion() }
        val ResourceScope.sensitiveContentPreviewQuestion get() = sensitiveContentPreviewQuestionHolder.value

        private fun sensitiveContentPreviewQuestion() = StringResource(
            "string:sensitive_content_preview_question",
            "sensitive_content_preview_question",
            setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 23347, 106))
        )

        /**
         * Ends at 23500 + 55 = 23555 in the unqualified file, one byte before
         * sent_gift_placeholder at 23556. A length change anywhere in this run moves the start of
         * every later entry.
         */
        private val sensitiveContentTitleHolder = lazy { sensitiveContentTitle() }
        val ResourceScope.sensitiveContentTitle get() = sensitiveContentTitleHolder.value

        private fun sensitiveContentTitle() = StringResource(
            "string:sensitive_content_title",
            "sensitive_content_title",
            setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 23500, 55))
        )

        /**
         * Only ja, tr and zh have their own entry here. Every other locale, ar, es, pt, ru, uk and
         * vi included, resolves to the unqualified item at the end of the set.
         */
        private val sentGiftPlaceholderHolder = lazy { sentGiftPlaceholder() }
        val ResourceScope.sentGiftPlaceholder get() = sentGiftPlaceholderHolder.value

        /**
         * Each item here ends one byte before the matching sent_you_a_gift item in the same file.
         * In ja, 27167 + 65 = 27232 and sent_you_a_gift starts at 27233. In tr, 24947 + 53 = 25000
         * and the next starts at 25001. In zh, 20947 + 49 = 20996 against 20997. In the
         * unqualified file, 23556 + 41 = 23597 against 23598.
         */
        private fun sentGiftPlaceholder() = StringResource(
            "string:sent_gift_placeholder",
            "sent_gift_placeholder",
            setOf(*arrayOf(
                ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 27167, 65),
                ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 24947, 53),
                ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 20947, 49),
                ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 23556, 41)))
        )

        private val sentYouAGiftHolder = lazy { sentYouAGift() }
        val ResourceScope.sentYouAGift get() = sentYouAGiftHolder.value

        /**
         * The offsets keep running on into session_expired. In the unqualified file, 23598 + 43 =
         * 23641 and session_expired starts at 23642. In zh, 20997 + 51 = 21048 against 21049. If
         * the strings files are regenerated, every offset after a changed entry has to be updated
         * with them.
         */
        private fun sentYouAGift() = StringResource(
            "string:sent_you_a_gift",
            "sent_you_a_gift",
            setOf(*arrayOf(
                ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 29142, 55),
                ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 24366, 51),
                ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 27233, 59),
                ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 24254, 63),
                ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 34874, 79),
                ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 25001, 59),
                ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 34886, 87),
                ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 27054, 71),
                ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 20997, 51),
                ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 23598, 43)))
        )

        private val sessionExpiredHolder = lazy { sessionExpired() }
        val ResourceScope.sessionExpired get() = sessionExpiredHolder.value

        /**
         * This entry is the end of the run that starts at sensitive_content_preview_all_from_user.
         * Its own offsets, such as 23642 with length 67 in the unqualified file, must still match
         * whatever follows it in each file.
         */
        private fun sessionExpired() = StringResource(
            "string:session_expired",
            "session_expired",
            setOf(*arrayOf(
                ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 29198, 111),
                ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 24418, 95),
                ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 27293, 135),
                ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 24318, 83),
                ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 34954, 127),
                ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 25061, 83),
                ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 34974, 107),
                ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 27126, 87),
                ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 21049, 59),
                ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 23642, 67)))
        )

        /**
         * The public name is tabFollowing and the factory is createTabFollowingString. Only the
         * key strings tie it to tab_following in the files.
         */
        private val tabFollowingHolder = lazy { createTabFollowingString() }
        val ResourceScope.tabFollowing get() = tabFollowingHolder.value

        private fun createTabFollowingString(): StringResource = StringResource(
            "string:tab_following",
            "tab_following",
            setOf(*arrayOf(
                ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 31854, 35),
                ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 26692, 33),
                ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 30049, 47),
                ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 26510, 33),
                ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 38076, 47),
                ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 27524, 33),
                ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 38064, 59),
                ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 29788, 37),
                ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 23312, 23),
                ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 25825, 35)))
        )

        private val tabMyFansHolder = lazy { createTabMyFansString() }
        val ResourceScope.tabMyFans get() = tabMyFansHolder.value

        private fun createTabMyFansString(): StringResource = StringResource(
            "string:tab_my_fans",
            "tab_my_fans",
            setOf(*arrayOf(
                ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 31932, 25),
                ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 26760, 21),
                ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 30096, 41),
                ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 26598, 41),
                ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 38158, 51),
                ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 27630, 31),
                ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 38144, 47),
                ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 29770, 49),
                ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 23258, 29),
                ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 25813, 27)))
        )

        /**
         * In the tr file this entry starts at 27580, the same offset as say_something_call in that
         * file. Both are listed with the same start, so a change to either entry's offset in tr
         * needs checking against the other.
         */
        private val tabVideoHolder = lazy { createTabVideoString() }
        val ResourceScope.tabVideo get() = tabVideoHolder.value

        private fun createTabVideoString(): StringResource = StringResource(
            "string:tab_video",
            "tab_video",
            setOf(*arrayOf(
                ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 31894, 19),
                ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 26714, 17),
                ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 30072, 35),
                ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 26554, 35),
                ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 38110, 45),
                ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 27580, 27),
                ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 38100, 41),
                ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 29806, 43),
                ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 23282, 29),
                ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 25839, 21)))
        )

        /**
         * The lengths vary widely by locale, from 55 in zh to 133 in ru. Each item's length is
         * specific to its file and cannot be copied from the unqualified item.
         */
        private val takeShortBreakMessageHolder = lazy { createTakeShortBreakMessageString() }
        val ResourceScope.takeShortBreakMessage get() = takeShortBreakMessageHolder.value

        private fun createTakeShortBreakMessageString(): StringResource = StringResource(
            "string:take_short_break_message",
            "take_short_break_message",
            setOf(*arrayOf(
                ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 32263, 93),
                ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 27049, 67),
                ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 30397, 81),
                ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 26895, 83),
                ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 38453, 133),
                ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 27867, 97),
                ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 38445, 131),
                ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 30037, 99),
                ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 23499, 55),
                ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 26030, 79)))
        )

        private val takeShortBreakTitleHolder = lazy { createTakeShortBreakTitleString() }
        val ResourceScope.takeShortBreakTitle get() = takeShortBreakTitleHolder.value

        private fun createTakeShortBreakTitleString(): StringResource = StringResource(
            "string:take_short_break_title",
            "take_short_break_title",
            setOf(*arrayOf(
                ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 32366, 63),
                ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 27190, 65),
                ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 30546, 53),
                ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 27032, 57),
                ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 38770, 49),
                ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 28100, 53),
                ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 38758, 45),
                ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 30162, 35),
                ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 23582, 29),
                ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 26159, 63)))
        )

        /**
         * The ru and uk items share both offset and length, 37880 and 101, but still read from two
         * different files.
         */
        private val tapToStartMatchingHolder = lazy { tapToStartMatchingString() }
        val ResourceScope.tapToStartMatching get() = tapToStartMatchingHolder.value

        private fun tapToStartMatchingString() = StringResource(
            "string:tap_to_start_matching",
            "tap_to_start_matching",
            setOf(*arrayOf(
                ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 31720, 85),
                ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 26564, 77),
                ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 29858, 77),
                ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 26408, 73),
                ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 37880, 101),
                ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 27394, 77),
                ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 37880, 101),
                ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 29492, 81),
                ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 23082, 53),
                ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 25609, 57)))
        )

        /**
         * Every item here has length 68. Even so, each offset is still per file and differs
         * between most locales.
         */
        private val termsAndConditionsUrlHolder = lazy { termsAndConditionsUrlString() }
        val ResourceScope.termsAndConditionsUrl get() = termsAndConditionsUrlHolder.value

        private fun termsAndConditionsUrlString() = StringResource(
            "string:terms_and_conditions_url",
            "terms_and_conditions_url",
            setOf(*arrayOf(
                ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 31806, 68),
                ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 26642, 68),
                ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 29936, 68),
                ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 26482, 68),
                ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 37982, 68),
                ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 27472, 68),
                ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 37982, 68),
                ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 29574, 68),
                ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 23136, 68),
                ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 25667, 68)))
        )

        /**
         * The ru and uk items again share both offset and length, 38051 and 72, in separate files.
         */
        private val termsConditionsHolder = lazy { termsConditions() }
        val ResourceScope.termsConditions get() = termsConditionsHolder.value

        private fun termsConditions() = StringResource(
            "string:terms_conditions",
            "terms_conditions",
            setOf(*arrayOf(
                ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 31875, 64),
                ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 26711, 56),
                ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 30005, 40),
                ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 26551, 52),
                ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 38051, 72),
                ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 27541, 52),
                ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 38051, 72),
                ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 29643, 68),
                ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 23205, 44),
                ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 25736, 48)))
        )

        /**
         * All ten locales have their own item, so the unqualified one is used only for languages
         * outside this list.
         */
        private val testPrioritySystemHolder = lazy { testPrioritySystem() }
        val ResourceScope.testPrioritySystem get() = testPrioritySystemHolder.value

        /**
         * The ru and uk items are identical apart from the path, 38124 with length 100. The
         * qualifier on each is what keeps them distinct within the set.
         */
        private fun testPrioritySystem() = StringResource(
            "string:test_priority_system",
            "test_priority_system",
            setOf(*arrayOf(
                ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 31940, 84),
                ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 26768, 72),
                ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 30046, 80),
                ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 26604, 72),
                ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 38124, 100),
                ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 27594, 68),
                ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 38124, 100),
                ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 29712, 80),
                ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 23250, 64),
                ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 25785, 60)))
        )

        /**
         * In the ru and uk files both items start at 38225 but have different lengths, 85 and 81.
         * Identical offsets do not imply identical entries.
         */
        private val testQueueSheetsHolder = lazy { testQueueSheets() }
        val ResourceScope.testQueueSheets get() = testQueueSheetsHolder.value

        private fun testQueueSheets() = StringResource(
            "string:test_queue_sheets",
            "test_queue_sheets",
            setOf(*arrayOf(
                ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 32025, 105),
                ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 26841, 61),
                ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 30127, 81),
                ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 26677, 61),
                ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 38225, 85),
                ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 27663, 69),
                ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 38225, 81),
                ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 29793, 77),
                ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 23315, 69),
                ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 25846, 61)))
        )

        /**
         * The lengths fall into two groups, 32 and 40, depending on the file. Each still has to
         * match the actual entry at its offset.
         */
        private val textPlaceholderHolder = lazy { textPlaceholder() }
        val ResourceScope.textPlaceholder get() = textPlaceholderHolder.value

        private fun textPlaceholder() = StringResource(
            "string:text_placeholder",
            "text_placeholder",
            setOf(*arrayOf(
                ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 32131, 32),
                ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 26903, 32),
                ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 30209, 40),
                ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 26739, 32),
                ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 38311, 40),
                ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 27733, 32),
                ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 38307, 40),
                ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 29871, 40),
                ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 23385, 32),
                ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 25908, 32)))
        )

        /**
         * This is the last entry in the companion. A new string is added by repeating the holder,
         * extension and factory pattern with its own key, name and per-file offsets.
         */
        private val thankYouHolder = lazy { thankYou() }
        val ResourceScope.thankYou get() = thankYouHolder.value

        private fun thankYou() = StringResource(
            "string:thank_you",
            "thank_you",
            setOf(*arrayOf(
                ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 32225, 37),
                ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 26993, 29),
                ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 30323, 57),
                ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 26829, 29),
                ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 38421, 37),
                ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 27835, 37),
                ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 38413, 37),
                ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 29977, 37),
                ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 23467, 25),
                ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 25998, 29)))
        )
    }
}
