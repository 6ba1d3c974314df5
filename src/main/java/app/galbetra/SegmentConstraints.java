package app.galbetra;

import app.geometry2.AbstractNamedSet;

import geom.Point2;

import app.workspace.Workspace;

import debug.Assert;

// Associates the slice tags and the up tag with their handle positions.
public class SegmentConstraints extends AbstractNamedSet {
  public SegmentConstraints(Controls cons, SliceLayout slices, Workspace ws) {
    // Initialize super.
    super(ws);

    // Associate the vectors.
    final int sliceCount = slices.labels.size();
    // Labels and angles must be the same length. origins is read at the same indices.
    if (slices.angles.size() != sliceCount) Assert.fail();

    for (int i = 0; i < sliceCount; i ++) {
      final String tag = slices.labels.get(i);
      final Point2 angle = slices.angles.get(i);
      final Point2 origin = slices.origins.get(i);
      this.register(tag, angle, origin);
    }

    // The up tag is registered after all slice tags.
    this.register(cons.upTag, slices.centerPoint, slices.topPoint);

    // One entry per slice plus one for the up tag.
    if (this.size() != sliceCount + 1) Assert.fail();
  }
}
