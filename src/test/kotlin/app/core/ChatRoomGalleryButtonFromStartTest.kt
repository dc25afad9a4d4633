/*
 * Checks that the chat room's gallery button turns on while the room stays open. The test signs
 * up, lets Omar write first, serves a MediaStore provider with one empty image at ID 1001 and
 * grants the media permissions, then opens his room from the Chats tab. The button must be
 * disabled, become enabled after the user's reply, and open the picker when its click action runs.
 * galleryButton has no label to search by, so it finds the button by position relative to the text
 * field.
 */
package app.core

import ai.lola.app.feature.main.ui.MainComponentBase.MainChild
import ai.lola.app.testing.LolaAppHarness
import ai.lola.app.testing.signUp
import android.Manifest
import android.app.Application
import android.content.ContentUris
import android.provider.MediaStore
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import ai.lola.app.testing.UiDriver
import java.io.ByteArrayInputStream
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * J52 from the app's start: only Omar has written, so his room's gallery button is disabled. The
 * user answers him in the open room; the button enables there, and one tap opens the media picker.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChatRoomGalleryButtonFromStartTest {
    private val app = LolaAppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun answeringOmarEnablesTheGalleryButtonInTheOpenRoom() {
        app.start()
        app.signUp("${app.account!!.userId}@example.com", streamer = false)
        val omar = app.createAccount("gallery-omar", "Omar")
        app.server.sendMessage(omar.userId, app.account!!.userId, """[{"type":"text","text":"Hi, I'm Omar"}]""")
        // Queries to the MediaStore authority go to this provider class.
        Robolectric.setupContentProvider(ChatRoomPhotoSendFromStartTest.Gallery::class.java, MediaStore.AUTHORITY)
        val photo = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1001)
        // Reading the photo URI yields zero bytes.
        shadowOf(app.app.contentResolver).registerInputStreamSupplier(photo) { ByteArrayInputStream(ByteArray(0)) }
        // Grants both media permissions up front, so the app's permission checks for them pass.
        shadowOf(app.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val room = app.launchToHome()
        val ui = room.ui
        ui.click(ui.text(Res.string.tab_chats))
        ui.click("Omar")
        ui.waitUntil { room.main.mainChild() is MainChild.ChatRoomChild }
        ui.waitFor("Hi, I'm Omar")
        assertFalse(ui.galleryButton().enabled())

        ui.send("Hi Omar")
        // The room is not reopened: the button must enable in the room already on screen.
        ui.waitUntil(30_000) { ui.galleryButton().enabled() }
        // The button has no text to click by, so its OnClick action is invoked directly.
        ui.galleryButton().config[SemanticsActions.OnClick].action!!.invoke()
        ui.waitFor("Not selected")
    }

    /** The input row's gallery button: of the two icons left of the text field, the farther one. */
    private fun UiDriver.galleryButton(): SemanticsNode {
        // Requires exactly one text field on screen.
        val input = fields().single().boundsInRoot
        // Keeps clickable unlabelled nodes that end at or left of the field's left edge (1px
        // slack) and overlap it vertically, nearest first. With icons ending at 80 and 40 and the
        // field starting at 100, index 1 picks the one ending at 40; fewer than two matches
        // throws.
        return nodes().filter { it.config.contains(SemanticsActions.OnClick) && SemanticsProperties.Text !in it.config }
            .filter { it.boundsInRoot.right <= input.left + 1 && it.boundsInRoot.top < input.bottom && it.boundsInRoot.bottom > input.top }
            .sortedByDescending { it.boundsInRoot.right }[1]
    }

    /**
     * Enabled means the node has no Disabled property.
     */
    private fun SemanticsNode.enabled() = !config.contains(SemanticsProperties.Disabled)
}
