/*
 * Builds the fallback application settings as an ApiResult.Success around a
 * GeneralAppSettingsResponse, passing null as the second argument. getDefaultConfig simply
 * delegates to createDefaultConfig, and each call builds a new object graph, so no two callers
 * share instances.
 */
package app.core;

import kotlin.collections.CollectionsKt;

public abstract class DefaultConfig {
    /**
     * Callers get a separate result from each call, so changing one result leaves the others
     * unchanged.
     */
    public static final ApiResult getDefaultConfig() {
        return createDefaultConfig();
    }

    /**
     * Every constructor argument is positional, so the order must match GeneralAppSettingsResponse
     * exactly. Swapping two values of the same type, such as 30, 45 and 10 or 0.85F and 0.95F,
     * still compiles but silently changes their meaning.
     */
    public static final ApiResult createDefaultConfig() {
        // Both RateUsPlatform entries hold the same content: true, a list containing "user", and
        // four RateUsScreen entries, each set to true with the list "CN", "RU". The
        // ProblemVersions lists are 210–212 and 130–132, and "1.3.0" is passed twice in a row, so
        // one edit to any of these values has to be made in each place it appears.
        return new ApiResult.Success(new GeneralAppSettingsResponse(
            new CallDeclineLimit(3, 10, 25),
            true,
            true,
            30,
            45,
            10,
            new CloudFlareQualityMin(480, 360, 720, 1080),
            1,
            5,
            "standard",
            28,
            13,
            new RateUs(
                new RateUsPlatform(
                    true,
                    kotlin.collections.CollectionsKt.listOf("user"),
                    kotlin.collections.CollectionsKt.listOf(
                        new RateUsScreen("activated", true, kotlin.collections.CollectionsKt.listOf("CN", "RU")),
                        new RateUsScreen("effectivematch", true, kotlin.collections.CollectionsKt.listOf("CN", "RU")),
                        new RateUsScreen("mainshopCoins", true, kotlin.collections.CollectionsKt.listOf("CN", "RU")),
                        new RateUsScreen("secondactivity", true, kotlin.collections.CollectionsKt.listOf("CN", "RU"))
                    )
                ),
                new RateUsPlatform(
                    true,
                    kotlin.collections.CollectionsKt.listOf("user"),
                    kotlin.collections.CollectionsKt.listOf(
                        new RateUsScreen("activated", true, kotlin.collections.CollectionsKt.listOf("CN", "RU")),
                        new RateUsScreen("effectivematch", true, kotlin.collections.CollectionsKt.listOf("CN", "RU")),
                        new RateUsScreen("mainshopCoins", true, kotlin.collections.CollectionsKt.listOf("CN", "RU")),
                        new RateUsScreen("secondactivity", true, kotlin.collections.CollectionsKt.listOf("CN", "RU"))
                    )
                )
            ),
            kotlin.collections.CollectionsKt.listOf("email", "google", "apple", "guest"),
            new StreamerCallEndPenalty(true, 30, 100),
            new ProblemVersions(
                kotlin.collections.CollectionsKt.listOf(210, 211, 212),
                kotlin.collections.CollectionsKt.listOf(130, 131, 132)
            ),
            kotlin.collections.CollectionsKt.listOf("1.2.3", "1.2.4"),
            "1.3.0",
            "1.3.0",
            new SwipeCardsFlow(true, true, false),
            true,
            0.85F,
            10,
            0.95F,
            0.75F,
            "balanced",
            60,
            "fast",
            1000,
            true,
            100,
            false,
            true,
            false,
            true,
            kotlin.collections.CollectionsKt.listOf("spam", "fake", "scam", "inappropriate")
        ), null);
    }
}
