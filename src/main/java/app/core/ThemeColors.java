/*
 * Color helpers for themed Android views. Attributes resolve through ThemeUtils2 into a
 * TypedValue, which resolveColor turns into an ARGB int, preferring a referenced color resource
 * over inline data. The other helpers adjust alpha, test lightness and blend colors with
 * ColorUtils, and compositeAttributesWithAlpha chains the resolving and blending steps together.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

public abstract class ThemeColors {

   @ColorInt
   public static int scaleAlpha(@ColorInt int color, @IntRange(from = 0L,to = 255L) int fractionOfFull) {
      // Scales the existing alpha by fractionOfFull/255 in integer math: alpha 200 with 128 gives
      // 25600/255 = 100 after truncation. A value of 255 keeps the alpha and 0 makes the color
      // transparent.
      return ColorUtils.setAlphaComponent(color, Color.alpha(color) * fractionOfFull / 255);
   }

   @ColorInt
   public static int getColorOrDefault(Context context, @AttrRes int attributeId, @ColorInt int defaultColorInt) {
      Integer color = getColorOrNull(context, attributeId);
      return color != null?color.intValue():defaultColorInt;
   }

   @ColorInt
   public static int getRequiredColor(Context context, @AttrRes int attributeId, String resourceName) {
      TypedValue themeValue = ThemeUtils2.resolveRequiredAttribute(context, attributeId, resourceName);
      return resolveColor(context, themeValue);
   }

   @ColorInt
   public static int getViewColor(View view, @AttrRes int attributeId) {
      TypedValue themeValue = ThemeUtils2.resolveViewAttribute(view, attributeId);
      return resolveColor(view.getContext(), themeValue);
   }

   @ColorInt
   public static int getViewColorOrDefault(View view, @AttrRes int attributeId, @ColorInt int defaultColorInt) {
      // Unlike getViewColor, this resolves through the view's Context with resolveAttribute and
      // falls back to the default when nothing resolves.
      return getColorOrDefault(view.getContext(), attributeId, defaultColorInt);
   }

   @Nullable
   public static Integer getColorOrNull(Context context, int attributeId) {
      TypedValue themeValue = ThemeUtils2.resolveAttribute(context, attributeId);
      // Null when resolveAttribute returns null, which getColorOrDefault turns into its default.
      return themeValue != null?Integer.valueOf(resolveColor(context, themeValue)):null;
   }

   @ColorInt
   public static int resolveColor(Context context, TypedValue themeValue) {
      int resourceId = themeValue.resourceId;
      // A non-zero resourceId is a color resource reference read via ContextCompat; zero means
      // data already holds the color.
      return resourceId != 0?ContextCompat.getColor(context, resourceId):themeValue.data;
   }

   public static ColorStateList getThemeColorStateList(Context context, int attr) {
      TypedValue value = ThemeUtils2.resolveAttribute(context, attr);
      if(value == null) {
         return null;
      } else {
         int resourceId = value.resourceId;
         if(resourceId != 0) {
            return ContextCompat.getColorStateList(context, resourceId);
         } else {
            int data = value.data;
            // An inline value of 0 yields null rather than a one-color list.
            return data != 0?ColorStateList.valueOf(value.data):null;
         }
      }
   }

   public static boolean isColorLight(@ColorInt int color) {
      // Zero short-circuits to false. Otherwise the color counts as light only when its relative
      // luminance is strictly above 0.5, as with white at 1.0.
      return color != 0 && ColorUtils.calculateLuminance(color) > 0.5D;
   }

   @ColorInt
   public static int composite(@ColorInt int background, @ColorInt int foreground) {
      // ColorUtils takes the foreground first, so the arguments are swapped back from this
      // method's background-first order.
      return ColorUtils.compositeColors(foreground, background);
   }

   @ColorInt
   public static int compositeWithAlpha(@ColorInt int background, @ColorInt int foreground, @FloatRange(from = 0.0D,to = 1.0D) float alphaMultiplier) {
      // Example: foreground alpha 200 with multiplier 0.5 rounds to alpha 100 before blending over
      // the background.
      int overlay = ColorUtils.setAlphaComponent(foreground, Math.round(alphaMultiplier * (float)Color.alpha(foreground)));
      return composite(background, overlay);
   }

   @ColorInt
   public static int compositeAttributesWithAlpha(View view, @AttrRes int background, @AttrRes int foreground, @FloatRange(from = 0.0D,to = 1.0D) float alphaMultiplier) {
      int backgroundColor = getViewColor(view, background);
      return compositeWithAlpha(backgroundColor, getViewColor(view, foreground), alphaMultiplier);
   }
}
