/*
 * Holds a flat, mutable record of text, numeric, time and location values, with public fields and
 * final getters and setters that only read or write a field. Nothing is validated or copied:
 * setters store whatever they receive, null included, and reference values such as the extras map
 * and the renderer function are kept as the same objects. Boxed fields start as null and the int
 * priority starts at 0. The class is abstract, so instances come only from subclasses, and those
 * cannot override the final accessors.
 */
package app.core;

import java.util.Map;

import kotlin.jvm.functions.Function3;

public abstract class MlResultModel {
    public String subject;
    public String bodyText;
    public String header;
    public TrackingPlan trackingPlan;
    public IngestionMetadata trackingSession;
    public Double altitude;
    public Double accuracy;
    /**
     * The count is boxed, so an unset count is null, and unboxing it into an int throws
     * NullPointerException.
     */
    public Integer count;
    /**
     * Width and height are kept as text, with no parsing or numeric check.
     */
    public String height;
    public String width;
    public String signature;
    public Map extras;
    /**
     * Function3 is used as a raw type, so its argument and return types are not checked at compile
     * time and callers must cast.
     */
    public Function3 renderer;
    public String token;
    /**
     * Priority is primitive, unlike the boxed fields, so it cannot be null and reads 0 until it is
     * set.
     */
    public int priority;
    public String code;
    public String title;
    /**
     * The start, created and end times are boxed Longs, and nothing enforces that start comes
     * before end.
     */
    public Long startTime;
    public Long createdTime;
    public Long endTime;
    public String description;
    /**
     * Latitude and longitude accept any Double, including null or NaN, with no range check.
     */
    public Double latitude;
    public Double longitude;
    public String category;
    public String status;
    public String type;
    public String label;
    public String tag;
    public String model;
    public String brand;
    public String version;
    public String source;
    public String imageUrl;
    public String subtitle;
    public String region;
    public String language;
    public String detail;
    public String note;
    public String summary;
    public String origin;
    public String alias;

    public final String getTitle() {
        return this.title;
    }

    /**
     * Like every setter here, this is a plain assignment: no trimming, no empty check, and null is
     * kept.
     */
    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getDescription() {
        return this.description;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final TrackingPlan getTrackingPlan() {
        return this.trackingPlan;
    }

    public final void setTrackingPlan(TrackingPlan trackingPlan) {
        this.trackingPlan = trackingPlan;
    }

    /**
     * setType is declared apart from getType, which appears further down just before getWidth.
     */
    public final void setType(String type) {
        this.type = type;
    }

    public final String getCategory() {
        return this.category;
    }

    public final void setCategory(String category) {
        this.category = category;
    }

    public final Double getLatitude() {
        return this.latitude;
    }

    public final void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public final Double getLongitude() {
        return this.longitude;
    }

    public final void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    /**
     * Returns the Integer as stored; == on two returned Integers compares references, not values.
     */
    public final Integer getCount() {
        return this.count;
    }

    public final void setCount(Integer count) {
        this.count = count;
    }

    public final String getLabel() {
        return this.label;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final String getTag() {
        return this.tag;
    }

    public final void setTag(String tag) {
        this.tag = tag;
    }

    public final Long getCreatedTime() {
        return this.createdTime;
    }

    public final void setCreatedTime(Long createdTime) {
        this.createdTime = createdTime;
    }

    public final String getSource() {
        return this.source;
    }

    public final void setSource(String source) {
        this.source = source;
    }

    public final String getType() {
        return this.type;
    }

    public final String getWidth() {
        return this.width;
    }

    public final void setWidth(String width) {
        this.width = width;
    }

    public final String getHeight() {
        return this.height;
    }

    public final void setHeight(String height) {
        this.height = height;
    }

    public final String getHeader() {
        return header;
    }

    public final void setHeader(String header) {
        this.header = header;
    }

    public final String getBodyText() {
        return bodyText;
    }

    public final void setBodyText(String bodyText) {
        this.bodyText = bodyText;
    }

    public final int getPriority() {
        return priority;
    }

    /**
     * Accepts any int, negatives included; nothing orders or clamps priorities.
     */
    public final void setPriority(int priority) {
        this.priority = priority;
    }

    public final Function3 getRenderer() {
        return renderer;
    }

    public final void setRenderer(Function3 renderer) {
        this.renderer = renderer;
    }

    /**
     * The lang accessors read and write the field named language; there is no field named lang.
     */
    public final String getLang() {
        return this.language;
    }

    public final void setLang(String language) {
        this.language = language;
    }

    public final String getRegion() {
        return this.region;
    }

    public final void setRegion(String region) {
        this.region = region;
    }

    public final String getCode() {
        return this.code;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final String getAlias() {
        return this.alias;
    }

    public final void setAlias(String alias) {
        this.alias = alias;
    }

    public final String getSummary() {
        return this.summary;
    }

    public final void setSummary(String summary) {
        this.summary = summary;
    }

    public final String getSubject() {
        return this.subject;
    }

    public final void setSubject(String subject) {
        this.subject = subject;
    }

    public final String getDetail() {
        return detail;
    }

    public final void setDetail(String detail) {
        this.detail = detail;
    }

    public final String getNote() {
        return note;
    }

    public final void setNote(String note) {
        this.note = note;
    }

    public final String getStatus() {
        return status;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final Long getStartTime() {
        return this.startTime;
    }

    public final void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public final Long getEndTime() {
        return this.endTime;
    }

    public final void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    /**
     * Returns the stored map itself, not a copy, so callers can change the model's extras through
     * it.
     */
    public final Map getExtras() {
        return extras;
    }

    /**
     * Stores the caller's map itself, so later changes made through either reference are visible
     * to both.
     */
    public final void setExtras(Map extras) {
        this.extras = extras;
    }

    public final String getToken() {
        return token;
    }

    /**
     * Token and signature are stored as plain strings, without any format check.
     */
    public final void setToken(String token) {
        this.token = token;
    }

    public final String getSignature() {
        return signature;
    }

    public final void setSignature(String signature) {
        this.signature = signature;
    }

    /**
     * The session accessors use the trackingSession field, which is typed IngestionMetadata and is
     * separate from trackingPlan.
     */
    public final IngestionMetadata getSessionInfo() {
        return trackingSession;
    }

    public final void setSessionInfo(IngestionMetadata sessionInfo) {
        this.trackingSession = sessionInfo;
    }

    public final String getOrigin() {
        return origin;
    }

    public final void setOrigin(String origin) {
        this.origin = origin;
    }

    public final String getBrand() {
        return brand;
    }

    public final void setBrand(String brand) {
        this.brand = brand;
    }

    public final String getModel() {
        return model;
    }

    public final void setModel(String model) {
        this.model = model;
    }

    public final String getVersion() {
        return version;
    }

    public final void setVersion(String version) {
        this.version = version;
    }

    public final Double getAccuracy() {
        return accuracy;
    }

    public final void setAccuracy(Double accuracy) {
        this.accuracy = accuracy;
    }

    public final Double getAltitude() {
        return altitude;
    }

    public final void setAltitude(Double altitude) {
        // Any altitude value is stored as given, null included, and no unit is recorded with it.
        this.altitude = altitude;
    }
}
