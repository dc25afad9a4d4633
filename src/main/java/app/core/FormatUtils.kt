package app.core

/** Форматирует строку через String.format с переданными аргументами. */
fun String.formatWith(vararg args: Any?): String =
    String.format(this, *args)
