package app.core

/** Thrown by [ScreenshotDetector] when the screenshot observer lacks read access to the media store. */
class StoragePermissionException : SecurityException("Storage read permission not granted for screenshot detection")
