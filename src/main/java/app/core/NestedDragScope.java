/*
 * Describes a set of anchors with float positions: presence checks, nearest-anchor search
 * optionally by direction, bounds, position lookup and iteration.
 */
package app.core;

import kotlin.jvm.functions.Function2;

public interface NestedDragScope {
   boolean hasAnchorFor(Object anchor);

   Object closestAnchor(float position);

   Object closestAnchor(float position, boolean searchUpwards);

   float maxAnchor();

   float minAnchor();

   void forEach(Function2 block);

   float positionOf(Object anchor);
}
