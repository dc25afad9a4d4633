/*
 * ConstraintLayout that places its children on circles around a center view and draws a white
 * rounded background. Adding or removing a child posts an update to the view's handler.
 * updateLayout clones the current constraints, groups the children that are neither the center nor
 * skipped by the circle number in their tag, and spaces each group at equal angles at a radius
 * chosen per circle. The base radius comes from a styled attribute; setRadius replaces it and lays
 * out again at once.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.google.android.material.shape.MaterialShapeDrawable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class RadialConstraintLayout extends ConstraintLayout {
    /**
     * Kept so setBackgroundColor can retint the same drawable later; createBackground assigns it
     * during construction.
     */
    public MaterialShapeDrawable background;

    public int radius;

    /**
     * One shared Runnable instance, so scheduleUpdate can cancel a pending post before posting
     * again.
     */
    public final Runnable updateRunnable = new Runnable() {
        @Override
        public final void run() {
            RadialConstraintLayout.this.updateLayout();
        }
    };

    public RadialConstraintLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        LayoutInflater.from(context).inflate(Layouts.radialView, this);
        setBackground(createBackground());

        TypedArray attrArray = context.obtainStyledAttributes(attrs, Styleables.radialLayout, defStyle, 0);
        // Defaults to 0 pixels when the attribute is absent, which puts every circled child on the
        // center.
        radius = attrArray.getDimensionPixelSize(Styleables.radialLayoutRadius, 0);
        // A TypedArray must be recycled once its values are read.
        attrArray.recycle();
    }

    /**
     * Children tagged with the string "skip" are left out of the circle arrangement.
     */
    public static boolean isSkipped(View child) {
        return "skip".equals(child.getTag());
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // Children with no id (View.NO_ID, -1) get a generated one, because ConstraintSet
        // addresses views by id.
        if (child.getId() == -1) {
            child.setId(View.generateViewId());
        }
        scheduleUpdate();
    }

    // Spreads the views at equal angles around the center view.
    public final void arrangeInCircle(List<View> views, ConstraintSet set, int childCircleRadius) {
        float angle = 0.0F;
        Iterator<View> iterator = views.iterator();
        while (iterator.hasNext()) {
            View child = (View) iterator.next();
            // Angles are in degrees, which ConstraintLayout measures clockwise from the top. Four
            // views get 0, 90, 180 and 270.
            set.constrainCircle(child.getId(), Ids.center, childCircleRadius, angle);
            angle += 360.0F / views.size();
        }
    }

    public final Drawable createBackground() {
        background = new MaterialShapeDrawable();
        background.Y(new CornerFraction(0.5F));
        // White is the starting fill; setBackgroundColor later replaces it on this same drawable.
        background.b0(ColorStateList.valueOf(Color.WHITE));
        return background;
    }

    public int getChildRadius(int circle) {
        // Circle 2 uses 66% of the radius, so 200 px gives 132 px; every other circle number uses
        // the full radius.
        if (circle == 2) {
            return Math.round(0.66F * radius);
        }
        return radius;
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        // Lays out again right away instead of posting, so the new radius applies even before the
        // view is attached.
        this.radius = radius;
        updateLayout();
    }

    public void updateLayout() {
        ConstraintSet set = new ConstraintSet();
        // Starting from a clone keeps the constraints the children already have; circle
        // constraints are then added on top.
        set.clone(this);

        // Children grouped by the circle number stored in their tag; untagged ones go on circle 1.
        Map<Integer, List<View>> circleActions = new HashMap<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The center view itself is never placed on a circle.
            if (child.getId() != Ids.center && !isSkipped(child)) {
                // The circle tag must hold an Integer; any other type makes this cast throw.
                Integer circle = (Integer) child.getTag(Ids.circleTag);
                if (circle == null) {
                    circle = 1;
                }
                if (!circleActions.containsKey(circle)) {
                    List<View> row = new ArrayList<>();
                    circleActions.put(circle, row);
                }
                ((List) circleActions.get(circle)).add(child);
            }
        }

        // HashMap order does not matter here, because each circle's angles are computed
        // independently.
        for (Map.Entry<Integer, List<View>> entry : circleActions.entrySet()) {
            int childCircleRadius = getChildRadius(entry.getKey());
            arrangeInCircle(entry.getValue(), set, childCircleRadius);
        }
        set.applyTo(this);
    }

    /**
     * getHandler is null until the view is attached, so changes made before then post nothing;
     * onFinishInflate and setRadius call updateLayout directly. Removing any pending post before
     * posting again merges several changes made before it runs into a single updateLayout.
     */
    public final void scheduleUpdate() {
        Handler handler = getHandler();
        if (handler != null) {
            handler.removeCallbacks(updateRunnable);
            handler.post(updateRunnable);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Lays out the children declared in XML once inflation finishes, since addView during
        // inflation may have no handler to post to.
        updateLayout();
    }

    @Override
    public void onViewRemoved(View child) {
        // Removing a child spaces the remaining views on its circle evenly again.
        super.onViewRemoved(child);
        scheduleUpdate();
    }

    @Override
    public void setBackgroundColor(@ColorInt int color) {
        // Overrides the View default so the color tints the shape drawable instead of replacing
        // the rounded background.
        background.b0(ColorStateList.valueOf(color));
    }
}
