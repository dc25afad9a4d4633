/*
 * Holds the immutable state of an incoming-call banner; defaults give a hidden banner with no call
 * details.
 */
package app.core

data class IncomingCallBannerUIState(
    val visible:Boolean=false,
    val callId:String?=null,
    val avatarUrl:String?=null,
    val username:String?=null,
    val age:Int?=null,
    val privateCallPrice:Int?=null,
    val isAcceptingCall:Boolean=false,
    val isConvertToPrivate: Boolean = false,
)
