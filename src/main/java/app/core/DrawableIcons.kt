/*
 * Exposes six transform icons (flip horizontal and vertical, resize, restore, rotate left and
 * right) as DrawableResource properties in two groups. The first group is extensions on
 * Res.drawable.IconSet that forward to LazyDependencies factory calls. The second is top-level
 * properties backed by private builder functions in this file. No property has a backing field, so
 * each read calls its factory or builder again instead of reusing a stored value.
 */
package app.core

import org.jetbrains.compose.resources.DrawableResource

/**
 * This getter runs on every read, so callers get whatever LazyDependencies.createFlipHor returns
 * at that moment.
 */
val Res.drawable.IconSet.flipHorIcon: DrawableResource get() = LazyDependencies.createFlipHor()

val Res.drawable.IconSet.flipVerIcon: DrawableResource get() = LazyDependencies.createFlipVer()

val Res.drawable.IconSet.resizeIcon: DrawableResource get() = LazyDependencies.createResize()

val Res.drawable.IconSet.restoreIcon: DrawableResource get() = LazyDependencies.createRestore()

val Res.drawable.IconSet.rotLeftIcon: DrawableResource get() = LazyDependencies.createRotLeft()

val Res.drawable.IconSet.rotRightIcon: DrawableResource get() = LazyDependencies.createRotRight()

/**
 * These top-level names match the drawable file names; each read builds a new resource through the
 * matching private function below.
 */
val ic_restore: DrawableResource get() = restoreDrawable()

val ic_resize: DrawableResource get() = resizeDrawable()

val flip_ver: DrawableResource get() = flipVerDrawable()

val flip_hor: DrawableResource get() = flipHorDrawable()

val rot_right: DrawableResource get() = rotRightDrawable()

val rot_left: DrawableResource get() = rotLeftDrawable()

/**
 * Builds a resource with one item and an empty qualifier set, so there is a single unqualified
 * variant; the other builders have the same shape and differ only in id and file name.
 */
private fun restoreDrawable(): DrawableResource = DrawableResource(
    id = "drawable:restore",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(),
            path = "composeResources/krop.library.ui.generated.resources/drawable/restore.xml",
            offset = -1L,
            size = -1L
        )
    )
)

private fun resizeDrawable(): DrawableResource = DrawableResource(
    id = "drawable:resize",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(),
            path = "composeResources/krop.library.ui.generated.resources/drawable/resize.xml",
            offset = -1L,
            size = -1L
        )
    )
)

private fun flipVerDrawable(): DrawableResource = DrawableResource(
    id = "drawable:flip_ver",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(),
            path = "composeResources/krop.library.ui.generated.resources/drawable/flip_ver.xml",
            offset = -1L,
            size = -1L
        )
    )
)

private fun flipHorDrawable(): DrawableResource = DrawableResource(
    id = "drawable:flip_hor",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(),
            path = "composeResources/krop.library.ui.generated.resources/drawable/flip_hor.xml",
            offset = -1L,
            size = -1L
        )
    )
)

private fun rotRightDrawable(): DrawableResource = DrawableResource(
    id = "drawable:rot_right",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(),
            path = "composeResources/krop.library.ui.generated.resources/drawable/rot_right.xml",
            offset = -1L,
            size = -1L
        )
    )
)

private fun rotLeftDrawable(): DrawableResource = DrawableResource(
    id = "drawable:rot_left",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(),
            path = "composeResources/krop.library.ui.generated.resources/drawable/rot_left.xml",
            offset = -1L,
            size = -1L
        )
    )
)
