package app.core

/**
 * One row of the edit-location list: a [CountryDomain] plus whether it is the chosen one.
 */
data class CountryItem(
    val code: String,
    val name: CountryName,
    val image: String,
    val selected: Boolean,
)
