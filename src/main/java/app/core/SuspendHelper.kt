/*
 * Builds a two-item pair from a value: the first two elements of a Kotlin Iterable, or else the
 * value properties of the next two items awaited from it.
 */
package app.core

suspend fun execute(value: Value2, session: SessionScope): Any? = resolveSuspend(
    value,
    session
)

suspend fun resolveSuspend(value: Value2, session: SessionScope): Any? {
  // Iterable values are paired from their first two elements directly
  if (value is kotlin.collections.Iterable<*>) {
    val iterator = value.iterator()
    // At least two elements are needed; with fewer, the iterator's next() decides the outcome.
    val first = iterator.next()
    val second = iterator.next()
    return PairFactory.of(
        first,
        second
    )
  }
  // A value that fails this check raises an error built by the session runtime's error
  // constructor.
  if (!FlowHelpers.containsItem(
          value,
          session
      )
  ) {
    val errorConstructor = toJsRuntime(session).errorConstructor()
    val list = StateMachineDefaults.flattenChain(toJsString("Failed to cast $value to array-like"))
    val exception = errorConstructor.construct(list, session) as Throwable
    throw exception
  }
  val firstItem = FlowHelpers.awaitNext(value, session) as Value2
  val firstValue = firstItem.getInherited(toJsString("value"), session)
  val secondItem = FlowHelpers.awaitNext(value, session) as Value2
  val secondValue = secondItem.getInherited(toJsString("value"), session)
  return PairFactory.of(
      firstValue,
      secondValue
  )
}
