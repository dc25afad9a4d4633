package app.core

/**
 * A text with plural forms in one language ([languageCode], e.g. "en"), as the relative-time
 * string sets hold their unit names.
 */
class LocalizedText(val forms: PluralForms, val languageCode: String) {
    /**
     * The form for [count] under the language's plural rules; throws IllegalStateException when
     * that form is missing.
     */
    fun getString(count: Int): String = PluralSelector.pluralize(forms, languageCode, count)
}
