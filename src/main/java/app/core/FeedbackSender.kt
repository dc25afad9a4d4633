/*
 * Provides Android actions for sharing a text, composing a support email and opening the terms and
 * privacy-policy pages in a custom tab. Each suspend override first loads its localized strings
 * through the Compose resources getString, then starts an activity from the stored context.
 * sendFeedback gathers the account id, the app version and the OS version from profileRepository
 * and appInfo into the mail body, then hands it to sendEmail, which reports whether an email app
 * could be launched.
 */
package app.core

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.core.generated.resources.Res
import app.core.generated.resources.account_id_title
import app.core.generated.resources.app_version_title
import app.core.generated.resources.feedback_subject
import app.core.generated.resources.os_version_title
import app.core.generated.resources.share_text
import app.core.generated.resources.support_email
import co.touchlab.kermit.Logger
import org.jetbrains.compose.resources.getString
import org.koin.core.component.KoinComponent
import unnamed.UrlLauncher

class FeedbackSender(
    val context: Context,
    val appInfo: DeviceInfo,
    val profileRepository: PersonalProfileRepository
) : MarkReadUseCase, KoinComponent {

    override suspend fun shareText() {
        val link = getString(Res.string.share_text)
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, link)
        val chooser: Intent = Intent.createChooser(intent, null)
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an Activity; unlike
        // sendEmail, a failure to start here is not caught.
        chooser.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(chooser)
    }

    override suspend fun sendFeedback(): Boolean {
        val to = getString(Res.string.support_email)
        val subject = getString(Res.string.feedback_subject)
        val versionTitle = getString(Res.string.app_version_title)
        val osVersionTitle = getString(Res.string.os_version_title)
        val gymSubscriptionIdTitle = getString(Res.string.account_id_title)
        // Only the current value is read; when getOrNull gives null, or the profile has no
        // humanReadableId, idtoShow becomes 0.
        val profile = profileRepository.profileLoading().value.getOrNull()

        val idtoShow = profile?.humanReadableId?.value ?: 0

        fun DeviceInfo.deviceInfo() : String = buildString {
            // The account id line is added only for positive ids, so with idtoShow 0 the details
            // begin with the app version line.
            if (idtoShow > 0 ) {
                append("$gymSubscriptionIdTitle : $idtoShow")
                append('\n')
            }
            append("$versionTitle : $appVersion")
            append('\n')
            append("$osVersionTitle : Android $osVersion")
            append('\n')
        }

        // Eight newlines come before the details, leaving empty lines above them at the start of
        // the body.
        val text = "\n\n\n\n\n\n\n\n${appInfo.deviceInfo()}"


        return sendEmail(to, subject, text)
    }

    override suspend fun acceptTerms() {
        UrlLauncher.openInCustomTab(getString(StringResourcesRToU.termsAndConditionsUrlString()))
    }

    override suspend fun acceptPolicy() {
        UrlLauncher.openInCustomTab(getString(ColorResources.privacyPolicyUrl()))
    }

    /**
     * ACTION_SENDTO with a bare mailto: URI matches only email apps; any exception from
     * startActivity, such as no matching app, is logged and gives false instead of propagating.
     */
    fun sendEmail(to: String, subject: String, text: String): Boolean {
        val menu = Intent(Intent.ACTION_SENDTO)
        menu.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        menu.data = Uri.parse("mailto:")
        menu.putExtra(Intent.EXTRA_EMAIL, arrayOf(to))
        menu.putExtra(Intent.EXTRA_SUBJECT, subject)
        menu.putExtra(Intent.EXTRA_TEXT, text)

        return try {
            context.startActivity(menu)
            true
        } catch (e: Exception) {
            Logger.e(e) { "Can't find email client" }
            false
        }
    }

}
