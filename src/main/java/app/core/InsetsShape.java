package app.core;

/** A shape inset from each edge by a fixed amount. */
public abstract class InsetsShape {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    protected InsetsShape(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
