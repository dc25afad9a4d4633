/*
 * Holds one animation segment between a start and an end value, with its initial velocity and
 * spring flag, and fixes two easings once in the constructor from the keyframe payloads. Each
 * easing is a BezierEasing made from four normalized numbers, always in the order end x, end y,
 * start x, start y. The start easing uses index 0 of each list and the end easing uses index 1.
 * Springs and null payloads get linear easing. Lists too short for index 1 make the end easing
 * reuse the start easing. The getters only return the stored fields, so the easings never change
 * after construction.
 */
package app.core;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

import java.util.List;

/**
 * Keyframe segment whose easing curves are built from the first and second control points of its
 * start and end keyframes; linear easing is used for springs or when keyframes are missing.
 */
public final class KeyframeTrack implements KeyframeSegment {
    public final Object startValue;
    public final Object endValue;
    public final float initialVelocity;
    public final boolean isSpring;

    public final TwoListPayload startKeyframes;
    public final TwoListPayload endKeyframes;

    public final Easing startEasing;
    public final Easing endEasing;

    public KeyframeTrack(
            Object startValue,
            Object endValue,
            float initialVelocity,
            boolean isSpring,
            TwoListPayload startKeyframes,
            TwoListPayload endKeyframes) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.initialVelocity = initialVelocity;
        this.isSpring = isSpring;
        this.startKeyframes = startKeyframes;
        this.endKeyframes = endKeyframes;

        TwoListPayload startKeyframesX = getStartKeyframes();
        TwoListPayload endKeyframesX = getEndKeyframes();
        
        Easing startEasing;
        // The getters read the fields assigned just above, so this check must come after those
        // assignments.
        if (isSpring() || startKeyframesX == null || endKeyframesX == null) {
            startEasing = EasingKt.getLinearEasing();
        } else {
            List<Number> startXs = startKeyframesX.getFirstList();
            List<Number> startYs = startKeyframesX.getSecondList();
            List<Number> endXs = endKeyframesX.getFirstList();
            List<Number> endYs = endKeyframesX.getSecondList();

            // All four lists need an entry at index 0. If any list is empty, the start easing
            // falls back to linear instead of throwing.
            if (!startXs.isEmpty() && !startYs.isEmpty() && !endXs.isEmpty() && !endYs.isEmpty()) {
                // The end keyframe's point comes first and the start keyframe's point second, and
                // each x and y goes through EasingBounds before use.
                startEasing = new BezierEasing(
                        EasingBounds.normalizeX(endXs.get(0).floatValue()),
                        EasingBounds.normalizeY(endYs.get(0).floatValue()),
                        EasingBounds.normalizeX(startXs.get(0).floatValue()),
                        EasingBounds.normalizeY(startYs.get(0).floatValue()));
            } else {
                startEasing = EasingKt.getLinearEasing();
            }
        }
        this.startEasing = startEasing;

        TwoListPayload startKeyframesY = getStartKeyframes();
        TwoListPayload endKeyframesY = getEndKeyframes();

        Easing endEasing;
        if (isSpring() || startKeyframesY == null || endKeyframesY == null) {
            endEasing = EasingKt.getLinearEasing();
        } else {
            // Index 1 is read from every list, so all four need two or more entries. For example,
            // payloads with one control point in each list make ok false.
            boolean ok = startKeyframesY.getFirstList().size() >= 2
                    && startKeyframesY.getSecondList().size() >= 2
                    && endKeyframesY.getFirstList().size() >= 2
                    && endKeyframesY.getSecondList().size() >= 2;
            if (ok) {
                endEasing = new BezierEasing(
                        EasingBounds.normalizeX(((Number) endKeyframesY.getFirstList().get(1)).floatValue()),
                        EasingBounds.normalizeY(((Number) endKeyframesY.getSecondList().get(1)).floatValue()),
                        EasingBounds.normalizeX(((Number) startKeyframesY.getFirstList().get(1)).floatValue()),
                        EasingBounds.normalizeY(((Number) startKeyframesY.getSecondList().get(1)).floatValue()));
            } else {
                // This reuses the start easing, so it depends on this.startEasing being set first.
                // For payloads with single-entry lists, both easings end up as the same object.
                endEasing = getStartEasing();
            }
        }
        this.endEasing = endEasing;
    }

    public Easing getStartEasing() {
        return startEasing;
    }

    public Easing getEndEasing() {
        return endEasing;
    }

    public TwoListPayload getStartKeyframes() {
        return startKeyframes;
    }

    public TwoListPayload getEndKeyframes() {
        return endKeyframes;
    }

    @Override
    public boolean isSpring() {
        return isSpring;
    }

    @Override
    public float getInitialVelocity() {
        return initialVelocity;
    }

    @Override
    public Object resolve() {
        // Resolution is left to the interface's default implementation, with this segment passed
        // as the receiver.
        return KeyframeSegment.DefaultImpls.resolve(this);
    }

    @Override
    public Object getEnd() {
        return this.endValue;
    }

    @Override
    public Object getStart() {
        return this.startValue;
    }
}
