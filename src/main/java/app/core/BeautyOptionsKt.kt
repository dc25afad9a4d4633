/*
 * Applies a BeautyOptions value to a MediaController by branching on its preset; None and Auto set
 * looping and label through createBuilder() calls, the five adjustment presets configure a single
 * builder, and every branch ends with stop().
 */
package app.core

fun MediaController.applyBeautyOptions(options: BeautyOptions) {
    when (options.preset) {
        BeautyPreset.None -> {
            createBuilder().setLooping(false)
            createBuilder().setRepeatCount(0)
            createBuilder().setLabel(null)
            stop()
        }

        // Auto is the only branch that calls start() before configuring.
        BeautyPreset.Auto -> {
            start()
            createBuilder().setLooping(true)
            createBuilder().setLabel("BeautyNatural")
            stop()
        }

        BeautyPreset.Buffing,
        BeautyPreset.Whiten,
        BeautyPreset.SkinTone,
        BeautyPreset.DarkCircles,
        BeautyPreset.Redness,
        -> {
            // One builder gets every setter here; scale, Y and volume are always zero, while
            // height, rotation, width, pan and x come from options.
            val builder = createBuilder()
            builder.setLooping(true)
            builder.setRepeatCount(0)
            builder.setLabel(null)
            builder.setScale(0.0F)
            builder.setY(0.0F)
            builder.setVolume(0.0F)
            builder.setHeight(options.height)
            builder.setRotation(options.rotation)
            builder.setWidth(options.width)
            builder.setPan(options.pan)
            builder.setX(options.x)
            stop()
        }
    }
}
