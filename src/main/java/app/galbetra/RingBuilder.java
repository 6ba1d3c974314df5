/*
 * Fills the base list with two Segment terms per slice label and two per layer of the up tag, then
 * asserts the final count.
 */
package app.galbetra;

import app.geometry2.BaseLevel;
import app.geometry2.RenderSettings;
import app.geometry2.Segment;

import debug.Assert;

public class RingBuilder extends BaseLevel {
  public RingBuilder(RenderSettings cfg, Controls cons, SliceLayout slices, MoveValidator vd) {
    // Record some data.
    final int numSlices = slices.sliceCount;
    final int dim = cfg.level;

    // Allocate list of objects.
    final int objCount = numSlices * 2 + dim * 2;
    // Each pair differs only in a +1 or -1 sign argument, so 4 slices at level 4 reserve 4*2 + 4*2
    // = 16 terms.
    this.reserve(objCount);

    // Add two terms per slice.
    for (int i = 0; i < numSlices; i ++) {
      this.add(new Segment(vd, slices.labels.get(i), 0, 1, 1, 2, 1));
      this.add(new Segment(vd, slices.labels.get(i), 0, 1, -1, 2, 1));
    }

    // Create the layers.
    for (int i = 0; i < dim; i ++) {
      // Integer division applies here, so 5 slices pass 2 as the last argument.
      this.add(new Segment(vd, cons.upTag, i, dim, 1, numSlices, numSlices / 2));
      this.add(new Segment(vd, cons.upTag, i, dim, -1, numSlices, numSlices / 2));
    }
    if (this.size() != objCount) Assert.fail();
  }
}
