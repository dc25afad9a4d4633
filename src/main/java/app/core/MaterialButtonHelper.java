/*
 * Builds and maintains the layered background of a MaterialButton: a RippleDrawable whose content
 * layer is an inset around a stroke shape and a fill shape, plus a separate mask shape.
 * loadFromAttributes reads insets, corner radius, stroke, tint, ripple and elevation into fields,
 * then either applies a support background tint or builds the ripple through applyBackground.
 * Later setters change a field and push it into the live drawables, which the getters find by
 * walking layerDrawable. Until a ripple is built those getters return null, so the setters only
 * store values for the next build to pick up.
 */
package app.core;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import androidx.dynamicanimation.animation.SpringForce;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

public class MaterialButtonHelper {
   /**
    * Mask layer of the ripple, created and tinted by buildRippleDrawable.
    */
   public Drawable maskDrawable;
   public final MaterialButton button;
   public SpringForce springForce;
   public int insetBottom;
   public int insetTop;
   public int insetLeft;
   public int insetRight;
   public ShapeAppearanceModel shapeAppearance;
   /**
    * When non-null this takes precedence over shapeAppearance for the fill and stroke shapes;
    * setShapeAppearance resets it to null.
    */
   public com.google.android.material.shape.e shapeAppearanceOverlay;
   public MaterialShapeDrawable.d shapeListener;
   public PorterDuff.Mode tintMode;
   public ColorStateList tintList;
   public int strokeWidth;
   public ColorStateList strokeColor;
   public ColorStateList rippleColor;
   public int cornerSize;
   public int elevation;
   public boolean shadowEnabled;
   /**
    * Holds the RippleDrawable from buildRippleDrawable, and every shape getter navigates from it,
    * so null means no ripple has been built yet.
    */
   public LayerDrawable layerDrawable;
   public boolean checkable;
   /**
    * Chooses the stroke shape's colour: the theme's checkedStrokeColor when true, and 0
    * (transparent) otherwise.
    */
   public boolean checked = false;
   public boolean backgroundTintApplied = false;
   /**
    * Set once loadFromAttributes finds an explicit cornerRadius; nothing in this class clears it
    * again.
    */
   public boolean cornerOverridden = false;

   public MaterialButtonHelper(MaterialButton button, ShapeAppearanceModel shapeAppearance) {
      super();
      // Starts true, matching the default that loadFromAttributes uses when the attribute is
      // absent.
      this.shadowEnabled = true;
      this.button = button;
      this.shapeAppearance = shapeAppearance;
   }

   /**
    * Re-applies the current shape settings to the three live drawables and skips any that are
    * absent. The fill and stroke get either the overlay or the base model, never both. The inner
    * drawable always gets the base model first and then also the overlay when one is set.
    */
   public final void updateShapes() {
      MaterialShapeDrawable background = this.getBackgroundShape();
      if (background != null) {
         if (this.shapeAppearanceOverlay != null) {
            background.g0(this.shapeAppearanceOverlay);
         } else {
            background.setShapeAppearanceModel(this.shapeAppearance);
         }

         if (this.springForce != null) {
            background.Z(this.springForce);
         }
      }

      MaterialShapeDrawable stroke = this.getStrokeShape();
      if (stroke != null) {
         if (this.shapeAppearanceOverlay != null) {
            stroke.g0(this.shapeAppearanceOverlay);
         } else {
            stroke.setShapeAppearanceModel(this.shapeAppearance);
         }

         if (this.springForce != null) {
            stroke.Z(this.springForce);
         }
      }

      ShapeAppearanceTarget inner = this.getInnerDrawable();
      if (inner != null) {
         inner.setShapeAppearanceModel(this.shapeAppearance);
         if (inner instanceof MaterialShapeDrawable) {
            MaterialShapeDrawable innerShape = (MaterialShapeDrawable)inner;
            if (this.shapeAppearanceOverlay != null) {
               innerShape.g0(this.shapeAppearanceOverlay);
            }

            if (this.springForce != null) {
               innerShape.Z(this.springForce);
            }
         }
      }
   }

