package app.core

import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/** Relative times ("now", "3 hours ago") in the device language, English where it has none. */
class LocaleStringsFallbackTest {
    private val saved = Locale.getDefault()

    @After
    fun restore() = Locale.setDefault(saved)

    @Test
    fun languagesWithoutWordingShowEnglishOthersTheirOwn() {
        Locale.setDefault(Locale.ENGLISH)
        val english = LocaleStrings.INSTANCE.now
        val englishPast = LocaleStrings.INSTANCE.pastFormat

        Locale.setDefault(Locale.JAPANESE)
        assertEquals(english, LocaleStrings.INSTANCE.now)
        assertEquals(englishPast, LocaleStrings.INSTANCE.pastFormat)

        Locale.setDefault(Locale.ITALIAN)
        assertEquals("adesso", LocaleStrings.INSTANCE.now)
    }
}
