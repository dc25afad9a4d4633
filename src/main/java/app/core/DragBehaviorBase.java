/*
 * Declares, with no state or default logic, everything a drag behavior subclass must supply:
 * margin measuring and setting, offset-to-fraction conversion, offset bounds and the current
 * offset, parent, header and scroll sizes, and velocity-based decisions for flinging, snapping and
 * dismissing.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class DragBehaviorBase {
   public abstract int measureMargin(ViewGroup.MarginLayoutParams margin);

   public abstract float toFraction(int offset);

   public abstract int getMinOffset();

   public abstract int getMaxOffset();

   public abstract int getCurrentOffset();

   public abstract int getScrollRange();

   public abstract int getViewOffset(View view);

   public abstract int getParentHeight(CoordinatorLayout parent);

   public abstract int getHeaderHeight();

   public abstract boolean isFlinging(float velocity);

   public abstract boolean canScrollView(View contentView);

   public abstract boolean shouldSnap(float velocity, float progressDelta);

   public abstract boolean canDismiss(View targetView, float velocity);

   public abstract void setMargins(ViewGroup.MarginLayoutParams margin, int left, int right);
}
