/*
 * Computes, once at construction, the fixed geometry the lattice meshes read. This covers scale
 * factors and angles, each of the eight corners as a Point2 pair, and each corner projected along
 * +Z or -Z. It also builds a scaled vector per corner and six axis vectors of length halfRadius.
 * All fields are final and public. The projection step borrows one pooled Vec3 and returns it
 * before the corner vectors are built.
 */
package app.lattice;

import app.geometry2.RenderSettings;

import app.link.Link;

import app.model.Model;

import pool.Handle;
import app.workspace.Workspace;

import geom.Point2;
import geom.SphericalUtil;
import geom.Vec3;

/*
 * Corner directions, their projections along the +Z and -Z axes,
 * scaled corner vectors and the six axis vectors.
 */
public class TetraGeometry
extends Model
{

		public TetraGeometry(
				RenderSettings settings,
				Workspace space )
		{
				super(settings, space);

				// sqrt(1/6) scales the corner vectors and sqrt(1/2) sets the axis vector length.
				edgeRatio = Math.sqrt(1.0 / 6.0); //  .408
				halfRadius = Math.sqrt(0.5); //  .707
				// acos(1/sqrt 3) is the angle between a direction like (1, 1, 1) and the Z axis;
				// doubling it gives the tetrahedral angle.
				elevationAngle = Math.acos(Math.sqrt(1.0 / 3.0)) * 180.0 /
																Math.PI; //  54.74
				fullElevationAngle =
						Math.acos(Math.
																		sqrt(1.0 /
																		3.0)) * 2.0 * 180.0 /
																		Math.PI; //  109.47

				// Each pair holds an elevation (elevationAngle for the upper four, 180 -
				// elevationAngle ≈ 125.26 for the lower four) and one of 45, 135, -135 or -45
				// degrees.
				cornerXpYpZp =
						new Point2(elevationAngle + 0.0, 45.0);
				cornerXnYpZp = new Point2(elevationAngle + 0.0, 135.0);

				cornerXnYnZp = new Point2(elevationAngle + 0.0, -135.0);

				cornerXpYnZp = new Point2(elevationAngle + 0.0, -45.0);

				cornerXpYpZn = new Point2(180.0 - elevationAngle, 45.0);

				cornerXnYpZn = new Point2(180.0 - elevationAngle, 135.0);
				cornerXnYnZn = new Point2(180.0 - elevationAngle, -135.0);
				cornerXpYnZn = new Point2(180.0 - elevationAngle, -45.0);

// upper corners use the +Z axis
				Handle scratch = workspace.pool.acquire();
				// One pooled vector serves all eight projections: it holds +Z for the upper four,
				// is reset to -Z for the lower four, and is released only after the last
				// projection.
				Vec3 v = (Vec3) scratch.get();
				v.set(0.0, 0.0, 1.0);

				projectedXpYpZp = new Point2();
				projectedXnYpZp = new Point2();
				projectedXnYnZp = new Point2();
				projectedXpYnZp = new Point2();

				Link.project(projectedXpYpZp, cornerXpYpZp, v, workspace);
				Link.project(projectedXnYpZp, cornerXnYpZp, v, workspace);
				Link.project(projectedXnYnZp, cornerXnYnZp, v, workspace);
				Link.project(projectedXpYnZp, cornerXpYnZp, v, workspace);

// lower corners use the -Z axis
				v.set(0.0, 0.0, -1.0);

				projectedXpYpZn = new Point2();
				projectedXnYpZn = new Point2();
				projectedXnYnZn = new Point2();
				projectedXpYnZn = new Point2();

				Link.project(projectedXpYpZn, cornerXpYpZn, v, workspace);
				Link.project(projectedXnYpZn, cornerXnYpZn, v, workspace);
				Link.project(projectedXnYnZn, cornerXnYnZn, v, workspace);
				Link.project(projectedXpYnZn, cornerXpYnZn, v, workspace);

				// Returns the scratch handle; v must not be used after this.
				workspace.pool.release(scratch);

				normalXpYpZp = new Vec3();
				normalXnYpZp = new Vec3();
				normalXnYnZp = new Vec3();
				normalXpYnZp = new Vec3();
				normalXpYpZn = new Vec3();
				normalXnYpZn = new Vec3();
				normalXnYnZn = new Vec3();
				normalXpYnZn = new Vec3();

				// Each vector comes from SphericalUtil.toVectorScaled with its corner pair and
				// edgeRatio (about 0.408).
				SphericalUtil.toVectorScaled(normalXpYpZp, cornerXpYpZp, edgeRatio);

				SphericalUtil.toVectorScaled(normalXnYpZp, cornerXnYpZp, edgeRatio);

				SphericalUtil.toVectorScaled(normalXnYnZp, cornerXnYnZp, edgeRatio);
				SphericalUtil.toVectorScaled(normalXpYnZp, cornerXpYnZp, edgeRatio);
				SphericalUtil.toVectorScaled(normalXpYpZn, cornerXpYpZn, edgeRatio);

				SphericalUtil.toVectorScaled(normalXnYpZn, cornerXnYpZn, edgeRatio);
				SphericalUtil.toVectorScaled(normalXnYnZn, cornerXnYnZn, edgeRatio);

				SphericalUtil.toVectorScaled(normalXpYnZn, cornerXpYnZn, edgeRatio);

				// Axis vectors of length halfRadius ≈ 0.707 along each signed axis.
				axisXp = new Vec3(halfRadius, 0.0, 0.0);
				axisXn = new Vec3(-halfRadius, 0.0, 0.0);
				axisYp = new Vec3(0.0, halfRadius, 0.0);
				axisYn = new Vec3(0.0, -halfRadius, 0.0);
				axisZp = new Vec3(0.0, 0.0, halfRadius);
				axisZn = new Vec3(0.0, 0.0, -halfRadius);
		}

		/**
		 * Returns z unchanged; CellMesh uses it to turn the settings level into its layer count.
		 */
		public int index(int z)
		{
				return z;
		}

		public final double edgeRatio;
		public final double halfRadius;
		public final double
								elevationAngle;
		public final double
								fullElevationAngle;
		public final Point2
		cornerXpYpZp;
		public final Point2
		cornerXnYpZp;
		public final Point2
		cornerXnYnZp;
		public final Point2
		cornerXpYnZp;
		public final Point2
		cornerXpYpZn;
		public final Point2
		cornerXnYpZn;
		public final Point2
		cornerXnYnZn;
		public final Point2
		cornerXpYnZn;
		public final Point2
		projectedXpYpZp;
		public final Point2
		projectedXnYpZp;
		public final Point2
		projectedXnYnZp;
		public final Point2
		projectedXpYnZp;
		public final Point2
		projectedXpYpZn;
		public final Point2
		projectedXnYpZn;
		public final Point2
		projectedXnYnZn;
		public final Point2
		projectedXpYnZn;
		public final Vec3
		normalXpYpZp;
		public final Vec3
		normalXnYpZp;
		public final Vec3
		normalXnYnZp;
		public final Vec3
		normalXpYnZp;
		public final Vec3
		normalXpYpZn;
		public final Vec3
		normalXnYpZn;
		public final Vec3
		normalXnYnZn;
		public final Vec3
		normalXpYnZn;
		public final Vec3
		axisXp;
		public final Vec3
		axisXn;
		public final Vec3
		axisYp;
		public final Vec3
		axisYn;
		public final Vec3
		axisZp;
		public final Vec3
		axisZn;
}
