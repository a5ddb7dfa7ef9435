/*
 * Creates a new Android RenderNode with the given name on each call.
 */
package unnamed;

import android.graphics.RenderNode;

public final class RenderNodes {
  public static RenderNode create(String name) {
    return new RenderNode(name);
  }
}
