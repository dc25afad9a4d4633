/*
 * Parses slash-delimited pattern strings into regex queries and runs them against input, giving
 * script-facing match results or a boolean test. fromPath relies on parseFlags for the trailing
 * flag letters. matchRegex and testRegex both branch on the query's global flag, and testRegex
 * also reads and writes lastIndex through the scope.
 */
package app.core

import io.github.alexzhirkevich.keight.js.JsObject

internal fun String.fromPath(flags: Set<RegexFlag>? = null) : RegexQuery {
    val value = removePrefix("/").substringBeforeLast("/")
    // Explicit flags win over the suffix. For "/ab/g" the pattern is "ab" and the suffix is "g",
    // but a string with no slash is used whole for both.
    val flagSet = flags ?: substringAfterLast("/").parseFlags()
    return RegexQuery(value, flagSet)
}

/**
 * Unknown characters are skipped and repeated letters collapse into the set, so an empty string
 * yields no flags.
 */
internal fun String.parseFlags() : Set<RegexFlag> {
    val flagSet = mutableSetOf<RegexFlag>()
    forEach { flagChar ->
        RegexFlag.allFlags().find { it.flagChar() == flagChar }?.let { flag ->
            flagSet.add(flag)
        }
    }
    return flagSet
}

internal suspend fun matchRegex(query: RegexQuery, input: String, scope: Scope) : JsType? {
    val matches = query.value.findAll(input)
    return if (query.isGlobal) {
        val data = matches.map { it.value.toJsString() }.toMutableList()
        // In global mode every match text is collected, and no match gives null rather than an
        // empty list.
        if (data.isEmpty()) return null
        data.toJsList()
    } else {
        val result = matches.firstOrNull() ?: return null
        val data = listOf(result.value.toJsString())
        val mutableJsList = data.toJsList() as JsObject
        val range = result.range
        mutableJsList.I("index".toJsString(), range.first.toJsNumber(), scope)
        mutableJsList.I("input".toJsString(), input.toJsString(), scope)
        if (query.hasIndices) {
            // The end is exclusive: a match over 2..4 gives the pair [2, 5].
            val indices = listOf(
                listOf(range.first.toJsNumber(), (range.last + 1).toJsNumber()).toJsList()
            ).toJsList()
            mutableJsList.I("indices".toJsString(), indices, scope)
        }
        mutableJsList
    }
}

internal suspend fun testRegex(query: RegexQuery, input: String, scope: Scope) : Boolean {
    val lastIndex = if (query.isGlobal) {
        scope.evaluate(query.getInherited("lastIndex".toJsString(), scope)).toInt()
    } else {
        0
    }
    // A lastIndex past the input length skips the search and counts as no match.
    val matches = if (lastIndex <= input.length) query.value.find(input, lastIndex) else null
    if (query.isGlobal) {
        // On a match, lastIndex moves just past its end (3..5 sets 6), and on no match it is set
        // to 0, so repeated global tests step through successive matches.
        query.assign("lastIndex".toJsString(), (matches?.range?.let { it.last + 1 } ?: 0).toJsNumber(), scope)
    }
    return matches != null
}
