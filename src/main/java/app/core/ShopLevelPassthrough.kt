/*
 * Returns the given shop level unchanged, whatever access state comes with it.
 */
package app.core

internal class ShopLevelPassthrough {
    suspend operator fun invoke(shopStatusStorageCommand: Int, accessLevel: UserAccessState): Int {
        return shopStatusStorageCommand
    }
}
