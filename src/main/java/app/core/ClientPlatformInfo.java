/*
 * Abstract description of the client's platform and SDK info, created only through a builder whose
 * concrete type is ResultTypes.ResultBuilder.
 */
package app.core;

public abstract class ClientPlatformInfo {

    public static enum Platform {
        UNKNOWN(0),
        ANDROID_FIREBASE(23);

        /**
         * Numeric code carried by each constant, 0 for UNKNOWN and 23 for ANDROID_FIREBASE.
         */
        public final int code;

        Platform(int code) {
            this.code = code;
        }
    }

    public static Builder builder() {
        return new ResultTypes.ResultBuilder();
    }

    public abstract SdkInfo getSdkInfo();

    public abstract Platform getPlatform();

    public static abstract class Builder {
        public abstract ClientPlatformInfo build();

        public abstract Builder setPlatform(Platform platform);

        public abstract Builder setSdkInfo(SdkInfo sdkInfo);
    }
}
