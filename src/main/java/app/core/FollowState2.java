/*
 * Represents a closed set of follow states, each a stateless singleton that exposes an optional
 * icon description through getInfo. JustFollowed and NotFollowing carry a prebuilt IconUiState
 * with a vector icon, the large size and a fixed color; Following and Unavailable carry none.
 * Every variant equals any instance of its own class, uses a constant hash code and prints its
 * simple name, so the variants behave like enum constants.
 */
package app.core;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

public interface FollowState2 {

    public static final class Following implements FollowState2 {
        public static final Following INSTANCE = new Following();

        /**
         * Null means this state shows no icon, so getInfo callers must handle a null result.
         */
        public static final IconUiState info = null;

        @Override
        public IconUiState getInfo() {
            return info;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof Following;
        }

        @Override
        public int hashCode() {
            // The hash code is constant because all instances are equal under equals, which keeps
            // the hash contract.
            return 1904539150;
        }

        @Override
        public String toString() {
            return "Following";
        }
    }

    public static final class JustFollowed implements FollowState2 {
        public static final JustFollowed INSTANCE = new JustFollowed();

        /**
         * Built once when the class loads and shared by every caller; the color is passed to
         * ColorKt.Color as a packed ARGB long.
         */
        public static final IconUiState info = new IconUiState(
                IconUiState.IconToken.VectorToken.box(IconUiState.IconToken.VectorToken.constructor(
                        CheckIconKt.getCheck(IconSet.INSTANCE))),
                IconUiState.IconSize.LargeSize.INSTANCE,
                null,
                Color.box_impl(ColorKt.Color(4280066136L)),
                null,
                20,
                null);

        @Override
        public IconUiState getInfo() {
            return info;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof JustFollowed;
        }

        @Override
        public int hashCode() {
            return 115588223;
        }

        @Override
        public String toString() {
            return "JustFollowed";
        }
    }

    public static final class NotFollowing implements FollowState2 {
        public static final NotFollowing INSTANCE = new NotFollowing();

        /**
         * Same layout as the JustFollowed icon but with the follow glyph and a different color.
         */
        public static final IconUiState info = new IconUiState(
                IconUiState.IconToken.VectorToken.box(IconUiState.IconToken.VectorToken.constructor(
                        FollowIconKt.getFollow(IconScope.INSTANCE))),
                IconUiState.IconSize.LargeSize.INSTANCE,
                null,
                Color.box_impl(ColorKt.Color(4294967295L)),
                null,
                20,
                null);

        @Override
        public IconUiState getInfo() {
            return info;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof NotFollowing;
        }

        @Override
        public int hashCode() {
            return -53029791;
        }

        @Override
        public String toString() {
            return "NotFollowing";
        }
    }

    public static final class Unavailable implements FollowState2 {
        public static final Unavailable INSTANCE = new Unavailable();

        /**
         * Like Following, this state has no icon.
         */
        public static final IconUiState info = null;

        @Override
        public IconUiState getInfo() {
            return info;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof Unavailable;
        }

        @Override
        public int hashCode() {
            return -1665077107;
        }

        @Override
        public String toString() {
            return "Unavailable";
        }
    }

    /**
     * Returns the icon to show for this state, or null where the state has none.
     */
    IconUiState getInfo();
}
