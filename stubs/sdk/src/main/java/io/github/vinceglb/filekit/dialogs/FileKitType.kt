// Stand-in for filekit-dialogs (io.github.vinceglb:filekit-dialogs), which Maven Central does not
// serve for Android. Only the kinds of file the app asks a picker for.
package io.github.vinceglb.filekit.dialogs

/**
 * What a file picker offers: images or videos from the device's media.
 */
sealed interface FileKitType {
    data object Image : FileKitType

    data object Video : FileKitType
}
