/*
 * Closed set of chat menu actions, each a stateless singleton reached through INSTANCE. Equality
 * is by type, so any two objects of one action compare equal. hashCode returns a fixed literal per
 * action, so equal values hash alike in every run. toString gives the bare action name.
 */
package app.core;

public interface ChatMenuAction {
    public static final class Follow implements ChatMenuAction {
        public static final Follow INSTANCE = new Follow();

        @Override
        public boolean equals(Object other) {
            // Identity check first as a fast path; the instanceof test below also rejects null.
            if (this == other) {
                return true;
            }
            if (!(other instanceof Follow)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The literal only has to agree with equals, and every Follow returns it, so
            // hash-based collections keep working.
            return 236802839;
        }

        @Override
        public String toString() {
            return "Follow";
        }
    }
    /**
     * HideChat and the later actions repeat the same equals, hashCode and toString pattern; each
     * is independent, so editing one changes no other.
     */
    public static final class HideChat implements ChatMenuAction {
        public static final HideChat INSTANCE = new HideChat();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof HideChat)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -2141959776;
        }

        @Override
        public String toString() {
            return "HideChat";
        }
    }
    public static final class MiniCoinShop implements ChatMenuAction {
        public static final MiniCoinShop INSTANCE = new MiniCoinShop();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MiniCoinShop)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -972815996;
        }

        @Override
        public String toString() {
            return "MiniCoinShop";
        }
    }
    /**
     * Unfollow is its own type, not a flag on Follow, so the two actions never compare equal.
     */
    public static final class Unfollow implements ChatMenuAction {
        public static final Unfollow INSTANCE = new Unfollow();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Unfollow)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -749991568;
        }

        @Override
        public String toString() {
            return "Unfollow";
        }
    }
    /**
     * Shares its name with MemberMenuAction.BlockAndReport, but instanceof ties equality to this
     * nested type, so objects of the two never compare equal.
     */
    public static final class BlockAndReport implements ChatMenuAction {
        public static final BlockAndReport INSTANCE = new BlockAndReport();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BlockAndReport)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Any new action should get its own literal here; two actions with the same hash would
            // still differ by equals.
            return 1914124612;
        }

        @Override
        public String toString() {
            return "BlockAndReport";
        }
    }
}
