package app.core

/**
 * Base of the chat, feed, fans and follow-list filters: a key string sent to the backend and a
 * label shown for it. The subclasses read the two values under their own names (name/title for
 * the key, icon/period for the label), which all return the same two values.
 */
abstract class FeedFilterBase(key: String, label: Any) {
    open val key: String = key
    open val label: Any = label
    open val name: String get() = key
    open val title: String get() = key
    open val icon: Any get() = label
    open val period: Any get() = label
}
