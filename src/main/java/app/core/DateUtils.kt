/*
 * Holds date helpers plus one-line wrappers that turn primitives into the app's value types. Both
 * date functions use the device's default time zone. When anything throws, they return fixed
 * fallbacks: a 2000-01-01 string or an age of 18. Each remaining extension is a single call to a
 * constructor or a from/of factory, and only toNote and toAge substitute defaults for null.
 */
package app.core

import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.minus
import kotlinx.datetime.toLocalDateTime
import kotlinx.datetime.todayIn

@OptIn(ExperimentalTime::class)
fun dateDaysAgo(days: Int): String {
    // Any exception from the clock or the time-zone lookup yields the fixed date string instead.
    return try {
        val today = kotlin.time.Clock.System.todayIn(kotlinx.datetime.TimeZone.currentSystemDefault())
        today.minus(DatePeriod(years = days)).toString()
    } catch (e: Exception) {
        "2000-01-01"
    }
}

@OptIn(ExperimentalTime::class)
fun String.ageInYears(): Int {
    return try {
        val tz = kotlinx.datetime.TimeZone.currentSystemDefault()
        // The receiver must be a full ISO-8601 instant with a time and an offset; a bare date
        // fails to parse and makes the function return 18.
        val birthDate = kotlin.time.Instant.parse(this).toLocalDateTime(tz).date
        val today = kotlin.time.Clock.System.todayIn(tz)
        // Subtracting two LocalDates gives a DatePeriod whose years count only completed years, so
        // a birthday still one day away leaves the age at the previous year.
        val age = today.minus(birthDate)
        age.years
    } catch (e: Exception) {
        18
    }
}

@OptIn(ExperimentalTime::class)
fun Instant.toTimestamp(): Timestamp = Timestamp(toEpochMilliseconds())

// A missing value becomes an empty string
fun String?.toNote(): Note = Note(this ?: "")

fun String.toToken(): Token = Token(this)

fun String.toLabel(): Label = Label(this)

fun String.toHandle(): Handle = Handle(this)

fun String.toSlug(): Slug = Slug(this)

fun Int.toCount(): Count = Count.from(this)

fun Int.toScore(): Score = Score.from(this)

fun Int.toLevel(): Level = Level.from(this)

fun String.toAlias(): Alias = Alias(this)

fun String.toCaption(): Caption = Caption(this)

fun String.toTitle(): Title = Title(this)

fun Long.toTimestamp(): Timestamp = Timestamp(this)

fun Int.toRank(): Rank = Rank.from(this)

fun String.toTag(): Tag = Tag(this)

// A missing age falls back to 18
fun Int?.toAge(): Age = Age.of(this ?: 18)

fun Int.toIndex(): Index = Index.from(this)

fun String.toCode(): Code = Code(this)

fun String.toKey(): Key = Key(this)
