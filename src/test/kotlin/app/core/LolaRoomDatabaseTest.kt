package app.core

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.sytevel.feature.db.impl.database.LolaRoomDatabase
import com.sytevel.feature.db.model.ChatEntity
import com.sytevel.feature.db.model.GiftEntity
import com.sytevel.feature.db.model.IncomingMessage
import com.sytevel.feature.db.model.MessageContentEntity
import com.sytevel.feature.db.model.StoryEntity
import com.sytevel.feature.db.model.UserEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Opens the "lola" database through the app's DatabaseDriverFactory and works on it through the
 * checked-in DAO implementations.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LolaRoomDatabaseTest {
    private lateinit var db: LolaRoomDatabase

    @Before
    fun open() {
        db = DatabaseDriverFactory(ApplicationProvider.getApplicationContext()).getDatabase()
    }

    @After
    fun close() {
        db.close()
    }

    private fun user(id: String, name: String) = UserEntity(
        id, 7L, name, "regular", 25L, true, false, 10L, null, "thumb", "mascot", 1L, true, 2L,
        3L, 4L, "bio", null, "female", null, "music",
    )

    @Test
    fun userWrittenThroughDaoReadsBack() = runBlocking {
        val stored = user("u1", "Ann")
        assertNotEquals(-1L, db.userDao().insertUser(stored))
        assertEquals(stored, db.userDao().getUserById("u1"))
    }

    @Test
    fun insertingAKnownUserKeepsTheRowAndItsStories() = runBlocking {
        db.userDao().insertUser(user("u1", "Ann"))
        db.storyDao().insertStory(StoryEntity("s1", "u1", "v", "p", null, 5L))
        // The callers update on -1; a replace would have cascaded the story away.
        assertEquals(-1L, db.userDao().insertUser(user("u1", "Other")))
        assertEquals("Ann", db.userDao().getUserById("u1")?.username)
        assertEquals(1, db.storyDao().getStoriesForUser("u1").size)
    }

    @Test
    fun deleteAllEmptiesTheTables() = runBlocking {
        db.userDao().insertUser(user("u1", "Ann"))
        db.storyDao().insertStory(StoryEntity("s1", "u1", "v", "p", null, 5L))
        db.giftDao().insertGift(
            GiftEntity("g1", 1L, "Rose", 5L, false, "i", "video", "a", "al", "s", null, null, "idle", "idle", 1L, 1L)
        )
        db.deleteAll()
        assertNull(db.userDao().getUserById("u1"))
        assertTrue(db.storyDao().getAllStories().isEmpty())
        assertTrue(db.giftDao().getAllGifts().isEmpty())
    }

    @Test
    fun chatSavedWithItsLastMessageReadsBackWithAllContentBlocks() = runBlocking {
        val chat = ChatEntity(
            "c1", null, "private", "u1", true, 0L, false, false, 1L, 1L, null, null, false, null, false, false,
        )
        fun block(order: Long, text: String) = MessageContentEntity(
            messageId = "m1", tempId = null, contentType = "TEXT", textContent = text, textTranslate = null,
            giftId = null, mediaUrl = null, mediaType = null, callType = null, callDuration = null,
            contentOrder = order, moderatedText = null,
        )
        val message = ChatSyncBatch(
            "m1", null, "r1", "u1", "c1", "message", 100L, "SENT", 100L, false,
            listOf(block(0, "hi"), block(1, "there")),
        )
        db.chatDao().insertChatsWithRelatedData(
            listOf(ChatInsertionData(user("u1", "Ann"), emptyList(), chat, message, null))
        )
        val stored = db.chatDao().getChat("c1")!!
        assertEquals("Ann", stored.user.username)
        assertEquals("m1", stored.message?.message?.messageId)
        assertEquals(listOf("hi", "there"), db.chatDao().getMessageById("m1").map { it.textContent })
    }

    @Test
    fun fetchedHistoryKeepsOneRowPerServerMessage() = runBlocking {
        // Server messages carry an empty request id; each must still get its own row.
        val history = (1..3).map { i ->
            IncomingMessage("m$i", null, "", "u1", "c1", "message", 100L + i, "SENT", 100L + i, false, null, emptyList())
        }
        db.messageDao().upsertMessages(history, false)
        assertEquals(listOf("m1", "m2", "m3"), db.messageDao().getAllMessages().map { it.messageId }.sortedBy { it })
    }
}
