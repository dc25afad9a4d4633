/*
 * Two helpers with image and video wrappers: one returns isLocked unchanged, and the other returns
 * true only when unlockedBy is null or empty.
 */
package app.core

internal fun passThroughFlag(value: Boolean?, list: List<*>?): Boolean? = value

/**
 * value is ignored, and a null list counts as empty, so the result is never null.
 */
internal fun isEmptyList(value: Boolean?, list: List<*>?): Boolean? = list.orEmpty().isEmpty()

internal fun AttachmentModel.ImageContent.passThroughImageFlag(): Boolean? = passThroughFlag(isLocked, unlockedBy)

internal fun AttachmentModel.VideoContent.passThroughVideoFlag(): Boolean? = passThroughFlag(isLocked, unlockedBy)

internal fun AttachmentModel.ImageContent.isEmptyImageList(): Boolean? = isEmptyList(isLocked, unlockedBy)

internal fun AttachmentModel.VideoContent.isEmptyVideoList(): Boolean? = isEmptyList(isLocked, unlockedBy)
