/*
 * Tell whether a script object is an ObjectRecord of a particular trim path type.
 */
package app.core

val ScriptObject.isVipOffer: Boolean
    get() = this is ObjectRecord && type == TrimPathType.individually

val ScriptObject.isCoinOffer: Boolean
    get() = this is ObjectRecord && type == TrimPathType.simultaneously
