/*
 * Builds a carousel keyline layout from the container size along the scroll axis and one child's
 * measured size plus margins. It trims that layout to the adapter's item count and passes it to
 * com.google.android.material.carousel.b.d. g stores the item count of the untrimmed layout in
 * keyline, and h compares a position and the current item count against that stored value, so h
 * reflects the most recent g call.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.math.MathUtils;
import androidx.recyclerview.widget.RecyclerView;

public final class CarouselStrategy extends com.google.android.material.carousel.a_2 {

    /**
     * Written by g and read by h; it stays 0 until g first runs.
     */
    public int keyline = 0;

    public static final int[] LARGE_STEPS = {1};
    public static final int[] SMALL_STEPS = {1, 0};


    @Override
    public com.google.android.material.carousel.c g(LayoutInfo layoutInfo, View view) {
        // The container size, margins and child size are all taken along the scroll axis: width
        // when horizontal, height otherwise.
        int containerSize = layoutInfo.getHeight();
        if (layoutInfo.isHorizontal()) {
            containerSize = layoutInfo.getWidth();
        }
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        float childMargin = layoutParams.topMargin + layoutParams.bottomMargin;
        float childSize = view.getMeasuredHeight();

        if (layoutInfo.isHorizontal()) {
            childMargin = layoutParams.leftMargin + layoutParams.rightMargin;
            childSize = view.getMeasuredWidth();
        }

        // minSize is d() plus the margin, maxSize is never below minSize, and minChildSize is the
        // child plus margin capped at the container. targetSize is a third of the child size plus
        // the margin, clamped between the margin-extended minSize and maxSize.
        float minSize = d() + childMargin;
        float maxSize = Math.max(c() + childMargin, minSize);
        float minChildSize = Math.min(childSize + childMargin, containerSize);
        float targetSize = MathUtils.clamp(childSize / 3f + childMargin, minSize + childMargin, maxSize + childMargin);
        float averageSize = (minChildSize + targetSize) / 2f;

        int[] largeSteps = LARGE_STEPS;
        // When the container is no larger than two minimum items, the large step count becomes
        // zero.
        if (containerSize <= 2 * minSize) {
            largeSteps = new int[]{0};
        }

        int[] smallSteps = SMALL_STEPS;
        if (layoutInfo.getLayoutDirection() == 1) {
            largeSteps = com.google.android.material.carousel.a_2.a(largeSteps);
            smallSteps = com.google.android.material.carousel.a_2.a(smallSteps);
        }

        // numSmall is the space left after the small and large steps, divided by minChildSize and
        // floored, with a floor of at least 1. The breakout counts run down from numAdjustedItems
        // to numSmall; for example, 4 and 2 give {4, 3, 2}.
        int numSmall = (int) Math.max(1.0, Math.floor((containerSize
                - com.google.android.material.carousel.b.i(smallSteps) * averageSize
                - com.google.android.material.carousel.b.i(largeSteps) * maxSize) / minChildSize));
        int numAdjustedItems = (int) Math.ceil(containerSize / minChildSize);
        int[] breakoutItemCounts = new int[numAdjustedItems - numSmall + 1];
        for (int i = 0; i < breakoutItemCounts.length; i++) {
            breakoutItemCounts[i] = numAdjustedItems - i;
        }

        KeylineLayout baseLayout = KeylineLayout.create(containerSize, targetSize, minSize, maxSize, largeSteps, averageSize, smallSteps, minChildSize, breakoutItemCounts);
        // keyline is taken before reduceToItemCount changes the counts, so it holds the untrimmed
        // item count.
        this.keyline = baseLayout.getItemCount();
        boolean shouldAdjustLayout = reduceToItemCount(baseLayout, layoutInfo.getItemCount());
        int mediumItemCount = baseLayout.mediumCount;

        // If the layout has no medium and no large items while the container holds more than two
        // minimum items, one large item is forced in and the layout is rebuilt.
        if (mediumItemCount == 0 && baseLayout.largeCount == 0 && containerSize > 2 * minSize) {
            baseLayout.largeCount = 1;
            shouldAdjustLayout = true;
        }

        // The rebuild passes the adjusted large, medium and small counts as single-element step
        // arrays.
        if (shouldAdjustLayout) {
            baseLayout = KeylineLayout.create(containerSize, targetSize, minSize, maxSize, new int[]{baseLayout.largeCount}, averageSize, new int[]{mediumItemCount}, minChildSize, new int[]{baseLayout.smallCount});
        }
        return com.google.android.material.carousel.b.d(view.getContext(), childMargin, containerSize, baseLayout, layoutInfo.getLayoutDirection());
    }

    @Override
    public boolean h(LayoutInfo layoutInfo, int adapterPosition) {
        return (adapterPosition < keyline && layoutInfo.getItemCount() >= keyline) || (adapterPosition >= keyline && layoutInfo.getItemCount() < keyline);
    }

    /**
     * Removes the excess one item per loop pass, taking large items first and then medium items
     * down to one; the small count is never touched. reduceCount drops on every pass even when
     * nothing is removed, so the loop ends. Example: layout count 6, itemCount 4, large 1 and
     * medium 2 end at large 0 and medium 1, and the method returns true.
     */
    public boolean reduceToItemCount(KeylineLayout keylineLayout, int itemCount) {
        int reduceCount = keylineLayout.getItemCount() - itemCount;
        boolean shouldReduce = reduceCount > 0 && (keylineLayout.largeCount > 0 || keylineLayout.mediumCount > 1);
        while (reduceCount > 0) {
            if (keylineLayout.largeCount > 0) {
                keylineLayout.largeCount--;
            } else if (keylineLayout.mediumCount > 1) {
                keylineLayout.mediumCount--;
            }
            reduceCount--;
        }
        return shouldReduce;
    }
}
