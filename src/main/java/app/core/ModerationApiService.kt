package app.core

/** The moderation API behind porn detection; implemented by [ModerationApiService2]. */
interface ModerationApiService
