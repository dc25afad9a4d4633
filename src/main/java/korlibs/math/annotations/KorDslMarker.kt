/*
 * DSL marker that stops nested builder lambdas from implicitly using outer receivers.
 */
package korlibs.math.annotations

@Target(AnnotationTarget.TYPE, AnnotationTarget.CLASS)
@DslMarker
annotation class KorDslMarker
