/*
 * Creates a new Android RenderNode with the given name on each call.
 */
package app.core;

import android.graphics.RenderNode;

public abstract class RenderNodeFactory {
    public static RenderNode createRenderNode(String str) {
        return new RenderNode(str);
    }
}
