/*
 * Builds URI strings and parses them into Uri2 values. createUrl joins the components given to it,
 * and parseUrlNormalized turns a platform separator into '/' before parseUrl scans for ':', '/',
 * '?' and '#'. Each parsed component is percent-decoded through one shared scratch buffer.
 * getPathSegments and pathString split the path on '/' and rejoin the non-empty segments with the
 * Uri2's separator.
 */
package app.core

import okio.Path

fun createUrl(scheme: String? = null, authority: String? = null, path: String? = null, query: String? = null, fragment: String? = null, separator: String = Path.DIRECTORY_SEPARATOR): Uri2 {
	require(scheme != null || authority != null || path != null || query != null || fragment != null) {
		"At least one of scheme, authority, path, query, or fragment must be non-null."
	}
	val uriStr = buildUrlString(scheme, authority, path, query, fragment)
	return Uri2(uriStr, separator, scheme, authority, path, query, fragment)
}

fun buildUrlString(scheme: String?, authority: String?, path: String?, query: String?, fragment: String?): String {
	return buildString {
		if (scheme != null) {
			append(scheme)
			append(':')
		}
		if (authority != null) {
			append("//")
			append(authority)
		}
		if (path != null) {
			append(path)
		}
		if (query != null) {
			append('?')
			append(query)
		}
		if (fragment != null) {
			append('#')
			append(fragment)
		}
	}
}

val Uri2.pathString: String?
	get() {
		val segments = getPathSegments()
		if (segments.isEmpty()) {
			return null
		}
		// path is non-null here because segments come only from a non-null path. A leading
		// separator is kept, so "/a//b/" with "/" gives "/a/b".
		val prefix = if (path!!.startsWith(separator)) separator else ""
		return segments.joinToString(separator = separator, prefix = prefix)
	}
	
internal fun Uri2.getPathSegments(): List<CharSequence> {
	val path_ = path ?: return emptyList()
	
	var start = -1
	var end: Int
	return buildList {
		do {
			// Splits on '/' and drops empty pieces. For "a/b", start -1 gives end 1 and "a"; then
			// end 3 (the length) gives "b", and the loop stops. A path of "" gives an empty list.
			end = path_.indexOf('/', start + 1).takeIf { it != -1 } ?: path_.length
			path_.substring(start + 1, end)
				.takeIf { segment -> segment.isNotEmpty() }
				?.let(::add)
			start = end
		} while (end < path_.length)
	}
}

/**
 * input is the '/'-normalized string and original the unconverted one; the "://" test reads
 * original. The first '#' wins, '?' counts only before a fragment, and the first '/' counts only
 * before both.
 */
