package app.core

/**
 * The countries the edit-location screen offers, read from the bundled countries file;
 * CountriesRepositoryImpl implements it.
 */
interface CountriesRepository {
    /** Sorted by name; empty when the file can't be read. */
    suspend fun countries(): List<CountryDomain>
}
