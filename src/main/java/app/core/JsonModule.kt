/*
 * Builds a script-side JSON object with parse and stringify functions. parse is a
 * recursive-descent reader over a ListIterator of characters: readValue looks at the next
 * non-whitespace character and hands off to readArray, readObject or readPrimitive, which call
 * readValue again for nested values. consumeChar moves forward to test a character and steps back
 * one place when it does not match. stringify recurses through lists, objects and Evaluable
 * wrappers and quotes and escapes anything else that is not null or a Number.
 */
package app.core

fun jsonModule(): JsObject {
    val obj = ReactiveStateWrapper("JSON")
    obj.callWithParams("parse".toJsString(),arrayOf("string")){runtime,args->
        val string = runtime.valueToString(args[0] as ScriptValue) as CharSequence
        readValue(string.toList().listIterator())
    }
    obj.callWithParams("stringify".toJsString(),arrayOf("object")){runtime,args->
        encodeValue(args[0], runtime).toJsString()
    }
    return obj.build()
}

/**
 * On a mismatch only the compared character is stepped back; any whitespace skipped before it
 * stays consumed.
 */
private fun consumeChar(iter: ListIterator<Char>,char: Char): Boolean {
    return if(nextNonWhitespaceChar(iter) == char) true
    else{
        iter.previous()
        false
    }
}

/**
 * Only the failing character is stepped back, so characters that matched before it stay consumed.
 */
private fun consumeLiteral(iter: ListIterator<Char>,literal: String): Boolean {
    for (it in literal.indices) {
        if(!consumeChar(iter, literal[it]))
            return false
    }
    return true
}

/**
 * If the input ends before a non-whitespace character, next() throws NoSuchElementException
 * instead of this returning.
 */
private fun nextNonWhitespaceChar(iter: ListIterator<Char>): Char {
    do {
        val char = iter.next()
        if(!char.isWhitespace())
            return char
    }while (true)
}

/**
 * Runs after '[' has been consumed and reads values until ']'. The result of consuming ',' is
 * ignored, so "[1,2]" and "[1 2]" both give two elements.
 */
private fun readArray(iter: ListIterator<Char>): JsArray {
    val list = mutableListOf<ScriptValue?>()
    while (!consumeChar(iter, ']')) {
        list.add(readValue(iter))
        consumeChar(iter,',')
    }
    return JsArray(list)
}

/**
 * A null return stands for JSON null. ImportException is thrown only when no characters are left
 * at all.
 */
private fun readValue(iter: ListIterator<Char>): ScriptValue? {
    if(iter.hasNext())
        when(nextNonWhitespaceChar(iter)){
            '[' -> return readArray(iter)
            '{' -> return readObject(iter)
            else -> {
                // Steps back so readPrimitive sees the opening character again, such as the quote
                // of a string.
                iter.previous()
                return readPrimitive(iter)
            }
        }
    else
        throw ImportException("Invalid JSON (empty value)")
}

/**
 * Runs after '{'. Each member name is read character by character up to the next '"', then a ':'
 * must follow before the value.
 */
private fun readObject(iter: ListIterator<Char>): JsObject {
    val o = ReactiveStateWrapper("Object")
    while (!consumeChar(iter,'}')) {
        if(consumeChar(iter,'"')){
            val name = buildString {
                var c = iter.next()
                while (c != '"') {
                    append(c)
                    c = iter.next()
                }
            }
            if (consumeChar(iter,':'))
                o.setProperty(name.toJsString(), readValue(iter))
            else{
                throw ImportException("Invalid JSON - ':' was expected at ${iter.nextIndex()}")
            }
            consumeChar(iter,',')
        }
        else
            throw ImportException("Invalid JSON - '\"' was expected at ${iter.nextIndex()}")
    }
    return o.build()
}

/**
 * Tried in order: a quoted string, then null, true, false, then a number that must start with a digit or '-'.
 */
private fun readPrimitive(iter: ListIterator<Char>): ScriptValue? = when{
    consumeChar(iter,'"') -> JsString(JsonLexer.readUntil(iter,'"'))
    consumeLiteral(iter,"null") -> null
    consumeLiteral(iter,"true") -> true.toJsBoolean()
    consumeLiteral(iter,"false") -> false.toJsBoolean()
    else -> {
        // Reached only when no string or literal matched. The first character is consumed here and
        // passed to readNumber together with the iterator.
        val initChar = nextNonWhitespaceChar(iter)
        if(initChar.isDigit() || initChar == '-')
            JsNumber(JsonLexer.readNumber(iter, initChar).value)
        else
            throw ImportException("Invalid JSON: number expected but got $initChar at ${iter.previousIndex()}")
    }
}

/**
 * Cases are checked in order, so a List is encoded as an array before any other case applies. For
 * example, listOf(1, null) encodes as [1,null].
 */
private suspend fun encodeValue(ss: Any?, runtime: ScriptRuntime): String {
   return when(ss){
       is List<*> -> encodeArray(ss,runtime)
       is JsObject -> encodeObject(ss,runtime)
       null -> "null"
       is Number -> ss.toString()
       is Evaluable -> encodeValue(ss.value, runtime)
       !is ScriptValue -> "\"${JsonLexer.escape(ss.toString())}\""
       else -> "\"${JsonLexer.escape(runtime.valueToString(ss) as String)}\""
   }
}

private suspend fun encodeArray(ss: List<*>, runtime: ScriptRuntime): String {
    // Each element adds a trailing comma that is removed at the end; an empty list gives "[]"
    // because "[" has no comma suffix.
    var json = "["
    ss.forEach {
        json += "${encodeValue(it,runtime)},"
    }
    return json.removeSuffix(",")+"]"
}

private suspend fun encodeObject(ss: JsObject,runtime: ScriptRuntime): String {
    // Keys are written escaped; the trailing comma is stripped as in encodeArray.
    var json = "{"
    ss.getOwnKeys(runtime).forEach { value ->
            json += "\"${JsonLexer.escape(value.toString())}\":${encodeValue(ss.getProperty(value,runtime),runtime)},"
    }
    return json.removeSuffix(",")+"}"
}
