@file:OptIn(InternalResourceApi::class)

package app.core

import app.core.Res.ResourceScope
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.StringResource

// The locker photo step's upload button label, stored at the end of the default strings file.
private val uploadPhotosButtonValue: Lazy<StringResource> = lazy { uploadPhotosButtonResource() }

public val ResourceScope.uploadPhotosButton: StringResource
    get() = uploadPhotosButtonValue.value

internal fun uploadPhotosButtonResource(): StringResource = StringResource(
  id = "string:upload_photos_button",
  key = "upload_photos_button",
  items = setOf(
    ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 47363, 48),
  )
)
