/*
 * Binds an AsyncImagePainter to this node's lifecycle. The constructor passes alignment, scaling,
 * alpha, color filter, clipping, description and scope holder to ContentNodeBase, and each
 * lifecycle callback forwards to the painter.
 */
package app.core;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;

import coil3.compose.AsyncImagePainter;

public final class AsyncImagePainterNode extends ContentNodeBase {

   /**
    * Every lifecycle callback acts on this single painter through getPainter.
    */
   public final AsyncImagePainter painter;

   public AsyncImagePainterNode(AsyncImagePainter painter, 
      Alignment alignment, 
      ContentScale contentScale, 
      float alpha, 
      ColorFilter colorFilter, 
      boolean clipToBounds, 
      String contentDescription, 
      ScopeHolder scopeHolder) {
      super(alignment, contentScale, alpha, colorFilter, clipToBounds, contentDescription, scopeHolder);
      this.painter = painter;
   }

   @Override
   public AsyncImagePainter getPainter() {
      return this.painter;
   }

   @Override
   public void onAttach() {
      // Hands the node's coroutine scope to the painter before it starts loading.
      this.getPainter().u(this.getCoroutineScope());
      this.getPainter().onRemembered();
   }

   @Override
   public void onDetach() {
      this.getPainter().onForgotten();
   }

   @Override
   public void onReset() {
      // Resetting passes null to the painter's w method; onReset does not call onForgotten.
      this.getPainter().w(null);
   }
}
