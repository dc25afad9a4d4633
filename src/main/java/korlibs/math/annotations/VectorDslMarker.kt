/*
 * DSL marker: inner lambdas cannot reach outer marked receivers implicitly.
 */
package korlibs.math.annotations

@Target(AnnotationTarget.TYPE, AnnotationTarget.CLASS)
@DslMarker
annotation class VectorDslMarker
