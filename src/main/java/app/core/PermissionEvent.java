/*
 * Events for a permission flow. User actions such as the request events, ContinueClick and NotNow
 * are data-free singletons. Camera, microphone and notification results carry a granted flag.
 * ControllerAttachedEvent carries a permissions controller. Singletons compare equal by type,
 * result classes by flag, and the controller event by reference, and each hashCode matches its
 * equals.
 */
package app.core;

public interface PermissionEvent {

    /**
     * Camera permission outcome; two results are equal exactly when their granted flags match.
     */
    public static final class CameraPermissionResult implements PermissionEvent {
        public final boolean granted;

        public CameraPermissionResult(boolean z) {
            this.granted = z;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CameraPermissionResult)) {
                return false;
            }
            return this.granted == ((CameraPermissionResult) other).granted;
        }

        @Override
        public int hashCode() {
            // Only the flag is hashed, which matches equals: every true result shares one hash and
            // every false result another.
            return Boolean.hashCode(this.granted);
        }

        @Override
        public String toString() {
            return "CameraPermissionResult(granted=" + this.granted + ")";
        }
    }

    public static final class ContinueClick implements PermissionEvent {
        /**
         * Shared instance; equals accepts any ContinueClick, so one made through the implicit
         * public constructor still equals INSTANCE.
         */
        public static final ContinueClick INSTANCE = new ContinueClick();

        @Override
        public boolean equals(Object other) {
            return this == other || (other instanceof ContinueClick);
        }

        @Override
        public int hashCode() {
            // A fixed hash is consistent here because every ContinueClick compares equal to every
            // other.
            return -22722908;
        }

        @Override
        public String toString() {
            return "ContinueClick";
        }
    }

    /**
     * Same shape as the camera result, but the instanceof check keeps it unequal to a camera or
     * notification result with the same flag.
     */
    public static final class MicrophonePermissionResult implements PermissionEvent {
        public final boolean granted;

        public MicrophonePermissionResult(boolean z) {
            this.granted = z;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MicrophonePermissionResult)) {
                return false;
            }
            return this.granted == ((MicrophonePermissionResult) other).granted;
        }

        @Override
        public int hashCode() {
            return Boolean.hashCode(this.granted);
        }

        @Override
        public String toString() {
            return "MicrophonePermissionResult(granted=" + this.granted + ")";
        }
    }

    public static final class NotNow implements PermissionEvent {
        /**
         * Shared instance of the not-now action; it carries no data and equals any other NotNow.
         */
        public static final NotNow INSTANCE = new NotNow();

        @Override
        public boolean equals(Object other) {
            return this == other || (other instanceof NotNow);
        }

        @Override
        public int hashCode() {
            return -634567968;
        }

        @Override
        public String toString() {
            return "NotNow";
        }
    }

    /**
     * Notification permission outcome, compared and hashed by its granted flag alone.
     */
    public static final class NotificationPermissionResult implements PermissionEvent {
        public final boolean granted;

        public NotificationPermissionResult(boolean z) {
            this.granted = z;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NotificationPermissionResult)) {
                return false;
            }
            return this.granted == ((NotificationPermissionResult) other).granted;
        }

        @Override
        public int hashCode() {
            return Boolean.hashCode(this.granted);
        }

        @Override
        public String toString() {
            return "NotificationPermissionResult(granted=" + this.granted + ")";
        }
    }

    public static final class RequestCameraPermission implements PermissionEvent {
        /**
         * The request events carry no data; each has its own INSTANCE and its own constant hash,
         * and equals only instances of its own class.
         */
        public static final RequestCameraPermission INSTANCE = new RequestCameraPermission();

        @Override
        public boolean equals(Object other) {
            return this == other || (other instanceof RequestCameraPermission);
        }

        @Override
        public int hashCode() {
            return -922502842;
        }

        @Override
        public String toString() {
            return "RequestCameraPermission";
        }
    }

    public static final class RequestMicrophonePermission implements PermissionEvent {
        /**
         * Equal to any RequestMicrophonePermission, never to the camera or notification request.
         */
        public static final RequestMicrophonePermission INSTANCE = new RequestMicrophonePermission();

        @Override
        public boolean equals(Object other) {
            return this == other || (other instanceof RequestMicrophonePermission);
        }

        @Override
        public int hashCode() {
            return 1763443723;
        }

        @Override
        public String toString() {
            return "RequestMicrophonePermission";
        }
    }

    public static final class RequestNotificationPermission implements PermissionEvent {
        /**
         * Data-free request; toString returns just the class name.
         */
        public static final RequestNotificationPermission INSTANCE = new RequestNotificationPermission();

        @Override
        public boolean equals(Object other) {
            return this == other || (other instanceof RequestNotificationPermission);
        }

        @Override
        public int hashCode() {
            return -1873518068;
        }

        @Override
        public String toString() {
            return "RequestNotificationPermission";
        }
    }

    /**
     * The screen hands over its permissions controller once it is bound to the screen's lifecycle;
     * equality is by the controller instance.
     */
    public static final class ControllerAttachedEvent implements PermissionEvent {
        /**
         * equals and hashCode below use the reference, so two events are equal only when they hold
         * the very same controller object.
         */
        public final dev.icerock.moko.permissions.PermissionsController controller;

        public ControllerAttachedEvent(dev.icerock.moko.permissions.PermissionsController controller) {
            this.controller = controller;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ControllerAttachedEvent)) {
                return false;
            }
            return this.controller == ((ControllerAttachedEvent) other).controller;
        }

        @Override
        public int hashCode() {
            // identityHashCode matches the reference check in equals; the controller's own equals
            // and hashCode are never called, and a null controller hashes to zero.
            return System.identityHashCode(this.controller);
        }

        @Override
        public String toString() {
            return "ControllerAttachedEvent(controller=" + this.controller + ")";
        }
    }
}
