/*
 * Provides two handler builders that turn the expression state's frame and time readings into
 * seconds or frames. Each declares named queries resolved against the evaluation context. A
 * combining function then reads their results by position and returns a JS number. Both builders
 * derive frames per second as the reciprocal of the frame duration.
 */
package app.core

object FrameTimeHandlers {

    /**
     * Builds a handler that divides the `frame` query result by the `fps` query result.
     */
    @JvmStatic
    fun frameAndFpsQuery(): ActionHandler {
        return createActionHandler(
            arrayOf(
                createQuery("frame", resolver = queryResolver { context ->
                    val state = getExpressionState(context)
                    toJsNumber(state.currentFrame())
                }),
                createQuery("fps", resolver = queryResolver { context ->
                    val state = getExpressionState(context)
                    // For example, a frame duration of 0.04 gives 25 fps, and a zero duration
                    // gives Infinity under float division.
                    toJsNumber(1f / state.frameTiming().frameDuration())
                }),
            ),
        ) { context, results ->
            val frame = (results[0]?.toObject(context) as Number).toFloat()
            // A null or non-numeric result makes the cast throw rather than fall back to a
            // default.
            val fps = (results[1]?.toObject(context) as Number).toFloat()
            // For example, frame 50 at 25 fps gives 2 seconds.
            toJsNumber(frame / fps)
        }
    }

    /**
     * Builds a handler that multiplies the `time` query result by the `fps` query result.
     * When `isDuration` is true, the state's duration is added to the time first.
     */
    @JvmStatic
    fun timeAndFpsQuery(): ActionHandler {
        return createActionHandler(
            arrayOf(
                createQuery("time", resolver = queryResolver { context ->
                    toJsNumber((getExpressionState(context).currentTime().s() / 100f) + getExpressionState(context).timeOffset().seconds())
                }),
                createQuery("fps", resolver = queryResolver { context ->
                    val state = getExpressionState(context)
                    toJsNumber(1f / state.frameTiming().frameDuration())
                }),
                createQuery("isDuration", resolver = queryResolver { _ ->
                    toJsBoolean(false)
                }),
            ),
        ) { context, results ->
            val time = (results[0]?.toObject(context) as Number).toFloat()
            val fps = (results[1]?.toObject(context) as Number).toFloat()
            // The isDuration query always resolves to false, so only the else branch below runs.
            val isDurationMode = results[2]?.toObject(context) as Boolean

            toJsNumber(
                if (isDurationMode) {
                    ((getExpressionState(context).duration().s() / 100f) + time) * fps
                } else {
                    // For example, 2 seconds at 25 fps gives frame 50.
                    time * fps
                },
            )
        }
    }
}
