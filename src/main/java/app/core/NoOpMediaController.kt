/*
 * A media controller that accepts any AgoraService and ignores it, while keeping one
 * ServiceSettings builder whose fields start() returns to their defaults. Callers get that same
 * builder from createBuilder and write it through the setters, and the next start() wipes those
 * writes along with the extras map. ServiceSettings holds plain JVM fields, each written by
 * exactly one setter. Several setters write a field with a different name, so reset() clears each
 * field by calling the setter that targets it rather than the one that shares its name.
 */
package app.core

/**
 * Accepts every service and does nothing when handling one; start only resets the settings.
 */
class NoOpMediaController : MediaController() {

    /**
     * One settings instance per controller; createBuilder returns it instead of a new one, so
     * reset on start clears values left from earlier use.
     */
    private val settings: Builder = ServiceSettings()

    /**
     * Every call hands out the same object, so two callers holding it at once overwrite each
     * other's values.
     */
    override fun createBuilder(): Builder = settings

    /**
     * The service argument is never read, so the answer is the same for every service.
     */
    override fun canHandle(
        agoraService: AgoraService
    ): Boolean = true

    /**
     * Nothing is passed on, so values written to the builder never reach the service given here.
     */
    override fun handle(
        agoraService: AgoraService
    ) = Unit

    /**
     * The reset is start's only work. stop() leaves the settings as they are, so values written
     * after a start stay readable until the next start.
     */
    override fun start() {
        createBuilder().reset()
    }

    override fun stop() =
        Unit

    class ServiceSettings : MediaController.Builder() {

        @JvmField var active: Boolean = false
        @JvmField var left: Float = 0f
        @JvmField var top: Float = 0f
        @JvmField var right: Float = 0f
        @JvmField var bottom: Float = 0f
        /**
         * The only field whose default isn't zero, false or null; resetGeometry restores it to 1.
         */
        @JvmField var format: Int = 1
        @JvmField var scale: Float = 0f
        @JvmField var offset: Float = 0f
        @JvmField var depth: Float = 0f
        @JvmField var height: Float = 0f
        @JvmField var width: Float = 0f
        @JvmField var paused: Boolean = false
        @JvmField var name: String? = null
        @JvmField var count: Int = 0
        @JvmField var silent: Boolean = false
        @JvmField var label: String? = null
        @JvmField var rate: Float = 0f
        @JvmField var port: Int = 0
        @JvmField var timeout: Float = 0f
        @JvmField var index: Int = 0
        @JvmField var position: Float = 0f
        @JvmField var sessionId: Int = 0
        @JvmField var mask: Int = 0
        @JvmField var threshold: Float = 0f
        @JvmField var code: Int = 0
        @JvmField var style: Int = 0
        @JvmField var pitch: Float = 0f
        @JvmField var channelCount: Int = 0
        @JvmField var volume: Float = 0f
        @JvmField var mode: Int = 0
        @JvmField var gain: Float = 0f
        @JvmField var flags: Int = 0
        @JvmField var bitrate: Int = 0
        @JvmField var ratio: Float = 0f
        @JvmField var priority: Int = 0
        @JvmField var level: Int = 0
        @JvmField var speed: Float = 0f
        @JvmField var muted: Boolean = false
        @JvmField var pan: Float = 0f
        @JvmField var deviceId: String? = null
        @JvmField var visible: Boolean = false
        @JvmField var delay: Float = 0f

        /**
         * Values from setSize by key; a repeated key overwrites the earlier value.
         */
        private val extras = mutableMapOf<Int, Int>()

        override fun setLooping(value: Boolean) {
            active = value
        }

        /**
         * This setter writes left, not scale; setScale2 is the one that writes scale.
         */
        override fun setScale(value: Float) {
            left = value
        }

        /**
         * setX writes top and setY writes bottom. No setter here writes a field named x or y.
         */
        override fun setX(value: Float) {
            top = value
        }

        override fun setY(value: Float) {
            bottom = value
        }

        fun setFormat(value: Int) {
            format = value
        }

        fun setScale2(value: Float) {
            scale = value
        }

        /**
         * setPan writes offset and setVolume writes depth. The fields pan and volume belong to
         * setPan2 and setVolume2.
         */
        override fun setPan(value: Float) {
            offset = value
        }

        override fun setVolume(value: Float) {
            depth = value
        }

        /**
         * setRotation writes height, while setHeight writes width and setWidth writes right.
         */
        override fun setRotation(value: Float) {
            height = value
        }

        override fun setWidth(value: Float) {
            right = value
        }

        override fun setHeight(value: Float) {
            width = value
        }

