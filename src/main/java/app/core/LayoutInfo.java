/*
 * Read-only view of a layout's visible item range, item count, viewport offset and orientation.
 */
package app.core;

public interface LayoutInfo {
    int getFirstVisibleItem();

    int getItemCount();

    int getLastVisibleItem();

    int getViewportOffset();

    boolean isHorizontal();
}
