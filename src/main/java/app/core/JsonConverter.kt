/*
 * Converts between org.json values and plain Kotlin maps, lists and scalars, recursing through
 * nested values in both directions. unwrapJson and wrapJson dispatch by type, and the extension
 * functions handle each container, calling back into them for every element.
 */
package app.core

import java.math.BigDecimal
import org.json.JSONArray
import org.json.JSONObject

fun unwrapJson(obj: Any?): Any? = when (obj) {
  is JSONObject -> obj.jsonObjectToMap()
  is JSONArray -> obj.jsonArrayToList()
  is BigDecimal -> obj.toDouble()
  // BigDecimal becomes a Double, which can lose precision, and JSONObject.NULL becomes null. Any
  // other value is passed on as it is.
  JSONObject.NULL -> null
  else -> obj
}

/**
 * Values that are not maps, collections or arrays, including null, go into the JSON container
 * unchanged.
 */
fun wrapJson(obj: Any?): Any? = when (obj) {
  is Map<*, *> -> obj.mapToJsonObject()
  is Collection<*> -> obj.collectionToJsonArray()
  is Array<*> -> obj.arrayToJsonArray()
  else -> obj
}

fun Collection<*>?.collectionToJsonArray(): JSONArray? {
  // A null receiver yields null rather than an empty array.
  if (this == null) return null
  val array = JSONArray()
  this.forEach { array.put(wrapJson(it)) }
  return array
}

fun Array<*>?.arrayToJsonArray(): JSONArray? {
  if (this == null) return null
  val array = JSONArray()
  this.forEach { array.put(wrapJson(it)) }
  return array
}

fun Map<*, *>?.mapToJsonObject(): JSONObject? {
  if (this == null) return null
  val obj = JSONObject()
  this.entries.forEach {
    // Entries whose key is not a String are skipped, not converted.
    val key = it.key as? String ?: return@forEach
    obj.put(key, wrapJson(it.value))
  }
  return obj
}

fun JSONArray.jsonArrayToList(): List<Any?> {
  val list = mutableListOf<Any?>()
  for (i in 0 until this.length()) {
    list.add(unwrapJson(this[i]))
  }
  return list
}

fun JSONObject.jsonObjectToMap(): Map<String, Any?> {
  val map = mutableMapOf<String, Any?>()
  this.keys().forEach { key ->
    map[key] = unwrapJson(this.get(key))
  }
  return map
}
