package app.core

import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.minus
import kotlinx.datetime.toLocalDateTime
import kotlinx.datetime.todayIn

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
