package app.core;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

// Utility methods for accessing the theme.
public abstract class ThemeUtils2 {

  /**
   * Resolves the attribute against the context's theme and returns null when the theme does not
   * define it, so callers must check for null.
   */
  public static TypedValue resolveThemeValue(Context context, int themeAttributeId) {
    TypedValue value = new TypedValue();
    // Passing true makes resolveAttribute follow references through to the final value instead of
    // stopping at a reference.
    boolean resolved = context.getTheme().resolveAttribute(themeAttributeId, value, true);
    if (resolved) {
      return value;
    }
    return null;
  }

  /**
   * Gets a boolean from the value associated with the given attribute theme reference.
   *
   * @param context the context to get the theme from.
   * @param attributeResId the theme IDs to lookup the boolean.
   * @param defaultValue the default value to return when referenced attribute wasn't found.
   * @return the value
   */
  public static boolean getThemeBoolean(Context context, int attributeResId, boolean defaultValue) {
    TypedValue value = resolveThemeValue(context, attributeResId);
    // Only a boolean-typed value counts; an attribute set to any other type yields defaultValue
    // rather than its raw data.
    if (value != null && value.type == TypedValue.TYPE_INT_BOOLEAN) {
      return value.data != 0;
    }
    return defaultValue;
  }

  /**
   * Gets a dimension pixel size from the value associated with the given attribute theme
   * reference.
   *
   * @param context the context to get the theme from.
   * @param dimensionAttribute the attribute id of the dimension to lookup.
   * @param fallbackDimension the dimension id to use when the given attribute wasn't found.
   * @return the value
   */
  public static int getThemeDimensionPixelSize(
      Context context, int dimensionAttribute, int fallbackDimension) {
    TypedValue value = resolveThemeValue(context, dimensionAttribute);
    float dimensionValue;
    // A theme value of any other type is ignored. In that case fallbackDimension must be a dimen
    // resource id, or getDimension throws NotFoundException.
    if (value != null && value.type == TypedValue.TYPE_DIMENSION) {
      dimensionValue = value.getDimension(context.getResources().getDisplayMetrics());
    } else {
      dimensionValue = context.getResources().getDimension(fallbackDimension);
    }
    // The cast truncates toward zero rather than rounding, so 10.7 px becomes 10.
    return (int) dimensionValue;
  }

  /**
   * Gets a int from the value associated with the given attribute theme reference.
   *
   * @param context the context to get the theme from.
   * @param attributeResId the theme IDs to lookup the int.
   * @param defaultValue the default value to return when referenced attribute wasn't found.
   * @return the value
   */
  public static int getThemeInt(Context context, int attributeResId, int defaultValue) {
    TypedValue value = resolveThemeValue(context, attributeResId);
    // Only decimal integers match, so a hex integer value falls back to defaultValue.
    if (value != null && value.type == TypedValue.TYPE_INT_DEC) {
      return value.data;
    }
    return defaultValue;
  }

  /**
   * Gets the default size attribute of the theme in pixels, falling back to the default size
   * dimension.
   *
   * @see #getThemeDimensionPixelSize(Context, int, int)
   */
  public static int getDefaultThemeSize(Context context) {
    return ThemeUtils2.getThemeDimensionPixelSize(
        context, ThemeAttrs.defaultSize, ThemeDimens.defaultSize);
  }

  /**
   * Returns the raw data field without checking the value's type.
   */
  public static int getThemeIntOrThrow(Context context, int themeAttributeId, String name) {
    return getThemeValueOrThrow(context, themeAttributeId, name).data;
  }

  /**
   * Never returns null: a missing attribute throws IllegalArgumentException naming the caller and
   * the attribute's resource name.
   */
  public static TypedValue getThemeValueOrThrow(
      Context context, int themeAttributeId, String name) {
    TypedValue value = resolveThemeValue(context, themeAttributeId);
    if (value == null) {
      throw new IllegalArgumentException(
          String.format(
              ""
                  + "%1$s requires a value for the %2$s attribute to be set in your app theme. You "
                  + "can either set the attribute in your theme or update your theme to inherit "
                  + "from Theme.MaterialComponents (or a descendant).",
              name,
              context.getResources().getResourceName(themeAttributeId)));
    }
    return value;
  }

  public static TypedValue getViewThemeValue(View view, int attribute) {
    Context context = view.getContext();
    // The canonical name is null for anonymous and local classes, and the message then shows null.
    String name = view.getClass().getCanonicalName();
    return ThemeUtils2.getThemeValueOrThrow(context, attribute, name);
  }
}
