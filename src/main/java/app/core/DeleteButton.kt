/*
 * Avatar option that always renders one fixed vector icon, the remove icon unless another is
 * passed. Two instances are equal when their icons are equal.
 */
package app.core

import androidx.compose.ui.graphics.vector.ImageVector

class DeleteButton(
    val icon: ImageVector = IconSet.removeIcon,
) : AvatarOption() {
    override fun createImageVector(): ImageVector {
        return icon
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeleteButton) return false

        if (icon != other.icon) return false

        return true
    }

    override fun hashCode(): Int {
        return icon.hashCode()
    }

    override fun toString(): String {
        return "DeleteButton(icon=$icon)"
    }
}
