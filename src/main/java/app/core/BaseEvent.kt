/*
 * Defines an event record that extends MlResultModel with an event type and four optional property
 * maps. copyFrom merges another model into this one field by field, and only non-null values
 * overwrite. hasIdentifiers reports whether a source or subject is present.
 */
package app.core

open class BaseEvent : MlResultModel() {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so callers
     * must set it before use.
     */
    open lateinit var eventType: String
    /**
     * These maps start as null and this class never creates them, so callers must handle null.
     */
    var eventParams: MutableMap<String, Any>? = null
    var userProperties: MutableMap<String, Any>? = null
    var groupProperties: MutableMap<String, Any>? = null
    var context: MutableMap<String, Any>? = null

    /**
     * Open so subclasses can change what counts as identifying.
     */
    open fun hasIdentifiers(): Boolean = source != null || subject != null

    /**
     * A null field in options leaves the current value unchanged. For example, if title is "A" and
     * options.title is null, title stays "A". If options.title is "B", it becomes "B". eventType
     * and the maps are never touched.
     */
    fun copyFrom(options: MlResultModel) {
        options.source?.let { source = it }
        options.subject?.let { subject = it }
        options.createdTime?.let { createdTime = it }
        options.startTime?.let { startTime = it }
        options.origin?.let { origin = it }
        options.accuracy?.let { accuracy = it }
        options.altitude?.let { altitude = it }
        options.bodyText?.let { bodyText = it }
        options.type?.let { type = it }
        options.category?.let { category = it }
        options.title?.let { title = it }
        options.description?.let { description = it }
        options.summary?.let { summary = it }
        options.detail?.let { detail = it }
        options.note?.let { note = it }
        options.lang?.let { lang = it }
        options.code?.let { code = it }
        options.label?.let { label = it }
        options.region?.let { region = it }
        options.status?.let { status = it }
        options.token?.let { token = it }
        options.signature?.let { signature = it }
        options.width?.let { width = it }
        options.header?.let { header = it }
        options.height?.let { height = it }
        options.model?.let { model = it }
        options.version?.let { version = it }
        options.brand?.let { brand = it }
        options.trackingPlan?.let { trackingPlan = it }
        options.sessionInfo?.let { sessionInfo = it }
        options.longitude?.let { longitude = it }
        options.latitude?.let { latitude = it }
        options.count?.let { count = it }
        options.subtitle?.let { subtitle = it }
        options.tag?.let { tag = it }
        options.alias?.let { alias = it }
        options.extras?.let { extras = it }
        options.renderer?.let { renderer = it }
        options.imageUrl?.let { imageUrl = it }
        options.endTime?.let { endTime = it }
    }
}
