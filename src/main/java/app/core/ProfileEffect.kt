/*
 * Lists every screen the profile can ask to open: seven effects carry no data, and three carry the
 * arguments their target screen needs for followers, photos or stories.
 */
package app.core

import ai.lola.app.feature.following_and_followers.navigation.FollowingAndFollowersArgs
import ai.lola.app.feature.photos.navigation.PhotosArgs
import ai.lola.app.feature.stories.navigation.StoriesArgs

/** One-shot navigation from [ProfileViewModel]; [PersonalProfileComponent] turns each into one callback. */
sealed interface ProfileEffect {
    data object BackEffect : ProfileEffect
    data object EditProfileEffect : ProfileEffect
    data object MediaPickerEffect : ProfileEffect
    data object AddStoryEffect : ProfileEffect
    data object CoinShopEffect : ProfileEffect
    data object SettingsEffect : ProfileEffect
    data object MyFansEffect : ProfileEffect
    /**
     * As a data class, two effects with equal args compare equal and hash the same.
     */
    data class OpenFollowersEffect(val args: FollowingAndFollowersArgs) : ProfileEffect
    data class OpenPhotosEffect(val args: PhotosArgs) : ProfileEffect
    data class OpenStoriesEffect(val args: StoriesArgs) : ProfileEffect
}
