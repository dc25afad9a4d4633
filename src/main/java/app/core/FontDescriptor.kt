package app.core

/**
 * A Lottie font; [OriginType] is where its file comes from, as FontOrigin's byte codes name it.
 */
class FontDescriptor {
    enum class OriginType { Local, CssUrl, ScriptUrl, FontUrl, Unknown }
}
