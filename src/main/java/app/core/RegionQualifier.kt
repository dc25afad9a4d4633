/*
 * Equal only to an instance of the same class with an equal region string.
 */
package app.core

class RegionQualifier(val region: String) : Qualifier2 {
	override fun equals(o: Any?) = this === o || o != null && this::class == o::class &&
			region == (o as RegionQualifier).region

	override fun hashCode() = region.hashCode()

	override fun toString() = "RegionQualifier(region='$region')"
}
