/*
 * Actions offered on a member's menu, four stateless singletons reached through INSTANCE. Equality
 * is by type, hashCode is a fixed literal per action, and toString gives the action's name.
 */
package app.core;

public interface MemberMenuAction {
    /**
     * Shares its name with ChatMenuAction.BlockAndReport but is a different type, so objects of
     * the two are never equal.
     */
    public static final class BlockAndReport implements MemberMenuAction {
        public static final BlockAndReport INSTANCE = new BlockAndReport();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Null and every other action fail this check, so only BlockAndReport objects compare
            // equal here.
            if (!(other instanceof BlockAndReport)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Every BlockAndReport returns this same literal, so the equals and hashCode contract
            // holds for them.
            return -246742557;
        }

        @Override
        public String toString() {
            return "BlockAndReport";
        }
    }
    /**
     * One action stands for both follow and unfollow, unlike ChatMenuAction's two types; the
     * object itself carries no direction.
     */
    public static final class FollowOrUnfollow implements MemberMenuAction {
        public static final FollowOrUnfollow INSTANCE = new FollowOrUnfollow();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FollowOrUnfollow)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 737390051;
        }

        @Override
        public String toString() {
            return "FollowOrUnfollow";
        }
    }
    /**
     * Remove and SetAsAvatar follow the same pattern; a new action needs equals, hashCode and
     * toString in this form to behave alike.
     */
    public static final class Remove implements MemberMenuAction {
        public static final Remove INSTANCE = new Remove();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Remove)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1702566007;
        }

        @Override
        public String toString() {
            return "Remove";
        }
    }
    public static final class SetAsAvatar implements MemberMenuAction {
        public static final SetAsAvatar INSTANCE = new SetAsAvatar();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SetAsAvatar)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1810590008;
        }

        @Override
        public String toString() {
            return "SetAsAvatar";
        }
    }
}
