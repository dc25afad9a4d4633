/*
 * Contract for content that paints onto an Android Canvas and reports its dimensions, byte size
 * and readiness.
 */
package app.core;

import android.graphics.Canvas;

public interface CanvasDrawable {
    public abstract void draw(Canvas canvas);

    public abstract int getHeight();

    public abstract long getSize();

    public abstract int getWidth();

    public abstract boolean isReady();
}
