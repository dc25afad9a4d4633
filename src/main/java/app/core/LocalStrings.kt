package app.core

/**
 * The settings screen's strings, under the names its view model reads them by. Each is a string
 * resource, resolved to the current locale's text when shown.
 */
object LocalStrings {
    val current: SettingsStrings
        get() = SettingsStrings
}

object SettingsStrings {
    val lang: StringResource get() = StringResources.english()
    val selectLanguage: StringResource get() = StringResourcesGToM.languageString()
    val terms: StringResource get() = StringResourcesRToU.termsConditions()
    val policy: StringResource get() = ColorResources.privacyPolicy()
    val debug: StringResource get() = createDebugMenu()
    val inviteFriends: StringResource get() = StringResourcesGToM.buildInviteFriends()
    val contactSupport: StringResource get() = StringResources.buildContactSupport()
    val manageAccount: StringResource get() = StringResourcesGToM.createManageAccountResource()
    val mediaAutoDownload: StringResource get() = StringResourcesGToM.mediaGalleryString()
    val freeUpSpace: StringResource get() = createFreeUpSpace()
    val blockedListTitle: StringResource get() = StringResources2.blockedList()
    val blurTitle: StringResource get() = StringResources2.blurEffect()
    val connectionModeTitle: StringResource get() = StringResources.connectionModeSlot.value
    val oneClickGiftingTitle: StringResource get() = ColorResources.createOneClickGifting()
    val notificationsTitle: StringResource get() = makeNotifications()
    val liveChanelNotificationMessage: StringResource get() = StringResourcesGToM.getLiveNotifications()

    /** "%1$s used", with the storage size. */
    val storageUsed: StringResource by lazy {
        StringResource(
            "string:storage_used", "storage_used",
            setOf(ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 47254L, 32L))
        )
    }
}

/** The resource as a text source; with arguments, they fill its placeholders in order. */
fun StringResource.toValueContainer(vararg args: Any?): StringSource =
    if (args.isEmpty()) ofResource(this) else ofResourceWithArgs(this, *args)
