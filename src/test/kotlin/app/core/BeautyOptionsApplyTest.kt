package app.core

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Beauty filters (J39): the stored options reach the video's media controller as applyBeautyOptions
 * sets them: an adjustable preset turns the effect on with the options' geometry, Auto with its
 * natural label, and None turns it off again. NoOpMediaController is the app's media controller, whose settings record each setter.
 */
class BeautyOptionsApplyTest {

    @Test
    fun anAdjustablePresetSetsItsValuesAndNoneTurnsTheEffectOff() {
        val controller = NoOpMediaController()
        val settings = controller.createBuilder() as NoOpMediaController.ServiceSettings

        controller.applyBeautyOptions(BeautyOptions(BeautyPreset.Whiten, 0.1f, 0.5f, 0.2f, 0.3f, 0.4f))
        assertTrue(settings.active)
        // setRotation, setHeight, setWidth, setPan and setX land in these fields of the settings.
        assertEquals(listOf(0.5f, 0.1f, 0.2f, 0.3f, 0.4f), listOf(settings.height, settings.width, settings.right, settings.offset, settings.top))

        controller.applyBeautyOptions(BeautyOptions.defaultOptions().copy(preset = BeautyPreset.Auto))
        assertEquals("BeautyNatural", settings.name)

        controller.applyBeautyOptions(BeautyOptions.defaultOptions())
        assertFalse(settings.active)
        assertNull(settings.name)
    }
}
