/*
 * Models settings as a sealed set: each has a key and display name, and is either a boolean or a
 * choice list.
 */
package app.core

sealed interface Setting {
    val key: String
    val displayName: String

    data class BoolSetting(
        override val key: String, override val displayName: String
    ) : Setting

    data class StringGroupSetting(
        override val key: String, override val displayName: String, val choices: List<*>
    ) : Setting
}