   /**
    * The fill carries the configured stroke, while the separate stroke shape draws only the
    * checked outline. The stroke shape is updated only when the fill exists, which holds for any
    * ripple from buildRippleDrawable because both shapes sit in the same layer list.
    */
   public final void updateStroke() {
      MaterialShapeDrawable background = this.getBackgroundShape();
      MaterialShapeDrawable stroke = this.getStrokeShape();
      if (background != null) {
         background.setStroke(this.strokeWidth, this.strokeColor);
         if (stroke != null) {
            stroke.setStroke(this.strokeWidth, this.checked ? ThemeColors.resolveColor(this.button, ThemeAttrs.checkedStrokeColor) : 0);
         }
      }
   }

   /**
    * The insets come from loadFromAttributes; with all four at 0 the content is drawn across the
    * full bounds.
    */
   public final InsetDrawable wrapWithInset(Drawable drawable) {
      return new InsetDrawable(drawable, this.insetLeft, this.insetTop, this.insetRight, this.insetBottom);
   }

   /**
    * Creates fresh fill, stroke and mask shapes from the current fields and stores the ripple in
    * layerDrawable and the mask in maskDrawable. Calling it again replaces the drawables that the
    * getters and setters reach.
    */
   public final Drawable buildRippleDrawable() {
      MaterialShapeDrawable background = new MaterialShapeDrawable(this.shapeAppearance);
      if (this.shapeAppearanceOverlay != null) {
         background.g0(this.shapeAppearanceOverlay);
      }

      if (this.springForce != null) {
         background.Z(this.springForce);
      }

      if (this.shapeListener != null) {
         background.d0(this.shapeListener);
      }

      background.initializeElevationOverlay(this.button.getContext());
      background.setTintList(this.tintList);
      if (this.tintMode != null) {
         background.setTintMode(this.tintMode);
      }

      background.setStroke(this.strokeWidth, this.strokeColor);
      MaterialShapeDrawable stroke = new MaterialShapeDrawable(this.shapeAppearance);
      if (this.shapeAppearanceOverlay != null) {
         stroke.g0(this.shapeAppearanceOverlay);
      }

      if (this.springForce != null) {
         stroke.Z(this.springForce);
      }

      // Tint 0 makes the stroke shape's fill transparent, so only its outline shows.
      stroke.setTint(0);
      stroke.setStroke(this.strokeWidth, this.checked ? ThemeColors.resolveColor(this.button, ThemeAttrs.checkedStrokeColor) : 0);
      MaterialShapeDrawable mask = new MaterialShapeDrawable(this.shapeAppearance);
      this.maskDrawable = mask;
      if (this.shapeAppearanceOverlay != null) {
         mask.g0(this.shapeAppearanceOverlay);
      }

      if (this.springForce != null) {
         ((MaterialShapeDrawable)this.maskDrawable).Z(this.springForce);
      }

      // -1 is 0xFFFFFFFF, opaque white. A ripple mask works from alpha, so the whole shape becomes
      // the ripple area.
      this.maskDrawable.setTint(-1);
      // Layer 0 of the ripple is an inset around [stroke, background]
      return this.layerDrawable = new RippleDrawable(RippleColors.sanitize(this.rippleColor), this.wrapWithInset(new LayerDrawable(new Drawable[]{stroke, background})), this.maskDrawable);
   }

   public SpringForce getSpringForce() {
      return this.springForce;
   }

   /**
    * A ripple from buildRippleDrawable has two layers, content and mask, so this returns layer 1,
    * the mask; a third layer, when present, is returned instead. Returns null when nothing has
    * been built or there is only one layer.
    */
   public ShapeAppearanceTarget getInnerDrawable() {
      return this.layerDrawable != null && this.layerDrawable.getNumberOfLayers() > 1
         ? (this.layerDrawable.getNumberOfLayers() > 2 ? (ShapeAppearanceTarget)this.layerDrawable.getDrawable(2) : (ShapeAppearanceTarget)this.layerDrawable.getDrawable(1))
         : null;
   }

