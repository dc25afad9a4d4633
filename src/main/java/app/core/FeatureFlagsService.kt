package app.core

/** The remote feature flags ([RemoteApi], read by RemoteFeatureFlags) under the name many callers use. */
typealias FeatureFlagsService = RemoteApi