        fun setPaused(value: Boolean) {
            paused = value
        }

        /**
         * This setter writes name; the field label has its own setter, setLabel2.
         */
        override fun setLabel(value: String?) {
            name = value
        }

        override fun setRepeatCount(value: Int) {
            count = value
        }

        fun setSilent(value: Boolean) {
            silent = value
        }

        fun setLabel2(value: String?) {
            label = value
        }

        fun setRate(value: Float) {
            rate = value
        }

        fun setPort(value: Int) {
            port = value
        }

        fun setTimeout(value: Float) {
            timeout = value
        }

        fun setIndex(value: Int) {
            index = value
        }

        fun setPosition(value: Float) {
            position = value
        }

        fun setSessionId(value: Int) {
            sessionId = value
        }

        fun setMask(value: Int) {
            mask = value
        }

        fun setThreshold(value: Float) {
            threshold = value
        }

        fun setCode(value: Int) {
            code = value
        }

        fun setStyle(value: Int) {
            style = value
        }

        fun setPitch(value: Float) {
            pitch = value
        }

        fun setChannelCount(value: Int) {
            channelCount = value
        }

        fun setVolume2(value: Float) {
            volume = value
        }

        fun setMode(value: Int) {
            mode = value
        }

        fun setGain(value: Float) {
            gain = value
        }

        fun setFlags(value: Int) {
            flags = value
        }

        fun setBitrate(value: Int) {
            bitrate = value
        }

        fun setRatio(value: Float) {
            ratio = value
        }

        fun setPriority(value: Int) {
            priority = value
        }

        fun setLevel(value: Int) {
            level = value
        }

        fun setSpeed(value: Float) {
            speed = value
        }

        fun setMuted(value: Boolean) {
            muted = value
        }

        fun setPan2(value: Float) {
            pan = value
        }

        fun setDeviceId(value: String?) {
            deviceId = value
        }

        fun setVisible(value: Boolean) {
            visible = value
        }

        fun setDelay(value: Float) {
            delay = value
        }

        /**
         * The value goes into extras rather than into any field, so only the extras.clear() in
         * reset() undoes it.
         */
        override fun setSize(key: Int, value: Int) {
            extras[key] = value
        }

        /**
         * Returns every field to its declared default through the setters and empties extras. A
         * new field needs a matching setter call in one of these helpers, or it survives start().
         */
        override fun reset() {
            // The helpers touch disjoint fields, so their order doesn't change the result.
            // extras.clear() is the only step that isn't done through a setter.
            resetGeometry()
            resetOffsets()
            resetMetadata()
            resetAll()
            resetPlayback()
            extras.clear()
        }

        /**
         * Covers active, left, right, top, bottom, format and scale.
         */
        private fun resetGeometry() {
            // setScale(0f) clears left, setWidth(0f) clears right, and setX/setY clear top and
            // bottom.
            setLooping(false)
            setScale(0f)
            setWidth(0f)
            setX(0f)
            setY(0f)
            setFormat(1)
            setScale2(0f)
        }

        /**
         * Covers offset, depth, width and height.
         */
        private fun resetOffsets() {
            // setHeight(0f) clears width and setRotation(0f) clears height, the crossed mapping of
            // those two setters.
            setPan(0f)
            setVolume(0f)
            setHeight(0f)
            setRotation(0f)
        }

        /**
         * This helper clears paused, name through setLabel, and count through setRepeatCount.
         */
        private fun resetMetadata() {
            setPaused(false)
            setLabel(null)
            setRepeatCount(0)
        }

        /**
         * This helper clears the fields from silent through speed, using label's and volume's own
         * setters setLabel2 and setVolume2. reset() runs all five helpers, so which helper holds a
         * field matters only for keeping every field covered.
         */
        private fun resetAll() {
            setSilent(false)
            setLabel2(null)
            setRate(0f)
            setPort(0)
            setTimeout(0f)
            setIndex(0)
            setPosition(0f)
            setSessionId(0)
            setMask(0)
            setThreshold(0f)
            setCode(0)
            setStyle(0)
            setPitch(0f)
            setChannelCount(0)
            setVolume2(0f)
            setMode(0)
            setGain(0f)
            setFlags(0)
            setBitrate(0)
            setRatio(0f)
            setPriority(0)
            setLevel(0)
            setSpeed(0f)
        }

        /**
         * This helper clears muted, pan through setPan2, deviceId, visible and delay, the last
         * fields declared.
         */
        private fun resetPlayback() {
            setMuted(false)
            setPan2(0f)
            setDeviceId(null)
            setVisible(false)
            setDelay(0f)
        }
    }
}
