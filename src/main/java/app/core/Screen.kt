/*
 * Defines the closed set of destinations the app can show, grouped into nested sealed interfaces
 * per flow so that a when over Screen or over any flow can be checked for exhaustiveness. Most
 * destinations are singleton data objects; those that carry arguments are data classes whose
 * equality covers every property. GiftCallState and ProfileDetails are plain interfaces, so other
 * code supplies their values and a when matches them with is.
 */
package app.core

sealed interface Screen {

    sealed interface MediaPicker : Screen {

        data object CameraOrGallery : MediaPicker

        data object Cropper : MediaPicker

        data object VideoPreview : MediaPicker
    }

    sealed interface LoginFlow : Screen {

        data object StartLogin : LoginFlow

        data object ExistingAccountLogin : LoginFlow

        data object EmailLogin : LoginFlow
    }

    sealed interface OnboardingFlow : Screen {

        data object Idfa : OnboardingFlow

        data object Name : OnboardingFlow

        data object Gender : OnboardingFlow

        data object Avatar : OnboardingFlow

        data object Age : OnboardingFlow

        data object GenderPreference : OnboardingFlow

        data object Loading : OnboardingFlow

        /**
         * Prints "Interests" instead of the default "OnboardingInterests", the same text
         * ProfileEdit.Interests prints by default.
         */
        data object OnboardingInterests : OnboardingFlow {

            override fun toString(): String {
                return "Interests"
            }
        }

        data object SpecialOffer : OnboardingFlow

    }

    sealed interface AppScreen : Screen {

        data object Home : AppScreen

        data object Photos : AppScreen

        sealed interface ProfileEdit : AppScreen {

            data object Main : ProfileEdit

            data object Bio : ProfileEdit

            data object Location : ProfileEdit

            data object Interests : ProfileEdit
        }

        data object Permissions : AppScreen

        sealed interface CallFlow : AppScreen {

            /**
             * The flag is read each time the function is called rather than stored as a value;
             * equality compares the function object, so Outgoing screens built from different
             * lambda expressions are not equal.
             */
            data class Outgoing(
                val isCallDeclined: () -> Boolean
            ) : CallFlow

            data object Incoming : CallFlow

            /**
             * Prints "Permissions", as MatchingPermissions and AppScreen.Permissions also do, so
             * printed text alone does not tell these three apart; compare the objects instead.
             */
            data object CallPermissions : CallFlow {

                override fun toString(): String {
                    return "Permissions"
                }

            }
        }

        sealed interface MatchingFlow : AppScreen {

            data object Search : MatchingFlow

            data object Connecting : MatchingFlow

            data object MatchingPermissions : MatchingFlow {

                override fun toString(): String {
                    return "Permissions"
                }
            }

            data object AcceptNext : MatchingFlow

            data object Shop : MatchingFlow
        }

        data object Stories : AppScreen

        data object MyFans : AppScreen

        data object FollowingAndFollowers : AppScreen

        data object BeautyFilters : AppScreen

        data object CallHistory : AppScreen

        data class CardsFlowCrush(
            val userId: UserId
        ) : AppScreen

        data object ChatsHub : AppScreen

        /**
         * All four properties take part in equals, so a room for the same userId with
         * isRequestFolder true is a different screen from one with false.
         */
        data class ChatRoom(
            val userId: String,
            val avatar: String?,
            val username: String?,
            val isRequestFolder: Boolean
        ) : AppScreen

        data object PersonalProfile : AppScreen

        /**
         * Equality includes avatar, so the same userId with a null avatar and with a set avatar
         * gives two distinct screens.
         */
        data class UserProfile(
            val userId: UserId,
            val avatar: String?
        ) : AppScreen

        data object SpamFolder : AppScreen

        data object ChatRequests : AppScreen

        data object CoinShop : AppScreen

        data object RateConversation : AppScreen

        data object MediaViewer : AppScreen

        data object MatchingBan : AppScreen

        data object OnlineUsers : AppScreen

        /**
         * The gift-call screen of the matching flow. Not sealed: the root store exposes the call's
         * UI state through an object that reads each field from it.
         */
        interface GiftCallState : AppScreen {

            val title: String
            val subtitle: String
            val buttonText: String
            val message: String
            val isLoading: Boolean
        }

        /**
         * Unlike UserProfile and ChatRoom, avatar here is non-null, and userId is a plain String.
         */
        interface ProfileDetails : AppScreen {

            val userId: String
            val avatar: String
            val username: String?
            val description: String?
            val isRequestFolder: Boolean
        }
    }

    /**
     * Sits beside AppScreen, not under it, so a when over AppScreen needs no branches for these
     * screens.
     */
    sealed interface PhotoFlow : Screen {

        data object Photo : PhotoFlow

        data object Story : PhotoFlow

        data object VerificationIntro : PhotoFlow

        data object VerificationCamera : PhotoFlow

        data object VerificationResult : PhotoFlow
    }

    data object Camera : Screen

    /**
     * Prints "Splash" instead of the default "SplashPage".
     */
    data object SplashPage : Screen {

        override fun toString(): String {
            return "Splash"
        }
    }

}
