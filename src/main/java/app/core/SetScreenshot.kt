/*
 * Block-and-report event that carries an optional screenshot file path.
 */
package app.core

import io.github.vinceglb.filekit.PlatformFile

data class SetScreenshot(
    val path: PlatformFile?
) : BlockAndReportEvent
