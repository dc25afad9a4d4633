/*
 * True only for StringValue or UriSource script values.
 */
package app.core

val ScriptValue.isSupportedSource: Boolean get() = this is StringValue || this is UriSource
