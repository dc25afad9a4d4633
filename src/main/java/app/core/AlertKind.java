/*
 * Defines a closed set of alert kinds as a sealed interface with nested final classes, each
 * exposing a shared INSTANCE, a fixed hash code and its simple name as toString. Equality is
 * decided by class, not identity, so a second object made through the implicit public constructor
 * still equals INSTANCE and hashes to the same bucket in maps and sets.
 */
package app.core;

/**
 * Four singleton kinds; each equals accepts any instance of its own class, so compare with equals
 * or instanceof.
 */
public sealed interface AlertKind {

    public static final class Alert implements AlertKind {
        public static final Alert INSTANCE = new Alert();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // The instanceof test also rejects null, so equals(null) returns false without a
            // separate check.
            if (!(obj instanceof Alert)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // A constant hash keeps hashCode consistent with class-based equals: since all Alert
            // objects are equal, they must share one hash value.
            return 2118388804;
        }

        public String toString() {
            return "Alert";
        }
    }

    /**
     * Inside AlertKind this nested name shadows java.lang.System, so code in this interface that
     * needs the platform class must write its fully qualified name.
     */
    public static final class System implements AlertKind {
        public static final System INSTANCE = new System();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof System)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return 1773292615;
        }

        public String toString() {
            return "System";
        }
    }

    public static final class Text implements AlertKind {
        public static final Text INSTANCE = new Text();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Text)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return 1177273669;
        }

        public String toString() {
            return "Text";
        }
    }

    /** A notice to the user; sent and removed after its time like System. */
    public static final class Info implements AlertKind {
        public static final Info INSTANCE = new Info();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Info)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return 2283726;
        }

        public String toString() {
            return "Info";
        }
    }
}
