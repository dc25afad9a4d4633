/*
 * Holds a country's CountryName, a code string and an image string.
 */
package app.core

data class CountryDomain(
    val name: CountryName,
    val code: String,
    val image: String
)
