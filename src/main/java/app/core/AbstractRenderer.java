/*
 * Abstract renderer joining RendererBase with BrushStyle, adding no members itself.
 */
package app.core;

public abstract class AbstractRenderer extends RendererBase implements BrushStyle {}
