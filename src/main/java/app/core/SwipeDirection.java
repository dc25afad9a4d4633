/*
 * Two singleton swipe directions, each with a fixed toString, a constant hash and equality by
 * type.
 */
package app.core;

public interface SwipeDirection {
    /**
     * equals treats every SwipedLeft as equal, which matches its constant hashCode.
     */
    final class SwipedLeft implements SwipeDirection {
        public static final SwipedLeft INSTANCE = new SwipedLeft();

        @Override
        public String toString() {
            return "SwipedLeft";
        }

        @Override
        public int hashCode() {
            return 381013387;
        }

        @Override
        public boolean equals(Object other) {
            if(this == other) {
                return true;
            } else {
                // instanceof is false for null and for SwipedRight, so both compare unequal.
                return !(other instanceof SwipedLeft) ? false : true;
            }
        }
    }

    /**
     * Follows the same rules as SwipedLeft: equality by type and a constant hash.
     */
    final class SwipedRight implements SwipeDirection {
        public static final SwipedRight INSTANCE = new SwipedRight();

        @Override
        public String toString() {
            return "SwipedRight";
        }

        @Override
        public int hashCode() {
            return -1067825896;
        }

        @Override
        public boolean equals(Object other) {
            if(this == other) {
                return true;
            } else {
                return !(other instanceof SwipedRight) ? false : true;
            }
        }
    }
}
