/*
 * Builds a BitmapPool sized to one fifth of the runtime's maximum heap bytes.
 */
package app.core

object MemoryCacheFactory : () -> BitmapPool {
    override fun invoke(): BitmapPool {
        val maxMemory = Runtime.getRuntime().maxMemory() / 5
        return BitmapPool(maxMemory.toInt())
    }
}
