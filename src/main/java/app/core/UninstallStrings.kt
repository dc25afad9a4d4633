/*
 * Maps the names the exit screens use onto the string holders for the two uninstall-flow screens
 * and the list of leave reasons. Each getter reads its holder's value on every access, so this
 * object stores nothing of its own.
 */
package app.core

import l.o.l.a.uninstallFlowReasonContent
import l.o.l.a.uninstallFlowReasonIntroductionHolder
import l.o.l.a.uninstallFlowReasonLackHolder
import l.o.l.a.uninstallFlowReasonNotificationsHolder
import l.o.l.a.uninstallFlowReasonOtherHintHolder
import l.o.l.a.uninstallFlowReasonOtherHolder

/**
 * The texts of the uninstall-flow screens, under the names the screens use.
 */
object UninstallStrings {
    /**
     * The EXIT number in a name does not give the screen: EXIT_02_LABEL and EXIT_05_BUTTON also
     * read screen 1 holders.
     */
    val EXIT_01_H1: StringResource get() = uninstallFlowScreen1Title.value
    val EXIT_01_SUBHEADLINE: StringResource get() = uninstallFlowScreen1Subtitle.value
    val EXIT_02_LABEL: StringResource get() = uninstallFlowScreen1Community.value
    val EXIT_02_BUTTON: StringResource get() = uninstallFlowScreen1Start.value
    val EXIT_03_H1: StringResource get() = uninstallFlowScreen1HowToUse.value
    val EXIT_03_BUTTON: StringResource get() = uninstallFlowScreen1Check.value
    val EXIT_04_BUTTON: StringResource get() = uninstallFlowScreen1Proceed.value
    val EXIT_05_BUTTON: StringResource get() = uninstallFlowScreen1DontUninstall.value

    /**
     * Screen 2 texts, again under mixed EXIT numbers: EXIT_06_SUBHEADLINE reads the cancel text
     * and EXIT_04_SUBHEADLINE reads the uninstall text.
     */
    val EXIT_02_BODY: StringResource get() = uninstallFlowScreen2Title.value
    val EXIT_02_PLACEHOLDER: StringResource get() = uninstallFlowReasonOtherHintHolder.value
    val EXIT_06_SUBHEADLINE: StringResource get() = uninstallFlowScreen2Cancel.value
    val EXIT_04_SUBHEADLINE: StringResource get() = uninstallFlowScreen2Uninstall.value

    /**
     * Seven reason texts. Holders with no import here, such as uninstallFlowReasonScale and
     * uninstallFlowReasonSpace, resolve from app.core itself.
     */
    val REASON_WRONG_CONTENT: StringResource get() = uninstallFlowReasonContent.value
    val REASON_VOLUME_CONTENT: StringResource get() = uninstallFlowReasonScale.value
    val REASON_LIMITED_INTERACTION: StringResource get() = uninstallFlowReasonLackHolder.value
    val REASON_CONFUSING_FEATURES: StringResource get() = uninstallFlowReasonIntroductionHolder.value
    val REASON_SPACE_USAGE: StringResource get() = uninstallFlowReasonSpace.value
    val REASON_MESSY_NOTIFICATIONS: StringResource get() = uninstallFlowReasonNotificationsHolder.value
    val REASON_OTHER: StringResource get() = uninstallFlowReasonOtherHolder.value
}
