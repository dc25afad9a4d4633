/*
 * Three singleton follow states, each returning a fixed IconUiState from getIcon: Following
 * returns null, JustFollowed a check icon and NotFollowing a follow icon. Each non-null icon is
 * built once in a static field with its own color value. Each class compares by type and returns a
 * constant hash, so any instance equals its INSTANCE.
 */
package app.core;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

public interface FollowState {

   IconUiState getIcon();

   final class Following implements FollowState {

      /**
       * Null is the Following icon, so callers of getIcon must handle a missing icon in this
       * state.
       */
      public static final IconUiState ICON = null;
      public static final FollowState.Following INSTANCE = new FollowState.Following();

      @Override
      public IconUiState getIcon() {
         return ICON;
      }

      @Override
      public boolean equals(Object other) {
         if(this == other) {
            return true;
         } else {
            // Equality is by class alone because the state carries no data, which agrees with the
            // constant hashCode.
            return other instanceof FollowState.Following;
         }
      }

      @Override
      public int hashCode() {
         return 1900355913;
      }

      @Override
      public String toString() {
         return "Following";
      }
   }

   final class JustFollowed implements FollowState {

      public static final FollowState.JustFollowed INSTANCE = new FollowState.JustFollowed();
      /**
       * Built once when JustFollowed is initialised and shared by every getIcon call.
       */
      public static final IconUiState ICON = new IconUiState(
            IconUiState.IconToken.VectorToken.boxImpl(IconUiState.IconToken.VectorToken.constructorImpl(CheckIconKt.getCheck(IconSet.INSTANCE))),
            IconUiState.IconSize.Default.INSTANCE, null, Color.box_impl(ColorKt.Color(4280066136L)), null, 20, null);

      @Override
      public IconUiState getIcon() {
         return ICON;
      }

      @Override
      public boolean equals(Object other) {
         if(this == other) {
            return true;
         } else {
            return other instanceof FollowState.JustFollowed;
         }
      }

      @Override
      public int hashCode() {
         return 46826340;
      }

      @Override
      public String toString() {
         return "JustFollowed";
      }
   }

   final class NotFollowing implements FollowState {

      public static final FollowState.NotFollowing INSTANCE = new FollowState.NotFollowing();
      /**
       * Same shape as the JustFollowed icon, but it uses the follow vector from IconScope and a
       * different color value.
       */
      public static final IconUiState ICON = new IconUiState(
            IconUiState.IconToken.VectorToken.boxImpl(IconUiState.IconToken.VectorToken.constructorImpl(FollowIconKt.getFollow(IconScope.INSTANCE))),
            IconUiState.IconSize.Default.INSTANCE, null, Color.box_impl(ColorKt.Color(4294967295L)), null, 20, null);

      @Override
      public IconUiState getIcon() {
         return ICON;
      }

      @Override
      public boolean equals(Object other) {
         if(this == other) {
            return true;
         } else {
            return other instanceof FollowState.NotFollowing;
         }
      }

      @Override
      public int hashCode() {
         return -121791674;
      }

      @Override
      public String toString() {
         return "NotFollowing";
      }
   }
}
