package app.core

/** The call's network quality as the in-call screen shows it. */
enum class CallQuality {
    QualityPoor,
    QualityGood,
}
