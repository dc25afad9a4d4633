package app.core

/** The moderation API behind porn detection; implemented by [ModerationApiServiceImpl]. */
interface ModerationApiService
