/*
 * Holds the look of one calendar item, read from a style resource, and applies it to a TextView.
 * The look covers insets, fill, text and stroke colors, stroke width and shape. fromStyle reads
 * all attributes from one TypedArray, recycles it, and then builds the object. The constructor
 * rejects negative insets. applyWithColors builds the background as a ripple over two shape
 * drawables, wrapped in an inset drawable. Callers may override the fill and text colors for a
 * single view without changing the stored style.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.widget.TextView;

import androidx.core.util.Preconditions;

import com.google.android.material.shape.MaterialShapeDrawable;

public final class CalendarItemStyle {

    public final com.google.android.material.shape.a_2 itemShape;

    public final Rect insets;

    public final ColorStateList textColor;

    public final ColorStateList backgroundColor;

    public final ColorStateList strokeColor;

    public final int strokeWidth;

    public CalendarItemStyle(ColorStateList colorStateList, ColorStateList colorStateList2, ColorStateList colorStateList3, int i, com.google.android.material.shape.a_2 shape, Rect rect) {
        // Preconditions throws IllegalArgumentException for any negative side, so a style with a
        // negative inset fails at construction.
        Preconditions.checkArgumentNonnegative(rect.left);
        Preconditions.checkArgumentNonnegative(rect.top);
        Preconditions.checkArgumentNonnegative(rect.right);
        Preconditions.checkArgumentNonnegative(rect.bottom);
        this.insets = rect;
        // Argument order differs from field order: the first list is the fill, the second the text
        // color, the third the stroke.
        this.textColor = colorStateList2;
        this.backgroundColor = colorStateList;
        this.strokeColor = colorStateList3;
        this.strokeWidth = i;
        this.itemShape = shape;
    }

    public static CalendarItemStyle fromStyle(Context context, int i) {
        // Zero is never a valid resource id, so a missing style is rejected before any attribute
        // is read.
        Preconditions.checkArgument(i != 0, "Cannot create a CalendarItemStyle with a styleResId of 0");
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(i, Styleables.calendarItem);
        // Absent insets default to 0. getDimensionPixelOffset truncates the dimension to whole
        // pixels rather than rounding it.
        int dimensionPixelOffset = typedArrayObtainStyledAttributes.getDimensionPixelOffset(Styleables.calendarItemInsetLeft, 0);
        int dimensionPixelOffset2 = typedArrayObtainStyledAttributes.getDimensionPixelOffset(Styleables.calendarItemInsetTop, 0);
        int dimensionPixelOffset3 = typedArrayObtainStyledAttributes.getDimensionPixelOffset(Styleables.calendarItemInsetRight, 0);
        int dimensionPixelOffset4 = typedArrayObtainStyledAttributes.getDimensionPixelOffset(Styleables.calendarItemInsetBottom, 0);
        Rect rect = new Rect(dimensionPixelOffset, dimensionPixelOffset2, dimensionPixelOffset3, dimensionPixelOffset4);
        ColorStateList colorStateListA = ResourceColors.getColorStateList(context, typedArrayObtainStyledAttributes, Styleables.calendarItemFillColor);
        ColorStateList colorStateListA2 = ResourceColors.getColorStateList(context, typedArrayObtainStyledAttributes, Styleables.calendarItemTextColor);
        ColorStateList colorStateListA3 = ResourceColors.getColorStateList(context, typedArrayObtainStyledAttributes, Styleables.calendarItemStrokeColor);
        // getDimensionPixelSize rounds and keeps a non-zero size at least one pixel; an absent
        // stroke width gives 0.
        int dimensionPixelSize = typedArrayObtainStyledAttributes.getDimensionPixelSize(Styleables.calendarItemStrokeWidth, 0);
        com.google.android.material.shape.a_2 shape = com.google.android.material.shape.a_2.b(context, typedArrayObtainStyledAttributes.getResourceId(Styleables.calendarItemShapeAppearance, 0), typedArrayObtainStyledAttributes.getResourceId(Styleables.calendarItemShapeAppearanceOverlay, 0)).m();
        // Recycling must come after the last attribute read, and all values are already copied
        // into locals here.
        typedArrayObtainStyledAttributes.recycle();
        return new CalendarItemStyle(colorStateListA, colorStateListA2, colorStateListA3, dimensionPixelSize, shape, rect);
    }

    public void applyTo(TextView textView) {
        // Nulls mean the stored fill and text colors are used.
        applyWithColors(textView, null, null);
    }

    public void applyWithColors(TextView textView, ColorStateList colorStateList, ColorStateList colorStateList2) {
        // Both drawables take the same shape. The first gets fill and stroke as the ripple's
        // content, and the second is passed as the ripple's mask so the ripple keeps to that
        // outline.
        MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable();
        MaterialShapeDrawable materialShapeDrawable2 = new MaterialShapeDrawable();
        materialShapeDrawable.b(this.itemShape);
        materialShapeDrawable2.b(this.itemShape);
        if (colorStateList == null) {
            colorStateList = this.backgroundColor;
        }
        // The override fill is used when given; otherwise the stored background color goes to the
        // first drawable.
        materialShapeDrawable.b0(colorStateList);
        materialShapeDrawable.i0(this.strokeWidth, this.strokeColor);
        if (colorStateList2 == null) {
            colorStateList2 = this.textColor;
        }
        textView.setTextColor(colorStateList2);
        // The ripple color is the stored text color at alpha 30 out of 255, even when an override
        // text color was passed.
        RippleDrawable rippleDrawable = new RippleDrawable(this.textColor.withAlpha(30), materialShapeDrawable, materialShapeDrawable2);
        Rect rect = this.insets;
        // Insets shrink the background inside the view; a left inset of 4 starts the ripple 4
        // pixels from the left edge.
        textView.setBackground(new InsetDrawable(rippleDrawable, rect.left, rect.top, rect.right, rect.bottom));
    }
}
