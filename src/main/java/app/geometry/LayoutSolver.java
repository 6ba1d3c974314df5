/*
 * Solves small systems of planes for layout points and keeps the shared transform of a
 * LayoutState. layoutAll fills the state's pairs and nodes, and computeCentroid averages the pair
 * positions. addOffset, relaxPair and relaxTriple each overwrite the transform with a point built
 * from one, two or three planes.
 */
package app.geometry;

import java.util.ArrayList;

import geom.Vec3;
import geom.VecMath;

import debug.Assert;

import app.workspace.Workspace;

public abstract class LayoutSolver {
   public static final boolean solveTwoEquations(Vec3 out, Plane planeA, Plane planeB) {
      out.reset();
      double dotAB = VecMath.dot(planeA.normal, planeB.normal);
      double dotBA = VecMath.dot(planeB.normal, planeA.normal);
      double dA = planeA.offset;
      double dB = planeB.offset;
      // dotAB equals dotBA, so denom is 1 minus the squared dot product of the normals. With unit
      // normals it reaches zero when the planes are parallel.
      double denom = 1.0 - dotAB * dotBA;
      if (Math.abs(denom) < 1.0E-6) {
         return false;
      } else {
         // The result lies in the span of both normals, and with unit normals it meets both
         // planes. For example, normals (1,0,0) and (0,1,0) with offsets 2 and 3 give dot 0, denom
         // 1 and out (2,3,0).
         VecMath.combine2(out, planeA.normal, (dA * 1.0 - dotAB * dB) / denom, planeB.normal, (dB * 1.0 - dA * dotBA) / denom);
         return true;
      }
   }

   // Cramer's rule on the three plane equations.
   public static final boolean solveThreeEquations(Vec3 out, Plane planeA, Plane planeB, Plane planeC) {
      out.reset();
      double ax = planeA.normal.x;
      double ay = planeA.normal.y;
      double az = planeA.normal.z;
      double bx = planeB.normal.x;
      double by = planeB.normal.y;
      double bz = planeB.normal.z;
      double cx = planeC.normal.x;
      double cy = planeC.normal.y;
      double cz = planeC.normal.z;
      double dA = planeA.offset;
      double dB = planeB.offset;
      double dC = planeC.offset;
      // denom is the determinant of the matrix whose rows are the three normals. When it is near
      // zero, false is returned and out stays at the zero set by reset.
      double denom = ax * by * cz + ay * bz * cx + bx * az * cy - (ax * bz * cy + cx * by * az + cz * ay * bx);
      if (Math.abs(denom) < 1.0E-6) {
         return false;
      } else {
         // With the axis normals and offsets 1, 2 and 3, denom is 1 and the point is (1,2,3).
         out.x = (dA * by * cz + ay * bz * dC + dB * az * cy - (bz * dA * cy + by * dC * az + cz * ay * dB)) / denom;
         out.y = (ax * dB * cz + bz * dA * cx + bx * az * dC - (ax * bz * dC + cx * dB * az + cz * dA * bx)) / denom;
         out.z = (ax * by * dC + dB * ay * cx + bx * dA * cy - (ax * dB * cy + cx * by * dA + dC * ay * bx)) / denom;
         return true;
      }
   }

   public static final void layoutAll(LayoutState state, ArrayList faceList, Workspace workspace) {
      // Both lists are cleared first so results from an earlier call do not mix in. pairs must be
      // filled before buildClusters reads it.
      state.pairs.clear();
      state.nodes.clear();
      HullTests.collectTriples(state.pairs, faceList, workspace);
      ClusterBuilder.buildClusters(state.nodes, state.pairs, faceList, state.graph, workspace);
   }

   public static final void computeCentroid(LayoutState state) {
      // Reset so the sums below start from zero. For example, positions (0,0,0), (2,0,0), (0,2,0)
      // and (0,0,2) average to (0.5,0.5,0.5).
      state.transform.reset();
      int count = state.pairs.size();
      if (count < 4) {
         Assert.fail();
      }

      for(int ix = 0; ix < count; ++ix) {
         PointRecord pte = (PointRecord)state.pairs.get(ix);
         state.transform.x += pte.position.x;
         Vec3 sum = state.transform;
         sum.y += pte.position.y;
         sum = state.transform;
         sum.z += pte.position.z;
      }

      state.transform.x /= (double)count;
      state.transform.y /= (double)count;
      state.transform.z /= (double)count;
   }

   public static final void addOffset(LayoutState state, Plane p) {
      state.transform.reset();
      // With a unit normal, this is the point of the plane nearest the origin.
      VecMath.scale(state.transform, p.normal, p.offset);
   }

   public static final void relaxPair(LayoutState state, Plane p0, Plane p1) {
      // The transform is overwritten with the common point of the planes. With no such point it
      // stays at zero, since the solver resets it before returning false.
      state.transform.reset();
      boolean solved = solveTwoEquations(state.transform, p0, p1);
      if (!solved) {
         Assert.fail();
      }

   }

   public static final void relaxTriple(LayoutState state, Plane p0, Plane p1, Plane p2) {
      state.transform.reset();
      boolean solved = solveThreeEquations(state.transform, p0, p1, p2);
      if (!solved) {
         Assert.fail();
      }

   }
}
