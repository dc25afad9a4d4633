package app.core

import ai.lola.app.feature.chats.chat_room.ui.ChatRoomAction
import ai.lola.app.feature.main.ui.MainComponentBase.MainChild
import ai.lola.app.testing.LolaAppHarness
import ai.lola.app.testing.signUp
import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ContentUris
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.provider.MediaStore
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.net.URI
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * J52 from the app's start: the user and Nora have written to each other. From the chats tab the
 * user opens her room, taps the gallery button, chooses the gallery and picks a photo the phone's
 * gallery holds. The photo is uploaded to the backend, Nora receives it as an image message, and
 * the room shows it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChatRoomPhotoSendFromStartTest {
    private val app = LolaAppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun galleryPhotoReachesNoraAndShowsInTheRoom() {
        app.start()
        app.signUp("${app.account!!.userId}@example.com", streamer = false)
        val nora = app.createAccount("photo-nora", "Nora")
        app.server.sendMessage(app.account!!.userId, nora.userId, """[{"type":"text","text":"I have a cat"}]""")
        app.server.sendMessage(nora.userId, app.account!!.userId, """[{"type":"text","text":"Show me"}]""")
        val photo = galleryPhoto()
        shadowOf(app.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val room = app.launchToHome()
        val ui = room.ui
        ui.click(ui.text(Res.string.tab_chats))
        ui.click("Nora")
        ui.waitUntil { room.main.mainChild() is MainChild.ChatRoomChild }

        room.component.dispatch(ChatRoomAction.InputAreaAction(ScreenEvent3.OnGalleryClick))
        ui.click(ui.text(Res.string.gallery))
        val activity = shadowOf(room.main.get())
        ui.waitUntil { activity.peekNextStartedActivityForResult() != null }
        activity.receiveResult(activity.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(photo))

        val chatId = app.call("GET", "chat/by-users?userIds=${app.account!!.userId}", nora.accessToken)["chatId"]!!.jsonPrimitive.content
        ui.waitUntil(30_000) { app.call("GET", "chat/messages/$chatId", nora.accessToken)["data"]!!.jsonArray.size == 3 }
        val photoItem = app.call("GET", "chat/messages/$chatId", nora.accessToken)["data"]!!.jsonArray
            .map { it.jsonObject["content"]!!.jsonArray.single().jsonObject }.single { it["type"]!!.jsonPrimitive.content == "image" }
        val served = URI(photoItem["url"]!!.jsonPrimitive.content).toURL().readBytes()
        assertEquals(64, BitmapFactory.decodeByteArray(served, 0, served.size).width)
        // The room shows a third message, the photo, with its time.
        ui.waitUntil { ui.texts().count { Regex("\\d{1,2}:\\d{2} [AP]M").matches(it) } == 3 }
    }

    /** A photo as the phone's gallery holds it: a MediaStore image the content resolver opens. */
    private fun galleryPhoto(): android.net.Uri {
        val bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(200, 120, 40)) }
        val bytes = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        val uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1001)
        shadowOf(app.app.contentResolver).registerInputStreamSupplier(uri) { ByteArrayInputStream(bytes) }
        return uri
    }
}
