/*
 * Lays out exactly three sweep frames. The basis is solved from the three center planes. Each
 * frame then adds its top and bottom faces to the ForceGraph, every face cut by the top and bottom
 * planes of the other two frames. Each face is projected against the basis, colored by its tag,
 * and filled at levelTop or levelSide by a ring, ribbon or tube builder. out.radius keeps the
 * largest extent among faces whose flags have hasTop.
 */
package app.geometry;

import java.util.ArrayList;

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

public abstract class TripleLayoutKt {
   public static final void layoutTriple(Vec3 basis, ForceGraph out, ArrayList neighborhoods, int levelTop, int levelSide, Canvas canvas, SymmetryBase symmetry, Camera camera, Workspace workspace, boolean includeTag) {
      int count = neighborhoods.size();
      // Only three frames are handled, and the three get calls below need at least that many.
      if (count != 3) {
         Assert.fail();
      }

      SweepFrame first = (SweepFrame)neighborhoods.get(0);
      SweepFrame second = (SweepFrame)neighborhoods.get(1);
      SweepFrame third = (SweepFrame)neighborhoods.get(2);
      // basis is written here and read by every projectAndMeasure call below, so this step must
      // run first.
      PlaneIntersector.solve(basis, first.center, second.center, third.center);
      // Two faces per frame, so 6 entries for three frames.
      out.reserve(count * 2);
      out.radius = Double.NEGATIVE_INFINITY;
      Color color = new Color();
      Color middle = new Color();
      Color outer = new Color();
      symmetry.setColor("middle", middle, includeTag);
      symmetry.setColor("outer", outer, includeTag);

      for(int i = 0; i < count; ++i) {
         SweepFrame mincenter = (SweepFrame)neighborhoods.get(i);
         Plane topPlane = mincenter.top.plane;
         Plane bottomPlane = mincenter.bottom.plane;
         FaceState topFace = mincenter.top.bounds;
         FaceState bottomFace = mincenter.bottom.bounds;
         // A face gets Bounds, and may raise out.radius, only when its own flags have hasTop.
         Bounds topBounds = null;
         if (topFace.hasTop) {
            topBounds = new Bounds();
         }

         Bounds bottomBounds = null;
         if (bottomFace.hasTop) {
            bottomBounds = new Bounds();
         }

         String topTag = topFace.tag;
         String bottomTag = bottomFace.tag;
         boolean topHasBottom = topFace.hasBottom;
         boolean bottomHasBottom = bottomFace.hasBottom;
         boolean topHasSide = topFace.hasSide;
         boolean bottomHasSide = bottomFace.hasSide;
         Polygon topPoly = new Polygon();
         Polygon bottomPoly = new Polygon();
         ArrayList planes = new ArrayList();

         // Planes of every other frame bound this frame's faces.
         for(int j = 0; j < count; ++j) {
            if (j != i) {
               SweepFrame other = (SweepFrame)neighborhoods.get(j);
               planes.add(other.top.plane);
               planes.add(other.bottom.plane);
            }
         }

         Gradient glassFaces = (Gradient)null;
         if (topHasBottom || levelSide > 0) {
            glassFaces = new Gradient();
         }

         PolarSort.buildFan(topPoly, topPlane, planes, workspace);
         Transform3 transform = new Transform3();
         double extent = SegmentMath.projectAndMeasure(topPoly, transform, basis, workspace);
         if (topBounds != null) {
            PolarSort.computeOffset(topBounds, topPoly, workspace);
            out.radius = Math.max(out.radius, extent);
         }

         symmetry.setColor(topTag, color, includeTag);
         if (topHasBottom) {
            applyTripleLevel(glassFaces, topPoly, levelTop, color, middle, outer, camera);
         } else {
            applyTripleLevel(glassFaces, topPoly, levelSide, color, middle, outer, camera);
         }

         out.add(transform, new Flag(topBounds, topHasBottom, topHasSide, glassFaces, null, null));
         // Cleared so the bottom face never shares the top face's Gradient. A fresh one is made
         // only if the bottom face needs it.
         glassFaces = (Gradient)null;
         if (bottomHasBottom || levelSide > 0) {
            glassFaces = new Gradient();
         }

         // The same four planes that cut the top face also cut the bottom face.
         PolarSort.buildFan(bottomPoly, bottomPlane, planes, workspace);
         transform = new Transform3();
         extent = SegmentMath.projectAndMeasure(bottomPoly, transform, basis, workspace);
         if (bottomBounds != null) {
            PolarSort.computeOffset(bottomBounds, bottomPoly, workspace);
            out.radius = Math.max(out.radius, extent);
         }

         symmetry.setColor(bottomTag, color, includeTag);
         if (bottomHasBottom) {
            applyTripleLevel(glassFaces, bottomPoly, levelTop, color, middle, outer, camera);
         } else {
            applyTripleLevel(glassFaces, bottomPoly, levelSide, color, middle, outer, camera);
         }

         out.add(transform, new Flag(bottomBounds, bottomHasBottom, bottomHasSide, glassFaces, null, null));
      }

      out.radius *= 1.001;
   }

   /**
    * Level 1 draws a ring. Level 2 draws a ribbon of width 0.12 with the middle color, and level 3
    * a tube of width 0.12 with the middle and outer colors. Other positive levels add nothing, and
    * at zero or below glassFaces is expected to be null.
    */
   private static final void applyTripleLevel(Gradient glassFaces, Polygon poly, int levelSide, Color color, Color middle, Color outer, Camera camera) {
      if (levelSide <= 0) {
         if (glassFaces != null) {
            Assert.fail();
         }
      } else if (levelSide == 1) {
         RingBuilder.buildRing(glassFaces, poly, color, camera);
      } else if (levelSide == 2) {
         RibbonBuilder.buildRibbon(glassFaces, poly, 0.12, color, middle, camera);
      } else if (levelSide == 3) {
         TubeBuilder.buildTube(glassFaces, poly, 0.12, color, middle, outer, camera);
      }

   }
}
