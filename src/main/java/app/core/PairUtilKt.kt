/*
 * Builds a Priority from two integers and compares one against Priority.DEFAULT.
 */
package app.core

fun createPair(x:Int, y:Int): Priority = Priority(
    Dimension2.of(DimensionValue.of(x)),
    Dimension2.of(DimensionValue.of(y)),
)

fun isDefaultPair(priority: Priority): Boolean = priority == Priority.DEFAULT
