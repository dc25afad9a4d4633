/*
 * Builds a meta-kind element whose value map holds the image href, width and height, timestamped
 * with additionalTimeMillis.
 */
package app.core

class ImageMetaElement(
    width: Int,
    height: Int,
    additionalTimeMillis: Long,
    href: String,
    durationMillis: Long
) : ElementBase(
    type = ElementKinds.Meta.kind(),
    timestamp = additionalTimeMillis,
    value = mapOf(
        "href" to href,
        "width" to width,
        "height" to height
    ),
    durationMillis = durationMillis
)
