/*
 * Adds a decode extension that turns the byte array from d() into a String in the given charset.
 */
package app.core

import java.nio.charset.Charset

fun ResultWrapper.decode(charset: Charset) = String(d(), charset)
