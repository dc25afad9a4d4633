/*
 * Picks the text for a count by asking ICU's plural rules for the language which category applies,
 * then returning that form.
 */
package app.core

import android.icu.text.PluralRules
import java.util.Locale

object PluralSelector {
    fun pluralize(forms: PluralForms, languageCode: String, count: Int): String {
        val locale = Locale(languageCode)
        val rules = PluralRules.forLocale(locale)
        val form = rules.select(count.toDouble())
        return forms.pluralForm(form)
            ?: error("Plural form '$form' not provided")
    }
}