   public MaterialShapeDrawable getBackgroundShape() {
      return this.getShapeDrawable(false);
   }

   // Index 0 of the inner layer list is the stroke shape, index 1 the background shape
   public final MaterialShapeDrawable getShapeDrawable(boolean stroke) {
      // Assumes layer 0 is an InsetDrawable around a LayerDrawable, as buildRippleDrawable builds
      // it; any other layout throws ClassCastException here.
      return this.layerDrawable != null && this.layerDrawable.getNumberOfLayers() > 0
         ? (MaterialShapeDrawable)((LayerDrawable)((InsetDrawable)this.layerDrawable.getDrawable(0)).getDrawable()).getDrawable(!stroke ? 1 : 0)
         : null;
   }

   public ShapeAppearanceModel getShapeAppearance() {
      return this.shapeAppearance;
   }

   public com.google.android.material.shape.e getShapeAppearanceOverlay() {
      return this.shapeAppearanceOverlay;
   }

   public int getStrokeWidth() {
      return this.strokeWidth;
   }

   public ColorStateList getTintList() {
      return this.tintList;
   }

   public PorterDuff.Mode getTintMode() {
      return this.tintMode;
   }

   public final MaterialShapeDrawable getStrokeShape() {
      return this.getShapeDrawable(true);
   }

   public boolean isBackgroundTintApplied() {
      return this.backgroundTintApplied;
   }

   public boolean isCheckable() {
      return this.checkable;
   }

   public boolean isShadowEnabled() {
      return this.shadowEnabled;
   }

   /**
    * Must run before the setters can take effect, because it builds the ripple whenever no
    * explicit background attribute is given.
    */
   public void loadFromAttributes(TypedArray attributes) {
      this.insetLeft = attributes.getDimensionPixelOffset(ButtonStyleable.insetLeft, 0);
      this.insetRight = attributes.getDimensionPixelOffset(ButtonStyleable.insetRight, 0);
      this.insetTop = attributes.getDimensionPixelOffset(ButtonStyleable.insetTop, 0);
      this.insetBottom = attributes.getDimensionPixelOffset(ButtonStyleable.insetBottom, 0);
      // The corner radius replaces the shape model at once. The updateShapes call inside finds no
      // drawables unless a ripple already exists, so the new model usually takes effect when
      // applyBackground builds one below.
      if (attributes.hasValue(ButtonStyleable.cornerRadius)) {
         this.cornerSize = attributes.getDimensionPixelSize(ButtonStyleable.cornerRadius, -1);
         this.setShapeAppearance(this.shapeAppearance.withCornerSize(this.cornerSize));
         this.cornerOverridden = true;
      }

      this.strokeWidth = attributes.getDimensionPixelSize(ButtonStyleable.strokeWidth, 0);
      // -1 is the default when the attribute is missing, and SRC_IN is handed to TintModes.parse
      // as the fallback mode.
      this.tintMode = TintModes.parse(attributes.getInt(ButtonStyleable.backgroundTintMode, -1), PorterDuff.Mode.SRC_IN);
      this.tintList = ColorResources.getColorStateList(this.button.getContext(), attributes, ButtonStyleable.backgroundTint);
      this.strokeColor = ColorResources.getColorStateList(this.button.getContext(), attributes, ButtonStyleable.strokeColor);
      this.rippleColor = ColorResources.getColorStateList(this.button.getContext(), attributes, ButtonStyleable.rippleColor);
      this.checkable = attributes.getBoolean(ButtonStyleable.checkable, false);
      this.elevation = attributes.getDimensionPixelSize(ButtonStyleable.elevation, 0);
      this.shadowEnabled = attributes.getBoolean(ButtonStyleable.shadowEnabled, true);
      // Padding is read before the background step and the insets are added afterwards. For
      // example, an insetTop of 4px on 8px top padding gives 12px, which keeps the content clear
      // of the inset area.
      int paddingStart = this.button.getPaddingStart();
      int paddingTop = this.button.getPaddingTop();
      int paddingEnd = this.button.getPaddingEnd();
      int paddingBottom = this.button.getPaddingBottom();
      // An explicit background attribute keeps that drawable and only applies the tint fields; no
      // ripple is built, so the shape getters keep returning null.
      if (attributes.hasValue(ButtonStyleable.background)) {
         this.applySupportBackgroundTint();
      } else {
         this.applyBackground();
      }

      this.button.setPaddingRelative(paddingStart + this.insetLeft, paddingTop + this.insetTop, paddingEnd + this.insetRight, paddingBottom + this.insetBottom);
   }

