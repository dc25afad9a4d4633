/*
 * Opens the app's database through DatabaseDriverFactory before each test and closes it after.
 * Each test writes rows through the DAOs, then checks what remains after a second insert, after
 * deleteAll, or after ChatDatabaseApi.load().
 */
package app.core

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.sytevel.feature.db.impl.database.LolaRoomDatabase
import com.sytevel.feature.db.model.GiftEntity
import com.sytevel.feature.db.model.StoryEntity
import com.sytevel.feature.db.model.UserEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The "lola" database, opened through the app's DatabaseDriverFactory, keeps two rules its callers
 * rest on: inserting a known user keeps the row (the callers update on -1) and so the user's
 * stories, and deleteAll, which deleting the account (J64) runs, empties the tables.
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

    /**
     * Only the id and the name vary between calls; the other positional values just fill the
     * entity.
     */
    private fun user(id: String, name: String) = UserEntity(
        id, 7L, name, "regular", 25L, true, false, 10L, null, "thumb", "mascot", 1L, true, 2L,
        3L, 4L, "bio", null, "female", null, "music",
    )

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
        // The gift row is added so that the check below covers a third table alongside users and
        // stories.
        db.giftDao().insertGift(
            GiftEntity("g1", 1L, "Rose", 5L, false, "i", "video", "a", "al", "s", null, null, "idle", "idle", 1L, 1L)
        )
        db.deleteAll()
        assertNull(db.userDao().getUserById("u1"))
        assertTrue(db.storyDao().getAllStories().isEmpty())
        assertTrue(db.giftDao().getAllGifts().isEmpty())
    }

    @Test
    fun clearingThroughTheChatDatabaseApiEmptiesTheTables() = runBlocking {
        db.userDao().insertUser(user("u1", "Ann"))
        val factory = DatabaseDriverFactory(ApplicationProvider.getApplicationContext())
        // The API gets a second factory but repositories over this same db.
        val api = ChatDatabaseApi(factory, ChatMessageRepository(db), RoomUserStorage(db), RoomChatStorage(db), GiftRepositoryImpl(db))
        // isRight() only says load succeeded; the next line shows it also cleared the rows this db
        // reads.
        assertTrue(api.load().isRight())
        assertNull(db.userDao().getUserById("u1"))
    }
}
