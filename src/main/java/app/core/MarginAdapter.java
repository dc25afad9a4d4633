/*
 * Abstract hooks for reading a view's offset from its margin layout params, setting it, animating
 * to it, and reporting its allowed minimum and maximum.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

public abstract class MarginAdapter {

    public abstract int getMinValue();

    public abstract int getMaxValue();

    public abstract void setOffset(View target, int cardOffset);

    public abstract ViewPropertyAnimator animateTo(View target, int offset);

    public abstract int computeOffset(View view, ViewGroup.MarginLayoutParams layoutParams);

}
