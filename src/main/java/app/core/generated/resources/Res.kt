/*
 * Declares a Res holder with a nested string object and six StringResource extension properties on
 * it. Callers in this package write Res.string.name to reach them.
 */
package app.core.generated.resources

import app.core.ResourceItem
import app.core.StringResource

// The resource holder under the generated package name that FeedbackSender imports, with the strings
// it reads. They live in the same string table as app.core.Res.string.

object Res {
    /**
     * An empty marker object; the strings are attached to it as the extension properties below.
     */
    object string
}

/**
 * Each property is built by lazy on first read, and the same instance is returned after that. The
 * first argument is the key with a string: prefix, and the second is the plain name.
 */
val Res.string.account_id_title: StringResource by lazy {
    StringResource("string:account_id_title", "account_id_title", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 35074L, 48L)))
}

val Res.string.app_version_title: StringResource by lazy {
    StringResource("string:app_version_title", "app_version_title", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 35378L, 49L)))
}

val Res.string.feedback_subject: StringResource by lazy {
    StringResource("string:feedback_subject", "feedback_subject", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 38967L, 48L)))
}

val Res.string.os_version_title: StringResource by lazy {
    StringResource("string:os_version_title", "os_version_title", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 42201L, 48L)))
}

val Res.string.share_text: StringResource by lazy {
    StringResource("string:share_text", "share_text", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 44360L, 34L)))
}

val Res.string.support_email: StringResource by lazy {
    StringResource("string:support_email", "support_email", setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 24889L, 49L)))
}
