/*
 * Declares one state, Locker, as a dataless singleton. Its equals accepts any Locker instance and
 * its hash is a fixed constant, which keeps the two consistent.
 */
package ai.lola.app.root.ui;

/**
 * Possible global states for root screen.
 */
public interface RootScreenState {
    public final class Locker implements RootScreenState {
        public static final Locker INSTANCE = new Locker();

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Locker)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            return 1024123540;
        }

        @Override
        public String toString() {
            return "Locker";
        }
    }
}
