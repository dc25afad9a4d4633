/*
 * Single callback that receives UserProfileArgs when navigation to a user profile is requested.
 */
package app.core;

import ai.lola.app.feature.user_profile.navigation.UserProfileArgs;

public interface NavigateToUserProfile {
   void navigateToUserProfile(UserProfileArgs userProfileArgs);
}
