/*
 * Holds a name, an active flag and an untyped geo exclusion list.
 */
package app.core

data class RateUsScreenDomain(
    val name: String,
    val isActive: Boolean,
    val geoExclude: List<*>,
)
