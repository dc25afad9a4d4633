package app.core

/**
 * The root stack's fallback child, built for the Camera entry: a camera state component.
 */
interface FallbackComponent : CameraScreenComponent
