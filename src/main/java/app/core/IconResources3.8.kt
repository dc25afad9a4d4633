@file:OptIn(InternalResourceApi::class)

package app.core

import app.core.StringKeys.ResourceScope
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import app.core.ResourceItem
import org.jetbrains.compose.resources.StringResource

// String resource definitions, with lazily cached resources and their accessors.
object IconResources3 {
  /**
   * Builds the "incoming_video_call" entry. The id is the key with a "string:" prefix, and both
   * must name the same string. Each call returns a new StringResource. There are nine
   * language-qualified items plus one with an empty qualifier set. A locale whose language is not
   * in ar, es, ja, pt, ru, tr, uk, vi or zh, for example "de", is served from the unqualified
   * values file. Each path and its two numbers are fixed for that file. They are stated here, not
   * computed, so they stay correct only while that file is unchanged.
   */
  fun buildIncomingVideoCall(): StringResource =
    StringResource(
      "string:incoming_video_call", "incoming_video_call", setOf(
        ResourceItem(
          setOf(LanguageQualifier("ar")),
          "composeResources/lola/values-ar/strings.commonMain.cvr", 17109, 75
        ),
        ResourceItem(
          setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr",
          14377, 55
        ),
        ResourceItem(
          setOf(LanguageQualifier("ja")),
          "composeResources/lola/values-ja/strings.commonMain.cvr", 16168, 63
        ),
        ResourceItem(
          setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr",
          14353, 63
        ),
        ResourceItem(
          setOf(LanguageQualifier("ru")),
          "composeResources/lola/values-ru/strings.commonMain.cvr", 20473, 79
        ),
        ResourceItem(
          setOf(LanguageQualifier("tr")),
          "composeResources/lola/values-tr/strings.commonMain.cvr", 14904, 63
        ),
        ResourceItem(
          setOf(LanguageQualifier("uk")),
          "composeResources/lola/values-uk/strings.commonMain.cvr", 20493, 79
        ),
        ResourceItem(
          setOf(LanguageQualifier("vi")),
          "composeResources/lola/values-vi/strings.commonMain.cvr", 15949, 63
        ),
        ResourceItem(
          setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr",
          12324, 51
        ),
        ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 13841, 55)
      )
    )

  /**
   * Same shape as the entry above: nine qualified items and one fallback. The two numbers for one
   * language differ between keys. Here ru gives 24507, 46 while the default gives 16509, 22, so
   * copying a block to add a key means replacing every pair, not only the key strings.
   */
  fun buildMissed(): StringResource =
    StringResource(
      "string:missed", "missed", setOf(
        ResourceItem(
          setOf(LanguageQualifier("ar")),
          "composeResources/lola/values-ar/strings.commonMain.cvr", 20499, 26
        ),
        ResourceItem(
          setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr",
          17239, 26
        ),
        ResourceItem(
          setOf(LanguageQualifier("ja")),
          "composeResources/lola/values-ja/strings.commonMain.cvr", 19144, 30
        ),
        ResourceItem(
          setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr",
          17151, 26
        ),
        ResourceItem(
          setOf(LanguageQualifier("ru")),
          "composeResources/lola/values-ru/strings.commonMain.cvr", 24507, 46
        ),
        ResourceItem(
          setOf(LanguageQualifier("tr")),
          "composeResources/lola/values-tr/strings.commonMain.cvr", 17732, 30
        ),
        ResourceItem(
          setOf(LanguageQualifier("uk")),
          "composeResources/lola/values-uk/strings.commonMain.cvr", 24519, 38
        ),
        ResourceItem(
          setOf(LanguageQualifier("vi")),
          "composeResources/lola/values-vi/strings.commonMain.cvr", 19083, 22
        ),
        ResourceItem(
          setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr",
          14760, 22
        ),
        ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 16509, 22)
      )
    )

  /**
   * The key appears twice, once in the "string:"-prefixed id and once bare. Renaming one without
   * the other leaves an id that no longer matches its key.
   */
  fun buildIncorrectPassword(): StringResource =
    StringResource(
      "string:incorrect_password", "incorrect_password", setOf(
        ResourceItem(
          setOf(LanguageQualifier("ar")),
          "composeResources/lola/values-ar/strings.commonMain.cvr", 17185, 74
        ),
        ResourceItem(
          setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr",
          14433, 58
        ),
        ResourceItem(
          setOf(LanguageQualifier("ja")),
          "composeResources/lola/values-ja/strings.commonMain.cvr", 16232, 78
        ),
        ResourceItem(
          setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr",
          14417, 46
        ),
        ResourceItem(
          setOf(LanguageQualifier("ru")),
          "composeResources/lola/values-ru/strings.commonMain.cvr", 20553, 66
        ),
        ResourceItem(
          setOf(LanguageQualifier("tr")),
          "composeResources/lola/values-tr/strings.commonMain.cvr", 14968, 46
        ),
        ResourceItem(
          setOf(LanguageQualifier("uk")),
          "composeResources/lola/values-uk/strings.commonMain.cvr", 20573, 78
        ),
        ResourceItem(
          setOf(LanguageQualifier("vi")),
          "composeResources/lola/values-vi/strings.commonMain.cvr", 16013, 62
        ),
        ResourceItem(
          setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr",
          12376, 42
        ),
        ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 13897, 50)
      )
    )

  /**
   * Ten items across ten different files, one per language and one fallback. Dropping an item does
   * not fail here. That language then resolves to the unqualified fallback text instead.
   */
  fun buildMissedImportantNotifications(): StringResource =
    StringResource(
      "string:missed_important_notifications", "missed_important_notifications", setOf(
        ResourceItem(
          setOf(LanguageQualifier("ar")),
          "composeResources/lola/values-ar/strings.commonMain.cvr", 20404, 94
        ),
        ResourceItem(
          setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr",
          17148, 90
        ),
        ResourceItem(
          setOf(LanguageQualifier("ja")),
          "composeResources/lola/values-ja/strings.commonMain.cvr", 19049, 94
        ),
        ResourceItem(
          setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr",
          17064, 86
        ),
        ResourceItem(
          setOf(LanguageQualifier("ru")),
          "composeResources/lola/values-ru/strings.commonMain.cvr", 24388, 118
        ),
        ResourceItem(
          setOf(LanguageQualifier("tr")),
          "composeResources/lola/values-tr/strings.commonMain.cvr", 17641, 90
        ),
        ResourceItem(
          setOf(LanguageQualifier("uk")),
          "composeResources/lola/values-uk/strings.commonMain.cvr", 24400, 118
        ),
        ResourceItem(
          setOf(LanguageQualifier("vi")),
          "composeResources/lola/values-vi/strings.commonMain.cvr", 18996, 86
        ),
        ResourceItem(
          setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr",
          14685, 74
        ),
        ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 16426, 82)
      )
    )

  /**
   * Each ResourceItem pairs one qualifier set with one file. No two items here share a qualifier
   * set, so the choice for a given language is never ambiguous.
   */
  fun buildInitializingCamera(): StringResource =
    StringResource(
      "string:initializing_camera", "initializing_camera", setOf(
        ResourceItem(
          setOf(LanguageQualifier("ar")),
          "composeResources/lola/values-ar/strings.commonMain.cvr", 17260, 79
        ),
        ResourceItem(
          setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr",
          14492, 59
        ),
        ResourceItem(
          setOf(LanguageQualifier("ja")),
          "composeResources/lola/values-ja/strings.commonMain.cvr", 16311, 63
        ),
        ResourceItem(
          setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr",
          14464, 59
        ),
        ResourceItem(
          setOf(LanguageQualifier("ru")),
          "composeResources/lola/values-ru/strings.commonMain.cvr", 20620, 83
        ),
        ResourceItem(
          setOf(LanguageQualifier("tr")),
          "composeResources/lola/values-tr/strings.commonMain.cvr", 15015, 63
        ),
        ResourceItem(
          setOf(LanguageQualifier("uk")),
          "composeResources/lola/values-uk/strings.commonMain.cvr", 20652, 83
        ),
        ResourceItem(
          setOf(LanguageQualifier("vi")),
          "composeResources/lola/values-vi/strings.commonMain.cvr", 16076, 71
        ),
        ResourceItem(
          setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr",
          12419, 59
        ),
        ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 13948, 59)
      )
    )

  /**
   * Built on every call, with no caching inside the function. Repeated use should go through a
   * lazy holder like the ones declared below, so all readers share one instance.
   */
  fun buildModerating(): StringResource =
    StringResource(
      "string:moderating", "moderating", setOf(
        ResourceItem(
          setOf(LanguageQualifier("ar")),
          "composeResources/lola/values-ar/strings.commonMain.cvr", 20670, 54
        ),
        ResourceItem(
          setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr",
          17378, 30
        ),
        ResourceItem(
          setOf(LanguageQualifier("ja")),
          "composeResources/lola/values-ja/strings.commonMain.cvr", 19295, 30
        ),
        ResourceItem(
          setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr",
          17294, 30
        ),
        ResourceItem(
          setOf(LanguageQualifier("ru")),
          "composeResources/lola/values-ru/strings.commonMain.cvr", 24730, 42
        ),
        ResourceItem(
          setOf(LanguageQualifier("tr")),
          "composeResources/lola/values-tr/strings.commonMain.cvr", 17891, 34
        ),
        ResourceItem(
          setOf(LanguageQualifier("uk")),
          "composeResources/lola/values-uk/strings.commonMain.cvr", 24734, 42
        ),
        ResourceItem(
          setOf(LanguageQualifier("vi")),
          "composeResources/lola/values-vi/strings.commonMain.cvr", 19282, 46
        ),
        ResourceItem(
          setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr",
          14883, 30
        ),
        ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 16648, 34)
      )
    )

  /**
   * The sizes here vary from 25 to 45 across languages, so the second number in each pair has to
   * come from that language's own file and cannot be shared between languages.
   */
  fun buildInterests(): StringResource =
    StringResource(
      "string:interests", "interests", setOf(
        ResourceItem(
          setOf(LanguageQualifier("ar")),
          "composeResources/lola/values-ar/strings.commonMain.cvr", 17340, 45
        ),
        ResourceItem(
          setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr",
          14552, 29
        ),
        ResourceItem(
          setOf(LanguageQualifier("ja")),
          "composeResources/lola/values-ja/strings.commonMain.cvr", 16375, 25
        ),
        ResourceItem(
          setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr",
          14524, 33
        ),
        ResourceItem(
          setOf(LanguageQualifier("ru")),
          "composeResources/lola/values-ru/strings.commonMain.cvr", 20704, 41
        ),
        ResourceItem(
          setOf(LanguageQualifier("tr")),
          "composeResources/lola/values-tr/strings.commonMain.cvr", 15079, 37
        ),
        ResourceItem(
          setOf(LanguageQualifier("uk")),
          "composeResources/lola/values-uk/strings.commonMain.cvr", 20736, 41
        ),
        ResourceItem(
          setOf(LanguageQualifier("vi")),
          "composeResources/lola/values-vi/strings.commonMain.cvr", 16148, 33
        ),
        ResourceItem(
          setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr",
          12479, 25
        ),
        ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 14008, 29)
      )
    )

  /**
   * The file paths differ only in the values-<language> directory name. That suffix and the
   * LanguageQualifier on the same item must name the same language.
   */
  fun buildInviteFriends(): StringResource =
    StringResource(
      "string:invite_friends", "invite_friends", setOf(
        ResourceItem(
          setOf(LanguageQualifier("ar")),
          "composeResources/lola/values-ar/strings.commonMain.cvr", 17386, 58
        ),
        ResourceItem(
          setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr",
          14582, 42
        ),
        ResourceItem(
          setOf(LanguageQualifier("ja")),
          "composeResources/lola/values-ja/strings.commonMain.cvr", 16401, 46
        ),
        ResourceItem(
          setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr",
          14558, 42
        ),
        ResourceItem(
          setOf(LanguageQualifier("ru")),
          "composeResources/lola/values-ru/strings.commonMain.cvr", 20746, 66
        ),
        ResourceItem(
          setOf(LanguageQualifier("tr")),
          "composeResources/lola/values-tr/strings.commonMain.cvr", 15117, 46
        ),
        ResourceItem(
          setOf(LanguageQualifier("uk")),
          "composeResources/lola/values-uk/strings.commonMain.cvr", 20778, 66
        ),
        ResourceItem(
          setOf(LanguageQualifier("vi")),
          "composeResources/lola/values-vi/strings.commonMain.cvr", 16182, 42
        ),
        ResourceItem(
          setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr",
          12505, 38
        ),
        ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 14038, 42)
      )
    )

  /**
   * Every item here carries 82 as its second number, in all nine languages and the fallback. Only
   * the first number differs from file to file.
   */
  fun buildInviteMessage(): StringResource =
    StringResource(
      "string:invite_message", "invite_message", setOf(
        ResourceItem(
          setOf(LanguageQualifier("ar")),
          "composeResources/lola/values-ar/strings.commonMain.cvr", 17445, 82
        ),
        ResourceItem(
          setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr",
          14625, 82
        ),
        ResourceItem(
          setOf(LanguageQualifier("ja")),
          "composeResources/lola/values-ja/strings.commonMain.cvr", 16448, 82
        ),
        ResourceItem(
          setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr",
          14601, 82
        ),
        ResourceItem(
          setOf(LanguageQualifier("ru")),
          "composeResources/lola/values-ru/strings.commonMain.cvr", 20813, 82
        ),
        ResourceItem(
          setOf(LanguageQualifier("tr")),
          "composeResources/lola/values-tr/strings.commonMain.cvr", 15164, 82
        ),
        ResourceItem(
          setOf(LanguageQualifier("uk")),
          "composeResources/lola/values-uk/strings.commonMain.cvr", 20845, 82
        ),
        ResourceItem(
          setOf(LanguageQualifier("vi")),
          "composeResources/lola/values-vi/strings.commonMain.cvr", 16225, 82
        ),
        ResourceItem(
          setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr",
          12544, 82
        ),
        ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 14081, 82)
      )
    )

  /**
   * Only the unqualified item exists for this key. Every locale, including the nine languages
   * listed elsewhere in this object, gets the text from the default values file.
   */
  fun buildInviteToPrivate(): StringResource =
    StringResource(
      "string:invite_to_private", "invite_to_private", setOf(
        ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 14164, 49)
      )
    )

  /**
   * The qualified items and the fallback follow the same layout as the other multi-language
   * entries, so the same rules about matching paths, qualifiers and per-file numbers apply here.
   */
  fun buildItsACrush(): StringResource =
    StringResource(
      "string:its_a_crush", "its_a_crush", setOf(
        ResourceItem(
          setOf(LanguageQualifier("ar")),
          "composeResources/lola/values-ar/strings.commonMain.cvr", 17528, 63
        ),
        ResourceItem(
          setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr",
          14708, 39
        ),
        ResourceItem(
          setOf(LanguageQualifier("ja")),
          "composeResources/lola/values-ja/strings.commonMain.cvr", 16531, 43
        ),
        ResourceItem(
          setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr",
          14684, 35
        ),
        ResourceItem(
          setOf(LanguageQualifier("ru")),
          "composeResources/lola/values-ru/strings.commonMain.cvr", 20896, 43
        ),
        ResourceItem(
          setOf(LanguageQualifier("tr")),
          "composeResources/lola/values-tr/strings.commonMain.cvr", 15247, 39
        ),
        ResourceItem(
          setOf(LanguageQualifier("uk")),
          "composeResources/lola/values-uk/strings.commonMain.cvr", 20928, 39
        ),
        ResourceItem(
          setOf(LanguageQualifier("vi")),
          "composeResources/lola/values-vi/strings.commonMain.cvr", 16308, 59
        ),
        ResourceItem(
          setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr",
          12627, 39
        ),
        ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 14214, 39)
      )
    )

  /**
   * For ru the second number is 85 and for uk it is 73, while most other languages give 49. Values
   * like these are per file and per key, and cannot be derived from neighbouring entries.
   */
  fun buildJoinAsGuest(): StringResource =
    StringResource(
      "string:join_as_guest", "join_as_guest", setOf(
        ResourceItem(
          setOf(LanguageQualifier("ar")),
          "composeResources/lola/values-ar/strings.commonMain.cvr", 17592, 45
        ),
        ResourceItem(
          setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr",
          14748, 49
        ),
        ResourceItem(
          setOf(LanguageQualifier("ja")),
          "composeResources/lola/values-ja/strings.commonMain.cvr", 16575, 53
        ),
        ResourceItem(
          setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr",
          14720, 49
        ),
        ResourceItem(
          setOf(LanguageQualifier("ru")),
          "composeResources/lola/values-ru/strings.commonMain.cvr", 20940, 85
        ),
        ResourceItem(
          setOf(LanguageQualifier("tr")),
          "composeResources/lola/values-tr/strings.commonMain.cvr", 15287, 49
        ),
        ResourceItem(
          setOf(LanguageQualifier("uk")),
          "composeResources/lola/values-uk/strings.commonMain.cvr", 20968, 73
        ),
        ResourceItem(
          setOf(LanguageQualifier("vi")),
          "composeResources/lola/values-vi/strings.commonMain.cvr", 16368, 65
        ),
        ResourceItem(
          setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr",
          12667, 49
        ),
        ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 14254, 41)
      )
    )

  /**
   * Kotlin's lazy with no mode argument is synchronized. The builder runs once, on the first read
   * of value, and every later read returns that same StringResource, even when the first reads
   * happen on several threads at once. If the builder throws, nothing is stored, and the next read
   * runs it again.
   */
  val resourceHelpingYouConnectFaster = lazy { IconResources3.buildHelpingYouConnectFaster() }

  val resourceMessage = lazy { IconResources3.buildMessage() }

  val resourceHideChat = lazy { IconResources3.buildHideChat() }

  val resourceMessageRequests = lazy { IconResources3.buildMessageRequests() }

  val resourceHistory = lazy { IconResources3.buildHistory() }

  /**
   * The holder name and the builder name follow different patterns here: resourceMessages calls
   * buildCreateMessages. Searching by one name will not find the other. The same applies to the
   * other holders whose builders carry the Create prefix.
   */
  val resourceMessages = lazy { IconResources3.buildCreateMessages() }

  val resourceHistoryIsEmpty = lazy { IconResources3.buildHistoryIsEmpty() }

  val resourceMessagesAreWaiting = lazy { IconResources3.buildCreateMessagesAreWaiting() }

  val resourceHowOldAreYou = lazy { IconResources3.buildHowOldAreYou() }

  val resourceMicrophone = lazy { IconResources3.buildCreateMicrophone() }

  val resourceIAmHere = lazy { IconResources3.buildIAmHere() }

  val resourceMicrophonePermissionDescription = lazy { IconResources3.buildCreateMicrophonePermissionDescription() }

  val resourceIdCopied = lazy { IconResources3.buildIdCopied() }

  val resourceMin = lazy { IconResources3.buildCreateMin() }

  val resourceIdentify = lazy { IconResources3.buildIdentify() }

  val resourceMissedCall = lazy { IconResources3.buildCreateMissedCall() }


  /**
   * These accessors are extension properties on ResourceScope, and the receiver is never read. It
   * only limits where the snake_case names are visible. Each getter returns the shared instance
   * from its lazy holder, so the first access anywhere triggers the build.
   */
  public val ResourceScope.helping_you_connect_faster: StringResource
    get() = IconResources3.resourceHelpingYouConnectFaster.value

  public val ResourceScope.message: StringResource
    get() = IconResources3.resourceMessage.value

  public val ResourceScope.hide_chat: StringResource
    get() = IconResources3.resourceHideChat.value

  public val ResourceScope.message_requests: StringResource
    get() = IconResources3.resourceMessageRequests.value

  public val ResourceScope.history: StringResource
    get() = IconResources3.resourceHistory.value

  /**
   * This accessor is named messages but reads resourceMessages, which is built by
   * buildCreateMessages. Renaming any one of the three leaves the other two unchanged.
   */
  public val ResourceScope.messages: StringResource
    get() = IconResources3.resourceMessages.value

  public val ResourceScope.history_is_empty: StringResource
    get() = IconResources3.resourceHistoryIsEmpty.value

  public val ResourceScope.messages_are_waiting: StringResource
    get() = IconResources3.resourceMessagesAreWaiting.value

  public val ResourceScope.how_old_are_you: StringResource
    get() = IconResources3.resourceHowOldAreYou.value

  public val ResourceScope.microphone: StringResource
    get() = IconResources3.resourceMicrophone.value

  public val ResourceScope.i_am_here: StringResource
    get() = IconResources3.resourceIAmHere.value

  public val ResourceScope.microphone_permission_description: StringResource
    get() = IconResources3.resourceMicrophonePermissionDescription.value

  public val ResourceScope.id_copied: StringResource
    get() = IconResources3.resourceIdCopied.value

  /**
   * The short name min is declared on ResourceScope, so it only comes into scope through that
   * receiver.
   */
  public val ResourceScope.min: StringResource
    get() = IconResources3.resourceMin.value

  public val ResourceScope.identify: StringResource
    get() = IconResources3.resourceIdentify.value

  /**
   * Reading missed_call builds its resource on first use through resourceMissedCall, the same as
   * every other accessor in this object.
   */
  public val ResourceScope.missed_call: StringResource
    get() = IconResources3.resourceMissedCall.value
}
