/*
 * Builds resolvers that resolve two operands in order, left first, cast each result to Number,
 * narrow it and pass both to op, converting its result with toJsNumber.
 */
package app.core

object DeferredOps {
    @JvmStatic
    fun combineSequentialInt(
        a: ResultResolver,
        b: ResultResolver,
        op: (a: Long, b: Int) -> Number,
    ): ResultResolver {
        return asSuspendAction {
            val left = (resolve(a.execute(this)) as Number).toLong()
            // toInt truncates, so a resolved 3.9 reaches op as 3.
            val right = (resolve(b.execute(this)) as Number).toInt()
            op(left, right).toJsNumber()
        }
    }

    @JvmStatic
    fun combineSequentialLong(
        a: ResultResolver,
        b: ResultResolver,
        op: (a: Long, b: Long) -> Number,
    ): ResultResolver {
        return asSuspendAction {
            val left = (resolve(a.execute(this)) as Number).toLong()
            val right = (resolve(b.execute(this)) as Number).toLong()
            op(left, right).toJsNumber()
        }
    }
}
