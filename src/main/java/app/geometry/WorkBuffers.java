package app.geometry;

import pool.Heap;
import pool.IndexStack;

public class WorkBuffers {
   final IndexStack indexBuffer = new IndexStack(32);
   final Heap weightBuffer;

   public WorkBuffers() {
      this.weightBuffer = new Heap(32);
      this.reset();
   }

   /**
    * Empties both buffers but keeps them for reuse.
    */
   public void reset() {
      this.indexBuffer.clear();
      this.weightBuffer.clear();
   }
}
