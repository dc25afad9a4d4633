/*
 * Static helpers for the icon buttons inside a TextInputLayout. They tint the icon drawable, map
 * an ordinal to an ImageView scale type, size the button, and set listeners together with focus,
 * click and accessibility flags. A stateful color list is reduced to one color for the combined
 * drawable states of the layout and the icon. This makes the icon follow the layout's state as
 * well as its own. Both listener setters re-run updateAccessibility, so the flags match the
 * listeners just set.
 */
package app.core;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;

public abstract class TextInputIconHelper {

  public static void applyIconTint(TextInputLayout textInputLayout,
                             CheckableImageButton iconView,
                             ColorStateList iconColorStateList,
                             PorterDuff.Mode iconTintMode) {
    Drawable icon = iconView.getDrawable();
    if (icon != null) {
      // Wrapping and then mutating lets the tint apply to this drawable without changing other
      // users of the same drawable resource.
      icon = DrawableCompat.wrap(icon).mutate();
      // A stateful list becomes one color for the merged states, using the list's default color
      // when no state matches. A non-stateful or null list is applied as the tint list directly.
      if (iconColorStateList != null && iconColorStateList.isStateful()) {
        int iconColor =
            iconColorStateList.getColorForState(
                mergeDrawableStates(textInputLayout, iconView), iconColorStateList.getDefaultColor());
        icon.setTintList(ColorStateList.valueOf(iconColor));
      } else {
        icon.setTintList(iconColorStateList);
      }
      if (iconTintMode != null) {
        icon.setTintMode(iconTintMode);
      }
    }
    // wrap may return a different object, so the view is updated only when the drawable changed.
    // With no drawable, both sides are null and nothing is set.
    if (iconView.getDrawable() != icon) {
      iconView.setImageDrawable(icon);
    }
  }

  public static void applyStatefulTint(TextInputLayout textInputLayout,
                                 CheckableImageButton iconView,
                                 ColorStateList iconColorStateList) {
    Drawable icon = iconView.getDrawable();
    // Only a stateful list on an existing drawable is handled here. In every other case the
    // current tint is left as it is.
    if (iconView.getDrawable() != null && iconColorStateList != null && iconColorStateList.isStateful()) {
      int iconColor =
          iconColorStateList.getColorForState(
              mergeDrawableStates(textInputLayout, iconView), iconColorStateList.getDefaultColor());
      icon = DrawableCompat.wrap(icon).mutate();
      icon.setTintList(ColorStateList.valueOf(iconColor));
      iconView.setImageDrawable(icon);
    }
  }

  /**
   * Ordinal 4 and any unknown value both give CENTER. For example, 7 or -1 map to CENTER, while 5
   * maps to CENTER_CROP.
   */
  public static ImageView.ScaleType toScaleType(int ordinal) {
    switch (ordinal) {
      case 0:
        return ImageView.ScaleType.FIT_XY;
      case 1:
        return ImageView.ScaleType.FIT_START;
      case 2:
        return ImageView.ScaleType.FIT_CENTER;
      case 3:
        return ImageView.ScaleType.FIT_END;
      case 4:
      default:
        return ImageView.ScaleType.CENTER;
      case 5:
        return ImageView.ScaleType.CENTER_CROP;
      case 6:
        return ImageView.ScaleType.CENTER_INSIDE;
    }
  }

  public static void setIconScaleType(CheckableImageButton iconView, ImageView.ScaleType scaleType) {
    iconView.setScaleType(scaleType);
  }

  public static void setMinimumSize(CheckableImageButton iconView, int size) {
    iconView.setMinimumWidth(size);
    iconView.setMinimumHeight(size);
  }

  public static void updateAccessibility(
      CheckableImageButton iconView,
      View.OnLongClickListener longClickListener) {
    // The button is focusable and important for accessibility if it has either listener, but
    // clickable only with a click listener. For example, a long-click listener alone gives
    // focusable and long-clickable, but not clickable.
    boolean hasOnClickListener = iconView.hasOnClickListeners();
    boolean hasOnLongClickListener = longClickListener != null;
    boolean iconFocusable = hasOnClickListener || hasOnLongClickListener;
    iconView.setFocusable(iconFocusable);
    iconView.setClickable(hasOnClickListener);
    iconView.setPressable(hasOnClickListener);
    iconView.setLongClickable(hasOnLongClickListener);
    iconView.setImportantForAccessibility(iconFocusable ? View.IMPORTANT_FOR_ACCESSIBILITY_YES : View.IMPORTANT_FOR_ACCESSIBILITY_NO);
  }

  public static void resetIconState(CheckableImageButton iconView) {}

  public static void setClickListeners(
      CheckableImageButton iconView,
      View.OnClickListener onClickListener,
      View.OnLongClickListener onLongClickListener) {
    iconView.setOnClickListener(onClickListener);
    // This runs after setOnClickListener so that hasOnClickListeners sees the listener just
    // installed.
    updateAccessibility(iconView, onLongClickListener);
  }

  public static void setLongClickListener(
      CheckableImageButton iconView, View.OnLongClickListener onLongClickListener) {
    iconView.setOnLongClickListener(onLongClickListener);
    updateAccessibility(iconView, onLongClickListener);
  }

  public static int[] mergeDrawableStates(TextInputLayout textInputLayout,
                                            CheckableImageButton iconView) {
    // The layout's states come first, followed by the icon's. For example, two layout states and
    // one icon state give a three-entry array.
    int[] layoutState = textInputLayout.getDrawableState();
    int[] iconViewState = iconView.getDrawableState();
    int index = layoutState.length;
    // copyOf makes a new, longer array, so the layout's own state array is never written to.
    layoutState = Arrays.copyOf(layoutState, layoutState.length + iconViewState.length);
    System.arraycopy(iconViewState, 0, layoutState, index, iconViewState.length);
    return layoutState;
  }
}
