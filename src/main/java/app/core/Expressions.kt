/*
 * Builds an Expression for a string bound to an animated float.
 */
package app.core

fun createExpression(expression: String, property: AnimatedFloat): Expression =
    CompiledExpression(expression, property)
