package app.core

/**
 * A country's display name: the same wrapper as [TextValidator] under the name the country
 * classes use.
 */
typealias CountryName = TextValidator

/** Wraps a country name read from the countries file. */
fun String.validateValue(): CountryName = TextValidator.validate(this)
