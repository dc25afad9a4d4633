/*
 * Maps each photo-screen follow state to an optional icon: getModel yields the IconSpec to draw,
 * or null when the state has none. OwnPhotos and Following return null. JustFollowed and
 * NotFollowing each return one IconSpec, built once in a static field when the class initializes,
 * so every call hands back the same object. Equality and hashing go by type only, as in the other
 * state sets.
 */
package ai.lola.app.feature.photos.ui.root;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import app.core.ChatIconResolverFollow;
import app.core.DrawableResources;
import app.core.IconScope;
import app.core.IconSpec;

public interface PhotosRootState {
    public final class OwnPhotos implements PhotosRootState {
        public static final OwnPhotos INSTANCE = new OwnPhotos();
        /**
         * NONE is a Void-typed constant; Void has no instances, so null is the only value it can
         * hold.
         */
        public static final Void NONE = null;

        /**
         * Returns null, so this state has no icon model, and callers of getModel must handle null.
         */
        @Override
        public IconSpec getModel() {
            return null;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof OwnPhotos)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            return 1449034717;
        }

        @Override
        public String toString() {
            return "OwnPhotos";
        }
    }

    public final class Following implements PhotosRootState {
        public static final Following INSTANCE = new Following();
        public static final Void NONE = null;

        /**
         * Following likewise has no icon model, the same as OwnPhotos.
         */
        @Override
        public IconSpec getModel() {
            return null;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Following)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            return -1488023865;
        }

        @Override
        public String toString() {
            return "Following";
        }
    }

    public final class JustFollowed implements PhotosRootState {
        public static final JustFollowed INSTANCE = new JustFollowed();
        // Mask 20 leaves the third and fifth constructor parameters at their defaults
        public static final IconSpec JUST_FOLLOWED_STATE = new IconSpec(
            IconSpec.IconSource.Drawable.box(IconSpec.IconSource.Drawable.wrap(DrawableResources.getCheck(IconScope.INSTANCE))),
            IconSpec.IconTint.Preset.INSTANCE,
            null,
            Color.box_impl(ColorKt.Color(4280066136L)),
            null,
            20,
            null
        );

        /**
         * Returns the shared static spec, a check drawable with the preset tint and a fixed color,
         * so repeated calls do not allocate.
         */
        @Override
        public IconSpec getModel() {
            return JUST_FOLLOWED_STATE;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof JustFollowed)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            return 1441217830;
        }

        @Override
        public String toString() {
            return "JustFollowed";
        }
    }

    public final class NotFollowing implements PhotosRootState {
        public static final NotFollowing INSTANCE = new NotFollowing();
        // Mask 20 leaves the third and fifth constructor parameters at their defaults
        public static final IconSpec NOT_FOLLOWING_STATE = new IconSpec(
            IconSpec.IconSource.Drawable.box(IconSpec.IconSource.Drawable.wrap(ChatIconResolverFollow.resolve(IconScope.INSTANCE))),
            IconSpec.IconTint.Preset.INSTANCE,
            null,
            Color.box_impl(ColorKt.Color(4294967295L)),
            null,
            20,
            null
        );

        /**
         * Same shape as the JustFollowed spec, but built from the icon ChatIconResolverFollow
         * resolves for IconScope.INSTANCE and given a different fixed color. Switching between
         * these two states therefore swaps the icon and the color together.
         */
        @Override
        public IconSpec getModel() {
            return NOT_FOLLOWING_STATE;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof NotFollowing)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            return 1272599816;
        }

        @Override
        public String toString() {
            return "NotFollowing";
        }

    }

    /**
     * Every state implements getModel, and only JustFollowed and NotFollowing return a non-null
     * IconSpec.
     */
    public IconSpec getModel();
}
