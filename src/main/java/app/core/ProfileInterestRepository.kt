/*
 * Builds, for one user, a list of interests flagged by whether the current profile holds each one,
 * mixing some of the profile's own interests with catalog interests it lacks.
 * getUserInterestsWithMatching first gets the profile's interests from loadProfileInterests, which
 * reads the snapshot from currentProfile and keeps only ids the bundled catalog knows. It then
 * reads a stored id list from cloud storage. If no list is stored or the read fails,
 * generateAndCacheSelection picks a random mix and uploads it for later reads. The stored ids are
 * finally mapped back to catalog entries, each with an enabled flag, and the work runs on the IO
 * dispatcher.
 */
package app.core

import arrow.core.Either
import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import arrow.core.none
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProfileInterestRepository(
    private val interestStorage: CloudSyncApi,
    private val profileRepository: PersonalProfileRepository,
) : InterestService {

    private val logger = TaggedLogger.DEFAULT.withTag("UserProfileRepository")

    // Bundled catalog of all known interests, grouped into four lists
    override val catalog: InterestCatalog =
        InterestCatalog(
            entertainment = listOf(
                Interest("Reading", "reading"),
                Interest("Console Gaming", "console_gaming"),
                Interest("Painting", "painting"),
                Interest("Watching TV Shows", "watching_tv_shows"),
                Interest("Board Games", "board_games"),
                Interest("Going to the Movies", "going_to_the_movies"),
                Interest("Video Gaming", "video_gaming"),
                Interest("Playing Guitar", "playing_guitar"),
                Interest("Sewing", "sewing")
            ),
            lifestyle = listOf(
                Interest("Gym Rat", "gym_rat"),
                Interest("Night Owl", "night_owl"),
                Interest("Dog Person", "dog_person"),
                Interest("Plant Parent", "plant_parent"),
                Interest("Sushi Addict", "sushi_addict"),
                Interest("Dancefloor Junkie", "dancefloor_junkie"),
                Interest("Book Nerd", "book_nerd"),
                Interest("Gamer Mode", "gamer_mode"),
                Interest("Podcast Fiend", "podcast_fiend"),
                Interest("Zen Seeker", "zen_seeker"),
                Interest("Latte Lover", "latte_lover"),
                Interest("Artsy Soul", "artsy_soul"),
                Interest("Wine Time", "wine_time"),
            ),
            sports = listOf(
                Interest("Soccer", "soccer"),
                Interest("Basketball", "basketball"),
                Interest("Cycling", "cycling"),
                Interest("Swimming", "swimming"),
                Interest("Gym", "gym"),
                Interest("Rock Climbing", "rock_climbing"),
                Interest("Gymnastics", "gymnastics"),
                Interest("Yoga", "yoga"),
                Interest("Martial Arts", "martial_arts"),
                Interest("Rowing", "rowing"),
            ),
            lolaValuesAndAllyship = listOf(
                Interest("Trans advocate", "trans_advocate"),
                Interest("LGBTQ+ support", "lgbtq_support"),
                Interest("Equality Matters", "equality_matters"),
                Interest("Gender Equality", "gender_equality"),
                Interest("Voting rights", "voting_rights"),
                Interest("Eco-awareness", "eco_awareness"),
                Interest("Anti-discrimination", "anti_discrimination")
            )
        )

    /**
     * Returns None when the profile has no known interests; otherwise Some list in the order of
     * the stored ids, with enabled true for ids the profile holds.
     */
    override suspend fun getUserInterestsWithMatching(userId: String): Option<List<InterestWithStatus>> =
        withContext(Dispatchers.IO) {
            logger.d { "getUserInterestsWithMatching for userId: $userId" }
            val myInterests = loadProfileInterests()
            logger.d { "getUserProfileInterests returned ${myInterests.size} interests: ${myInterests.map { "${it.id}:${it.name}" }}" }

            // Exiting here means an empty profile never reads storage and never generates or
            // uploads a selection.
            if (myInterests.isEmpty()) {
                logger.d { "No profile interests, returning none" }
                return@withContext none()
            }
            logger.d { "My profile has ${myInterests.size} interests" }

            // The record is an Either whose Right side is an optional id list, unwrapped in two
            // steps below.
            val stored = interestStorage.fetchRecord(userId)
            logger.d { "Storage combined for userId $userId: $stored" }

            // A storage error is treated like a missing cached selection
            val combined = when (stored) {
                is Either.Right -> stored.value
                is Either.Left -> none<List<String>>()
            }.let { c ->
                when (c) {
                    is Some -> c.value
                    is None -> generateAndCacheSelection(userId, myInterests)
                }
            }

            val myIds = myInterests.map { it.id }.toSet()
            val all = catalog.allInterests
            // Stored ids missing from the catalog are dropped, and duplicates are kept; e.g.
            // stored [yoga, x, soccer] with a profile holding only yoga yields yoga:true,
            // soccer:false.
            val result = combined.mapNotNull { id -> all.find { it.id == id }?.let { InterestWithStatus(it, myIds.contains(id)) } }
            val selectedCount = result.count { it.enabled }
            logger.d { "Returning ${result.size} total interests (selected=$selectedCount)" }
            logger.d { "Final result: ${result.map { "${it.interest.id}:${it.interest.name}:${it.enabled}" }}" }
            Some(result)
        }

    /**
     * The returned ids list the profile's picks first, then the others, so enabled entries come
     * first in the final result.
     */
    suspend fun generateAndCacheSelection(userId: String, myInterests: List<Interest>): List<String> = withContext(Dispatchers.IO) {
        logger.d { "generateAndCacheSelection for userId: $userId with ${myInterests.size} interests" }
        // Pick between 2 and 4 of the user's own interests (fewer if the profile has fewer)
        val myCount = minOf(4, myInterests.size)
        // With three profile interests, myCount is 3 and nextInt(2, 4) picks 2 or 3; zero happens
        // only if this is called with an empty list.
        val totalSelect = when (myCount) {
            0 -> 0
            1 -> 1
            else -> Random.nextInt(2, myCount + 1)
        }
        logger.d { "Selecting $totalSelect interests from ${myInterests.size} profile interests" }

        val selectedFromMy = myInterests
            .shuffled()
            .take(totalSelect)
            .map { it.id }

        // Mix in a similar number of catalog interests the user does not have
        val allInterests = catalog.allInterests
        val myIds = myInterests.map { it.id }.toSet()
        // The pool holds only catalog interests the profile lacks, so the two groups never share
        // an id.
        val pool = allInterests.filter { it.id !in myIds }
        val poolCount = minOf(4, pool.size)
        // Uses the same 2-to-4 rule as above, capped by the pool size, so up to eight ids are
        // produced in total.
        val randomSelect = when (poolCount) {
            0 -> 0
            1 -> 1
            else -> Random.nextInt(2, poolCount + 1)
        }
        val selected = pool.shuffled().take(randomSelect).map { it.id }

        logger.d { "Generated combined interests for userId $userId: selectedFromMy=$selectedFromMy | randomNonMy=$selected" }
        val combinedIds = selectedFromMy + selected
        // The upload happens before the ids are returned, so the caller gets the same list that
        // was sent to storage.
        interestStorage.uploadBatch(userId, combinedIds)
        combinedIds
    }

    /**
     * Returns an empty list when there is no profile; profile ids not found in the catalog are
     * dropped, and profile order is kept.
     */
    suspend fun loadProfileInterests(): List<Interest> = withContext(Dispatchers.IO) {
        logger.d { "Profile state: ${currentProfile()}" }
        val profileState = currentProfile()
        val profile = when (profileState) {
            is Some -> profileState.value
            is None -> {
                logger.d { "Profile is empty" }
                return@withContext emptyList()
            }
        }
        logger.d { "Profile has ${profile.interests.size} interest IDs: ${profile.interests}" }

        val all = catalog.allInterests
        // Each id costs a linear search of the catalog, which is fine at its small size.
        val result = profile.interests.mapNotNull { id -> all.find { it.id == id } }
        logger.d { "Matched ${result.size} interests from profile" }
        result
    }

    /**
     * Reads the value currently held by profileLoading, so the result is None whenever no profile
     * has been loaded.
     */
    fun currentProfile(): Option<PersonalProfileDomain> {
        return profileRepository.profileLoading().value
    }
}
