/*
 * Plain holder for paired media IDs, upload URLs and object keys.
 */
package app.core

data class GestureUploadData(
    val mediaId: String,
    val exampleMediaId: String,
    val uploadUrl: String,
    val exampleUploadUrl: String,
    val objectKey: String,
    val exampleObjectKey: String
)
