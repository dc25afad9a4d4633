/*
 * DSL marker applied to types and classes to scope builder receivers.
 */
package korlibs.math.annotations

@Target(AnnotationTarget.TYPE, AnnotationTarget.CLASS)
@DslMarker
annotation class ViewDslMarker