   /**
    * Does nothing until a ripple exists.
    */
   public void setBackgroundColor(int color) {
      if (this.getBackgroundShape() != null) {
         this.getBackgroundShape().setTint(color);
      }
   }

   /**
    * Records that the tint went through the button's support tint API rather than through the fill
    * shape.
    */
   public void applySupportBackgroundTint() {
      this.backgroundTintApplied = true;
      this.button.setSupportBackgroundTintList(this.tintList);
      this.button.setSupportBackgroundTintMode(this.tintMode);
   }

   public void setCheckable(boolean checkable) {
      this.checkable = checkable;
   }

   /**
    * Stored so that buildRippleDrawable attaches it to later fill shapes, and attached to the
    * current fill right away when one exists.
    */
   public void setShapeListener(MaterialShapeDrawable.d listener) {
      this.shapeListener = listener;
      MaterialShapeDrawable background = this.getBackgroundShape();
      if (background != null) {
         background.d0(listener);
      }
   }

   /**
    * Pushed into the live shapes only when an overlay is set. Otherwise it is stored and applied
    * at the next updateShapes or buildRippleDrawable.
    */
   public void setSpringForce(SpringForce springForce) {
      this.springForce = springForce;
      if (this.shapeAppearanceOverlay != null) {
         this.updateShapes();
      }
   }

   /**
    * Clears any overlay, so the new base model is the one the fill and stroke shapes use.
    */
   public void setShapeAppearance(ShapeAppearanceModel shapeAppearance) {
      this.shapeAppearance = shapeAppearance;
      this.shapeAppearanceOverlay = null;
      this.updateShapes();
   }

   /**
    * Re-colours the stroke outline for the new checked state.
    */
   public void setChecked(boolean checked) {
      this.checked = checked;
      this.updateStroke();
   }

   public void setShapeAppearanceOverlay(com.google.android.material.shape.e overlay) {
      this.shapeAppearanceOverlay = overlay;
      this.updateShapes();
   }

   /**
    * Compared by reference, so an equal but distinct ColorStateList still triggers an update.
    */
   public void setTintList2(ColorStateList tintList) {
      if (this.tintList != tintList) {
         this.tintList = tintList;
         if (this.getBackgroundShape() != null) {
            this.getBackgroundShape().setTintList(this.tintList);
         }
      }
   }

   /**
    * A null mode is stored but not pushed to the fill, which then keeps its previous mode.
    */
   public void setTintMode2(PorterDuff.Mode tintMode) {
      if (this.tintMode != tintMode) {
         this.tintMode = tintMode;
         if (this.getBackgroundShape() != null && this.tintMode != null) {
            this.getBackgroundShape().setTintMode(this.tintMode);
         }
      }
   }

   /**
    * Builds a fresh ripple and hands it to the button. It then gives the new fill the stored
    * elevation and the button's current drawable state, so the fill starts in the right visual
    * state without waiting for a state change.
    */
   public final void applyBackground() {
      this.button.I(this.buildRippleDrawable());
      MaterialShapeDrawable background = this.getBackgroundShape();
      if (background != null) {
         background.a0(this.elevation);
         background.setState(this.button.getDrawableState());
      }
   }
}
