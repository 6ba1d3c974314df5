/*
 * Lays out one cell around a SweepFrame. A fan on the center plane, cut by every constraint plane,
 * gives the basis as its centroid. The top and bottom caps, then one side face per constraint, are
 * then added to the ForceGraph. Side constraints are ranked by their angle around the top normal,
 * and each side face is cut by both caps and its two ranked neighbors. Each face is projected
 * against the basis, colored, and filled at levelTop or levelSide. Three pooled vectors are
 * borrowed for the whole call.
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
import geom.VecMath;

import render.Canvas;
import symmetry.SymmetryBase;

import mesh.Gradient;

import debug.Assert;

import pool.Handle;
import pool.Heap;
import app.workspace.Workspace;

public abstract class PolygonLayoutKt {
   public static final void layoutPolygon(Vec3 basis, ForceGraph out, SweepFrame neighborhood, ArrayList constraints, int levelTop, int levelSide, Canvas canvas, SymmetryBase symmetry, Camera camera, Workspace workspace, boolean includeTag) {
      // These three handles are paired with the three releases at the end of the method.
      Handle hBasisU = workspace.vectorPool.acquire();
      Handle hBasisV = workspace.vectorPool.acquire();
      Handle hScratch = workspace.vectorPool.acquire();
      Vec3 basisU = (Vec3)hBasisU.get();
      Vec3 basisV = (Vec3)hBasisV.get();
      Vec3 scratch = (Vec3)hScratch.get();
      int count = constraints.size();
      // One entry for each constraint, plus the two caps.
      out.reserve(count + 2);
      out.radius = Double.NEGATIVE_INFINITY;
      Color color = new Color();
      Color middle = new Color();
      Color outer = new Color();
      symmetry.setColor("middle", middle, includeTag);
      symmetry.setColor("outer", outer, includeTag);
      ArrayList planes = new ArrayList();

      for(int i = 0; i < count; ++i) {
         planes.add(((ConstraintEntry)constraints.get(i)).plane);
      }

      Polygon centerPolygon = new Polygon();
      // The caller's basis is overwritten with the centroid of the center fan. Every later
      // projectAndMeasure measures against it, so this must come before any face is built.
      PolarSort.buildFan(centerPolygon, neighborhood.center, planes, workspace);
      SegmentMath.computeCentroid(basis, centerPolygon);
      ConstraintEntry cap = neighborhood.top;
      Plane capPlane = cap.plane;
      FaceState capFace = cap.bounds;
      Bounds bounds = null;
      // Top cap: it gets Bounds, and may raise out.radius, only when its flags have hasTop.
      if (capFace.hasTop) {
         bounds = new Bounds();
      }

      String tag = capFace.tag;
      boolean hasBottom = capFace.hasBottom;
      boolean hasSide = capFace.hasSide;
      Polygon poly = new Polygon();
      Gradient glassFaces = (Gradient)null;
      if (hasBottom || levelSide > 0) {
         glassFaces = new Gradient();
      }

      PolarSort.buildFan(poly, capPlane, planes, workspace);
      Transform3 transform = new Transform3();
      double extent = SegmentMath.projectAndMeasure(poly, transform, basis, workspace);
      if (bounds != null) {
         PolarSort.computeOffset(bounds, poly, workspace);
         out.radius = Math.max(out.radius, extent);
      }

      symmetry.setColor(tag, color, includeTag);
      if (hasBottom) {
         applyPolygonLevel(glassFaces, poly, levelTop, color, middle, outer, camera);
      } else {
         applyPolygonLevel(glassFaces, poly, levelSide, color, middle, outer, camera);
      }

      out.add(transform, new Flag(bounds, hasBottom, hasSide, glassFaces, null, null));
      // Bottom cap, built the same way. bounds, poly and glassFaces are reset so nothing carries
      // over from the top cap.
      cap = neighborhood.bottom;
      capPlane = cap.plane;
      capFace = cap.bounds;
      bounds = null;
      if (capFace.hasTop) {
         bounds = new Bounds();
      }

      tag = capFace.tag;
      hasBottom = capFace.hasBottom;
      hasSide = capFace.hasSide;
      poly = new Polygon();
      glassFaces = (Gradient)null;
      if (hasBottom || levelSide > 0) {
         glassFaces = new Gradient();
      }

      PolarSort.buildFan(poly, capPlane, planes, workspace);
      transform = new Transform3();
      extent = SegmentMath.projectAndMeasure(poly, transform, basis, workspace);
      if (bounds != null) {
         PolarSort.computeOffset(bounds, poly, workspace);
         out.radius = Math.max(out.radius, extent);
      }

      symmetry.setColor(tag, color, includeTag);
      if (hasBottom) {
         applyPolygonLevel(glassFaces, poly, levelTop, color, middle, outer, camera);
      } else {
         applyPolygonLevel(glassFaces, poly, levelSide, color, middle, outer, camera);
      }

      out.add(transform, new Flag(bounds, hasBottom, hasSide, glassFaces, null, null));
      // In-plane basis of the top face, used to order the side constraints by angle.
      VecMath.cross(basisV, neighborhood.top.plane.normal, ((ConstraintEntry)constraints.get(0)).plane.normal);
      VecMath.normalize(basisV);
      // basisU is perpendicular to basisV and to the top normal, so the two together span the top
      // plane. constraints.get(0) above needs at least one constraint.
      VecMath.cross(basisU, basisV, neighborhood.top.plane.normal);
      VecMath.normalize(basisU);
      int total = constraints.size();
      // Each heap entry records a constraint's index and its angle from angleBetween measured in
      // the top-plane basis.
      Heap order = new Heap(total);

      for(int i = 0; i < total; ++i) {
         IndexedValue sEntry = order.acquire();
         Plane plane = ((ConstraintEntry)constraints.get(i)).plane;
         double theta = SegmentMath.angleBetween(neighborhood.top.plane, plane, basisU, basisV, scratch);
         sEntry.index = i;
         sEntry.value = theta;
      }

      // After heapify, entries are read back by position j, and each one is mapped to its
      // constraint through the stored index.
      order.heapify();

      for(int j = 0; j < count; ++j) {
         // Neighbor positions wrap around. With count 4, position 0 has neighbors 3 and 1, and
         // position 3 has neighbors 2 and 0.
         int prevIndex = j > 0 ? j - 1 : count - 1;
         int nextIndex = j < count - 1 ? j + 1 : 0;
         ConstraintEntry current = (ConstraintEntry)constraints.get(order.get(j).index);
         ConstraintEntry previous = (ConstraintEntry)constraints.get(order.get(prevIndex).index);
         ConstraintEntry next = (ConstraintEntry)constraints.get(order.get(nextIndex).index);
         // A side face is cut only by the two caps and its two ranked neighbors, not by every
         // constraint.
         ArrayList neighbors = new ArrayList();
         neighbors.add(neighborhood.top.plane);
         neighbors.add(neighborhood.bottom.plane);
         neighbors.add(previous.plane);
         neighbors.add(next.plane);
         Bounds segBounds = null;
         if (current.bounds.hasTop) {
            segBounds = new Bounds();
         }

         FaceState segFace = current.bounds;
         String segTag = segFace.tag;
         boolean segHasBottom = segFace.hasBottom;
         boolean segHasSide = segFace.hasSide;
         Polygon segPoly = new Polygon();
         Gradient segFaces = (Gradient)null;
         if (segHasBottom || levelSide > 0) {
            segFaces = new Gradient();
         }

         PolarSort.buildFan(segPoly, current.plane, neighbors, workspace);
         Transform3 segTransform = new Transform3();
         double segExtent = SegmentMath.projectAndMeasure(segPoly, segTransform, basis, workspace);
         if (segBounds != null) {
            PolarSort.computeOffset(segBounds, segPoly, workspace);
            out.radius = Math.max(out.radius, segExtent);
         }

         symmetry.setColor(segTag, color, includeTag);
         if (segHasBottom) {
            applyPolygonLevel(segFaces, segPoly, levelTop, color, middle, outer, camera);
         } else {
            applyPolygonLevel(segFaces, segPoly, levelSide, color, middle, outer, camera);
         }

         out.add(segTransform, new Flag(segBounds, segHasBottom, segHasSide, segFaces, null, null));
      }

      // Margin on the largest extent. It stays negative infinity when no face has hasTop.
      out.radius *= 1.001;
      workspace.vectorPool.release(hBasisU);
      workspace.vectorPool.release(hBasisV);
      workspace.vectorPool.release(hScratch);
   }

   /**
    * Level 1 draws a ring. Level 2 draws a ribbon with the middle color, and level 3 a tube with
    * the middle and outer colors, both of width 0.12. Other positive levels add nothing, and at
    * zero or below glassFaces is expected to be null.
    */
   private static final void applyPolygonLevel(Gradient glassFaces, Polygon poly, int levelSide, Color color, Color middle, Color outer, Camera camera) {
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
