/*
 * Adapts the drag geometry of DragBehaviorBase to a sheet anchored on the parent's right edge:
 * positions are left coordinates, the hidden position comes from sheet.C(), and the expanded
 * position is that minus sheet.u() and sheet.z(). Slide offset, midpoint, fling and hide checks
 * all measure against these two positions, and updateMargin keeps the right margin equal to how
 * far the sheet has slid in.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetDragCallback extends DragBehaviorBase {
    public final SideSheetBehavior sheet;

    public SideSheetDragCallback(SideSheetBehavior sheetBehavior) {
        super();
        this.sheet = sheetBehavior;
    }

    @Override
    public int getMargin(ViewGroup.MarginLayoutParams params) {
        return params.rightMargin;
    }

    @Override
    public float getSlideOffset(int i) {
        float smallestWidth2 = (float) this.getHiddenOffset();
        float sw = (float) i;
        // Example: hidden 1000, expanded 700, left 850 gives (1000-850)/(1000-700) = 0.5; left at
        // 1000 gives 0 and at 700 gives 1; if the two offsets are equal the float division yields
        // NaN or Infinity rather than throwing.
        return (smallestWidth2 - sw) / (smallestWidth2 - this.getExpandedOffset());
    }

    @Override
    public int getExpandedOffset() {
        // Clamped at 0 so the expanded position never falls left of the parent's origin, even when
        // the subtracted values exceed the hidden offset.
        return Math.max(0, this.getHiddenOffset() - this.sheet.u() - this.sheet.z());
    }

    @Override
    public int getHiddenOffset() {
        return this.sheet.C();
    }

    @Override
    public int getMaxOffset() {
        return this.sheet.C();
    }

    @Override
    public int getMinOffset() {
        return this.getExpandedOffset();
    }

    @Override
    public int getViewOffset(View view) {
        return view.getLeft() - this.sheet.z();
    }

    @Override
    public int getParentEdge(CoordinatorLayout coordinatorLayout) {
        return coordinatorLayout.getRight();
    }

    @Override
    public int getBaseOffset() {
        return 0;
    }

    @Override
    public boolean isExpandingVelocity(float f) {
        // A negative horizontal velocity moves left, which for a right-edge sheet is toward the
        // expanded position.
        boolean openRtl = f < 0.0f;
        return openRtl;
    }

    @Override
    public boolean isPastMidpoint(View view) {
        // Integer midpoint: with hidden 1000 and expanded 700 the midpoint is 850, so any left
        // edge above 850 counts as nearer hidden.
        return view.getLeft() > (this.getHiddenOffset() + this.getExpandedOffset()) / 2;
    }

    @Override
    public boolean isHorizontalFling(float f, float f2) {
        return FloatComparator.isDominant(f, f2) && Math.abs(f) > (float) this.sheet.D();
    }

    @Override
    public boolean shouldHide(View view, float f) {
        return Math.abs((float) view.getRight() + f * (float) this.sheet.x()) > (float) this.sheet.y();
    }

    @Override
    public void updateMargin(ViewGroup.MarginLayoutParams marginLayoutParams, int i, int i2) {
        int offset = this.sheet.C();
        // The margin is updated only while the offset is at or left of the hidden position; past
        // it the previous margin is kept.
        boolean osRtl = i <= offset;
        if (osRtl) {
            // Example: hidden 1000 and offset 700 set the right margin to 300.
            marginLayoutParams.rightMargin = offset - i;
        }
    }
}
