/*
 * Holds the working data a layout pass shares: a transform vector, the pairs and nodes lists, and
 * WorkBuffers. All of them are emptied by reset, which the constructor also calls.
 */
package app.geometry;

import geom.Vec3;

import pool.IntStack;
import pool.ListPool;

public class LayoutState {
   public final Vec3 transform = new Vec3();
   public final IntStack pairs;
   public final ListPool nodes;
   public final WorkBuffers graph;

   public LayoutState() {
      this.pairs = new IntStack(32);
      this.nodes = new ListPool(16);
      this.graph = new WorkBuffers();
      this.reset();
   }

   public void reset() {
      this.transform.reset();
      this.pairs.clear();
      this.nodes.clear();
      this.graph.reset();
   }
}
