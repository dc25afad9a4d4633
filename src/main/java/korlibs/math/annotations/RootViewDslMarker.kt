/*
 * DSL marker on types and classes that limits implicit outer receivers.
 */
package korlibs.math.annotations

@Target(AnnotationTarget.TYPE, AnnotationTarget.CLASS)
@DslMarker
annotation class RootViewDslMarker