internal fun parseUrl(input: String, original: String, separator: String): Uri2 {
	var scheme: String? = null
	var authority: String? = null
	var path: String? = null
	var query: String? = null
	var fragment: String? = null
	var schemeAllowed = true
	var fragmentStart = -1
	var pathStart = -1
	var queryStart = -1
	var authorityStart = -1
	var schemeEnd = -1
	var i = 0
	while (i < input.length) {
		when (input[i]) {
			'#' -> {
				if (fragmentStart == -1) {
					fragmentStart = i + 1
				}
			}
			'?' -> {
				if (queryStart == -1 && fragmentStart == -1) {
					queryStart = i + 1
				}
			}
			'/' -> {
				if (pathStart == -1 && queryStart == -1 && fragmentStart == -1) {
					// Without an authority the path starts at index 0, so "dir/file" is all path.
					pathStart = if (authorityStart == -1) {
						0
					} else i
					schemeAllowed = false
				}
			}
			':' -> {
				if (schemeAllowed && queryStart == -1 && fragmentStart == -1) {
					// "scheme://" starts an authority; in an unconverted string a bare "scheme:"
					// is followed by an empty authority and then the path.
					if (i + 2 < original.length && original[i + 1] == '/' && original[i + 2] == '/') {
						authorityStart = i + 3
						schemeAllowed = false
						schemeEnd = i
						i += 2
					} else if (input == original) {
						pathStart = i + 1
						schemeAllowed = false
						schemeEnd = i
						i = pathStart
						authorityStart = i
					}
				}
			}
		}
		i++
	}
	val len_uri = input.length
	// MAX_VALUE marks a missing marker. mn, the path end, is the earliest of '?', '#' and the
	// length; en, the query end, is '#' or the length.
	val len_fragment = if (fragmentStart == -1) Integer.MAX_VALUE else fragmentStart - 1
	val len_query = if (queryStart == -1) Integer.MAX_VALUE else queryStart - 1
	val en = Math.min(len_fragment, len_uri)
	val mn = Math.min(len_query, en)
	if (authorityStart != -1) {
		scheme = input.substring(0, schemeEnd)
		val end_authority = when {
			pathStart != -1 -> pathStart
			else -> Integer.MAX_VALUE
		}
		val eap = Math.min(end_authority, mn)
		authority = input.substring(authorityStart, eap)
	}
	if (pathStart != -1) {
		path = input.substring(pathStart, mn)
	}
	if (queryStart != -1) {
		query = input.substring(queryStart, en)
	}
	if (fragmentStart != -1) {
		fragment = input.substring(fragmentStart, input.length)
	}
	
	// One decode writes at most length-2 bytes: the loop stops two characters early, and the tail
	// is copied only after an escape saved two bytes. So the longest component minus 2 fits every
	// component in turn.
	val buf = ByteArray(
		Math.max(
			0,
			Math.max(
				safeLength(scheme),
				Math.max(
					safeLength(authority),
					Math.max(safeLength(path), Math.max(safeLength(query), safeLength(fragment)))
				)
			) - 2
		)
	)
	return Uri2(
		raw = input,
		separator = separator,
		scheme = scheme?.percentDecode(buf),
		authority = authority?.percentDecode(buf),
		path = path?.percentDecode(buf),
		query = query?.percentDecode(buf),
		fragment = fragment?.percentDecode(buf)
	)
}

fun safeLength(s: String?): Int {
	return if (s == null) 0 else s.length
}

/**
 * '%' plus two hex digits becomes one byte, and bad hex copies '%' as is. A '%' in the last two
 * characters is never decoded. For "a%20b", 'a' is copied, "20" becomes 0x20 and i jumps to 4, and
 * the tail copies 'b', giving "a b".
 */
fun String.percentDecode(bytes: ByteArray): String {
	var out = 0
	var i = 0
	val len = length
	run {
		val lastEscape = len - 2
		while (i < Math.max(0, lastEscape)) {
			val c = this[i]
			if (c == '%') {
				try {
					val hex = this.substring(i + 1, i + 3)
					bytes[out++] = hex.toInt(16).toByte()
					i += 3
					continue
				} catch (e: NumberFormatException) {
					// fall-through to copy '%' literally and continue
				}
			}
			bytes[out++] = c.code.toByte()
			i += 1
		}
	}
	// i equals out only when no escape was decoded, so the receiver is returned unchanged.
	return if (i == out) {
		// no escapes were decoded:
		this
	} else if (i >= len) {
		// every character was consumed by the loop above
		bytes.decodeToString(endIndex = out)
	} else {
		// remaining unescaped chars to copy
		while (i < len) {
			bytes[out++] = this[i++].code.toByte()
		}
		bytes.decodeToString(endIndex = out)
	}
}

/**
 * With "/" as separator nothing is replaced. Otherwise, for example, "C:\dir" becomes "C:/dir";
 * its ':' is not followed by "//" and input differs from original, so the whole string is parsed
 * as the path.
 */
internal fun String.parseUrlNormalized(separator: String = Path.DIRECTORY_SEPARATOR): Uri2 {
	val original = takeUnless { separator != "/" }
	val marginalized = original ?: replace(separator, "/")
	return parseUrl(marginalized, original ?: this, separator)
}
