package app.core

/**
 * The plural forms of one text, by CLDR plural category. A language sets just the categories its
 * plural rules use; a missing one makes [LocalizedText.getString] throw.
 */
class PluralForms(
    val zero: String? = null,
    val one: String? = null,
    val two: String? = null,
    val few: String? = null,
    val many: String? = null,
    val other: String? = null,
)
