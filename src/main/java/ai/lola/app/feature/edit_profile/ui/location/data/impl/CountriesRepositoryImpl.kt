/*
 * Reads a bundled JSON object of country entries, each with a name and code, sorts them by name,
 * and turns each into a domain value with an image URL built from its code. Any exception while
 * reading or decoding is logged and yields an empty list instead.
 */
package ai.lola.app.feature.edit_profile.ui.location.data.impl

import app.core.CountriesRepository
import app.core.CountryDomain
import app.core.Res
import app.core.validateValue
import co.touchlab.kermit.Logger
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

internal class CountriesRepositoryImpl : CountriesRepository {

    companion object {
        private const val BASE_URL = "https://cdn.example/"
    }

    private val logger: Logger = Logger.withTag("CountriesRepositoryImpl")

    override suspend fun countries(): List<CountryDomain> {
        @Serializable
        data class CountryJson(
            val name: String,
            val code: String
        )

        class NameComparator : Comparator<CountryJson> {
            override fun compare(a: CountryJson, b: CountryJson): Int {
                return compareValues(a.name, b.name)
            }
        }

        return try {
            // Only the map values are used; its keys are dropped before sorting.
            Json
                .decodeFromString<Map<String, CountryJson>>(
                    Res.readBytes("files/countries.json").decodeToString()
                )
                .values
                .sortedWith(NameComparator())
                .map {
                    // For code "fr", image becomes BASE_URL + "FR.png" while code stays "fr" as
                    // read.
                    CountryDomain(
                        name = it.name.validateValue(),
                        code = it.code,
                        image = BASE_URL + it.code.uppercase() + ".png"
                    )
                }
        } catch (e: Exception) {
            logger.e(e) { "Can't read countries.json" }
            listOf()
        }
    }

}
