package app.core

import ai.lola.app.feature.chats.chat_room.ui.ChatRoomAction
import ai.lola.app.feature.chats.chat_room.ui.ChatRoomChild
import ai.lola.app.feature.main.ui.MainComponentBase.MainChild
import ai.lola.app.testing.LolaAppHarness
import ai.lola.app.testing.signUp
import android.Manifest
import android.app.Application
import android.content.ContentUris
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.provider.MediaStore
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * J52 from the app's start: the user and Nora have written to each other. From the chats tab the
 * user opens her room, taps the gallery button, and in the media picker's grid of the phone's
 * gallery selects a photo and sends it. The photo is uploaded to the backend, Nora receives it as
 * an image message, and the room shows it.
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
        galleryPhoto()
        shadowOf(app.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val room = app.launchToHome()
        val ui = room.ui
        ui.click(ui.text(Res.string.tab_chats))
        ui.click("Nora")
        ui.waitUntil { room.main.mainChild() is MainChild.ChatRoomChild }

        room.component.dispatch(ChatRoomAction.InputAreaAction(MessageInputEvent.OnGalleryClick))
        ui.click("Not selected")
        ui.click(ui.text(Res.string.trimiteopoze))

        val chatId = app.call("GET", "chat/by-users?userIds=${app.account!!.userId}", nora.accessToken)["chatId"]!!.jsonPrimitive.content
        ui.waitUntil(30_000) { app.call("GET", "chat/messages/$chatId", nora.accessToken)["data"]!!.jsonArray.size == 3 }
        val photoItem = app.call("GET", "chat/messages/$chatId", nora.accessToken)["data"]!!.jsonArray
            .map { it.jsonObject["content"]!!.jsonArray.single().jsonObject }.single { it["type"]!!.jsonPrimitive.content == "image" }
        val served = URI(photoItem["url"]!!.jsonPrimitive.content).toURL().readBytes()
        assertEquals(64, BitmapFactory.decodeByteArray(served, 0, served.size).width)
        // The room shows a third message, the photo, with its time.
        ui.waitUntil { ui.texts().count { Regex("\\d{1,2}:\\d{2} [AP]M").matches(it) } == 3 }
    }

    /** In the room's gallery the user taps the photo and, in its preview, Crop: the crop screen opens under its title. */
    @Test
    fun cropFromThePhotosPreviewOpensTheCropScreen() {
        app.start()
        app.signUp("${app.account!!.userId}@example.com", streamer = false)
        galleryPhoto()
        shadowOf(app.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val room = app.openNorasRoomFromChats(app.createAccount("crop-nora", "Nora"))
        val ui = room.ui
        room.component.dispatch(ChatRoomAction.InputAreaAction(MessageInputEvent.OnGalleryClick))
        ui.waitFor("Not selected")
        // The photo's tile: the clickable just before its selection mark.
        val nodes = ui.nodes()
        nodes[nodes.indexOfFirst { "Not selected" in it.config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() } } - 1]
            .config[SemanticsActions.OnClick].action!!.invoke()
        ui.click("Crop")

        ui.waitUntil { room.component.stack.value.active.instance is ChatRoomChild.Crop }
        ui.waitUntil { ui.nodes().any { node -> node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == ui.text(Res.string.crop) } } }
    }

    /** A photo as the phone's gallery holds it: a MediaStore image the content resolver lists and opens. */
    private fun galleryPhoto(): android.net.Uri {
        Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
        val bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(200, 120, 40)) }
        val bytes = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        val uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1001)
        shadowOf(app.app.contentResolver).registerInputStreamSupplier(uri) { ByteArrayInputStream(bytes) }
        return uri
    }

    /** MediaStore as the phone answers it: one JPEG photo, id 1001, in the Camera album. */
    class Gallery : ContentProvider() {
        private val row = mapOf(
            MediaStore.MediaColumns._ID to 1001L,
            MediaStore.Files.FileColumns.MEDIA_TYPE to MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE,
            MediaStore.MediaColumns.MIME_TYPE to "image/jpeg",
            MediaStore.MediaColumns.DATE_ADDED to 1_700_000_000L,
            MediaStore.MediaColumns.BUCKET_ID to "1",
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME to "Camera",
        )

        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor =
            (projection ?: row.keys.toTypedArray()).let { columns -> MatrixCursor(columns).apply { addRow(columns.map { row[it] }) } }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }
}
