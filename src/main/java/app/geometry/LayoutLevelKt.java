/*
 * Turns each segment held in a LayoutState into one face entry of a ForceGraph. The segment's
 * polygon is projected against a basis copied from the state's transform, colored by its flag's
 * tag, and filled at levelTop or levelSide by a ring or surface builder. out.radius keeps the
 * largest measured extent. The middle and outer colors are looked up once and shared by every
 * face.
 */
package app.geometry;

import app.model.Bounds;
import app.model.Flag;
import app.model.ForceGraph;

import view.Camera;

import geom.Color;
import geom.Transform3;
import geom.Vec3;

import render.Canvas;
import symmetry.SymmetryBase;

import mesh.Gradient;

import debug.Assert;

import app.workspace.Workspace;

abstract class LayoutLevelKt {
   public static final void layoutLevel(Vec3 basis, ForceGraph out, LayoutState state, int levelTop, int levelSide, Canvas canvas, SymmetryBase symmetry, Camera camera, Workspace workspace, boolean includeTag) {
      // basis must be set before the loop, because every projectAndMeasure call below measures
      // against it.
      basis.copy(state.transform);
      int count = state.nodes.size();
      if (count <= 3) {
         Assert.fail();
      }

      out.reserve(count);
      // Starts at negative infinity so the first measured extent wins the max. If no face has
      // hasTop it stays negative infinity, and the final scaling leaves it there.
      out.radius = Double.NEGATIVE_INFINITY;
      Color color = new Color();
      Color middle = new Color();
      Color outer = new Color();
      symmetry.setColor("middle", middle, includeTag);
      symmetry.setColor("outer", outer, includeTag);

      for(int i = 0; i < count; ++i) {
         SegmentState segment = state.nodes.get(i);
         FaceState flag = segment.flags;
         Bounds transformBounds = null;
         // Only faces with hasTop get Bounds, and only those raise radius.
         if (flag.hasTop) {
            transformBounds = new Bounds();
         }

         String tag = flag.tag;
         boolean hasBottom = flag.hasBottom;
         boolean hasSide = flag.hasSide;
         Polygon poly = new Polygon(segment.polygon);
         Gradient glassFaces = (Gradient)null;
         // A Gradient is made only for bottom faces or when levelSide is positive. applyLevel
         // expects a null one whenever the level it is given is zero or below.
         if (hasBottom || levelSide > 0) {
            glassFaces = new Gradient();
         }

         Transform3 transform = new Transform3();
         double extent = SegmentMath.projectAndMeasure(poly, transform, basis, workspace);
         if (transformBounds != null) {
            PolarSort.computeOffset(transformBounds, poly, workspace);
            out.radius = Math.max(out.radius, extent);
         }

         symmetry.setColor(tag, color, includeTag);
         // Bottom faces are built at levelTop and all other faces at levelSide.
         if (hasBottom) {
            applyLevel(glassFaces, poly, levelTop, color, middle, outer, camera, workspace);
         } else {
            applyLevel(glassFaces, poly, levelSide, color, middle, outer, camera, workspace);
         }

         out.add(transform, new Flag(transformBounds, hasBottom, hasSide, glassFaces, null, null));
      }

      // Small margin on the largest extent.
      out.radius *= 1.001;
   }

   /**
    * Level 1 draws a ring and level 2 a surface of width 0.12 with the middle and outer colors.
    * Other positive levels add nothing.
    */
   private static final void applyLevel(Gradient glassFaces, Polygon poly, int levelSide, Color color, Color middle, Color outer, Camera camera, Workspace workspace) {
      if (levelSide <= 0) {
         if (glassFaces != null) {
            Assert.fail();
         }
      } else if (levelSide == 1) {
         RingBuilder.buildRing(glassFaces, poly, color, camera);
      } else if (levelSide == 2) {
         SurfaceBuilder.buildSurface(glassFaces, poly, 0.12, color, middle, outer, camera, workspace);
      }

   }
}
