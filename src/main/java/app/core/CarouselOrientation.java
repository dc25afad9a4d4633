/*
 * Lets a carousel layout manager place and shift children along one axis through the same calls
 * for horizontal and vertical scrolling. create picks an anonymous subclass by orientation code, 0
 * for horizontal and 1 for vertical. Each subclass reads the layout manager's current size and
 * padding on every call rather than caching them. The bounds give the area children occupy,
 * layoutChild places a child between start and end on the scroll axis at the cross-axis edge, and
 * offsetChild moves a placed child along the scroll axis by a computed gap.
 */
package app.core;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

public abstract class CarouselOrientation {
    /**
     * Orientation code chosen by the factory: 0 for horizontal, 1 for vertical.
     */
    public final int orientation;

    public CarouselOrientation(int orientation) {
        this.orientation = orientation;
    }

    public static CarouselOrientation createHorizontal(CarouselLayoutManager layoutManager) {
        return new CarouselOrientation(0) {
            @Override
            public int getBottomBound() {
                // On the horizontal axis only the vertical bounds honour padding; left and right
                // run the whole width, from 0 to getWidth.
                return layoutManager.getHeight() - layoutManager.getPaddingBottom();
            }

            @Override
            public int getLeftBound() {
                return 0;
            }

            @Override
            public int getRightBound() {
                return layoutManager.getWidth();
            }

            @Override
            public int getStartBound() {
                // The start edge is the right bound when the layout manager's O() returns true,
                // and otherwise the left bound at 0.
                if (layoutManager.O()) {
                    return getRightBound();
                }
                return getLeftBound();
            }

            @Override
            public int getTopBound() {
                return layoutManager.getPaddingTop();
            }

            @Override
            public void layoutChild(View view, int start, int end) {
                // Children are placed from the top padding down by their own decorated height, so
                // their cross-axis size is not stretched to fill the bounds.
                int top = getTopBound();
                int bottom = top + getDecoratedSize(view);
                layoutManager.layoutDecoratedWithMargins(view, start, top, end, bottom);
            }

            @Override
            public void offsetChild(View view, Rect rect, float offset, float position) {
                // Shifts the view by the target position minus its rect's left edge plus offset;
                // for example position 300, left 100 and offset 50 give a shift of 150 pixels,
                // with any fraction truncated by the int cast.
                view.offsetLeftAndRight((int) (position - (rect.left + offset)));
            }

            // Decorated height of the child including its vertical margins.
            public int getDecoratedSize(View view) {
                ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
                return layoutManager.getDecoratedMeasuredHeight(view) + layoutParams.topMargin + layoutParams.bottomMargin;
            }
        };
    }

    public static CarouselOrientation create(CarouselLayoutManager carouselLayoutManager, int i) {
        // Any code other than 0 or 1 throws IllegalArgumentException.
        if (i == 0) {
            return createHorizontal(carouselLayoutManager);
        }
        if (i == 1) {
            return createVertical(carouselLayoutManager);
        }
        throw new IllegalArgumentException("invalid orientation");
    }

    public static CarouselOrientation createVertical(CarouselLayoutManager layoutManager) {
        return new CarouselOrientation(1) {
            @Override
            public int getBottomBound() {
                // Here the cross axis is horizontal, so left and right honour padding while top
                // and bottom run from 0 to getHeight.
                return layoutManager.getHeight();
            }

            @Override
            public int getLeftBound() {
                return layoutManager.getPaddingLeft();
            }

            @Override
            public int getRightBound() {
                return layoutManager.getWidth() - layoutManager.getPaddingRight();
            }

            @Override
            public int getStartBound() {
                // The vertical start is always the top at 0, with no reversal check like the one
                // in the horizontal case.
                return getTopBound();
            }

            @Override
            public int getTopBound() {
                return 0;
            }

            @Override
            public void layoutChild(View view, int start, int end) {
                // Children are placed from the left padding by their decorated width, while start
                // and end give their vertical span.
                int left = getLeftBound();
                int right = left + getDecoratedSize(view);
                layoutManager.layoutDecoratedWithMargins(view, left, start, right, end);
            }

            @Override
            public void offsetChild(View view, Rect rect, float offset, float position) {
                // Applies the horizontal shift rule to the top edge: position 40, top 10 and
                // offset 5 move the view down 25 pixels.
                view.offsetTopAndBottom((int) (position - (rect.top + offset)));
            }

            // Decorated width of the child including its horizontal margins.
            public int getDecoratedSize(View view) {
                ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
                return layoutManager.getDecoratedMeasuredWidth(view) + layoutParams.leftMargin + layoutParams.rightMargin;
            }
        };
    }

    public abstract int getBottomBound();

    public abstract int getLeftBound();

    public abstract int getRightBound();

    public abstract int getStartBound();

    public abstract int getTopBound();

    /**
     * start and end are coordinates along the scroll axis; the cross-axis position comes from this
     * orientation's bounds.
     */
    public abstract void layoutChild(View view, int start, int end);

    /**
     * Moves the view along the scroll axis by position minus the rect's leading edge plus offset.
     */
    public abstract void offsetChild(View view, Rect rect, float offset, float position);
}
