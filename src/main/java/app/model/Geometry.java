/*
 * Maps planar offsets onto a curved surface of a given radius, and turns two such points into the
 * rotation between them. falloffCurve gives the height factor for a normalized radius: sqrt(1 -
 * r^2) when |r| < 0.9, and 0.9^5 / (2 r^4) beyond that. The three move methods use it for z, then
 * rescale the point to length magnitude. drawArcBetween fills a Pose from the cross product and
 * angle of two vectors and converts it into a transform.
 */
package app.model;

import geom.Point2;
import geom.Pose;
import geom.PoseTransforms;
import geom.SphericalUtil;
import geom.Transform3;
import geom.Vec3;
import geom.VecMath;

import debug.Assert;
import pool.Handle;
import app.workspace.Workspace;

public abstract class Geometry
{
	public static double falloff(double ratio) {
		return Geometry.falloffCurve(ratio);
	}
	/**
	 * For example, ratio 0.6 gives sqrt(0.64) = 0.8, and ratio 1.0 gives 0.59049 / 2, about 0.295.
	 * At ratio 0.9 the two pieces give about 0.436 and 0.45.
	 */
	public static double falloffCurve(double ratio) {
		double result;
		if (Math.abs(ratio) < 0.9) {
			result = Math.sqrt(1 - (ratio * ratio));
		}
		else {
			double numerator = Math.pow(0.9, 5.0);
			double denominator = Math.pow(ratio, 4.0);
			result = (numerator / denominator) / Math.sqrt(4.0);
		}
		return result;
	}

	public static void moveAlongVector(
		Vec3 tempPoint,
		double x,
		double y,
		double magnitude ) {
		tempPoint.reset();
		// For example, x = 3, y = 4 and magnitude 10 give ratio 0.5 and z of about 8.66. Inside
		// |ratio| < 0.9 the point already has length magnitude, so the normalize and rescale
		// change it only in the tail.
		double z = magnitude * Geometry.falloff(Math.sqrt((x * x) + (y * y)) / magnitude);
		tempPoint.set(x, y, z);

		if (!VecMath.normalize(tempPoint)) {
			Assert.fail();
		}

		tempPoint.x *= magnitude;
		tempPoint.y *= magnitude;
		tempPoint.z *= magnitude;
	}
	/**
	 * Like moveAlongVector, but y is ignored and the ratio is |x| / magnitude.
	 */
	public static void moveAlongX(
		Vec3 tempPoint,
		double x,
		double y,
		double magnitude ) {
		tempPoint.reset();
		double z = magnitude * Geometry.falloff(Math.abs(x) / magnitude);
		tempPoint.set(x, 0.0, z);

		if (!VecMath.normalize(tempPoint)) {
			Assert.fail();
		}

		tempPoint.x *= magnitude;
		tempPoint.y *= magnitude;
		tempPoint.z *= magnitude;
	}
	/**
	 * Mirror of moveAlongX: x is ignored and only y shapes the surface.
	 */
	public static void moveAlongY(
		Vec3 tempPoint,
		double x,
		double y,
		double magnitude ) {
		tempPoint.reset();
		double z = magnitude * Geometry.falloff(Math.abs(y) / magnitude);
		tempPoint.set(0.0, y, z);

		if (!VecMath.normalize(tempPoint)) {
			Assert.fail();
		}

		tempPoint.x *= magnitude;
		tempPoint.y *= magnitude;
		tempPoint.z *= magnitude;
	}

	/**
	 * When from and to are not parallel, the direction of their cross product becomes the angle
	 * pair of tempPose and the angle between them in degrees becomes its amount. PoseTransforms
	 * then converts that pose into out. A cross product shorter than 1e-8 leaves out as identity.
	 * tempPose is overwritten.
	 */
	public static void drawArcBetween(
		Transform3 out,
		Vec3 from,
		Vec3 to,
		Pose tempPose,
		Workspace workspace) {
		out.setIdentity();

		Handle crossVection = workspace.vectors.acquire();
		Vec3 crossVec = (Vec3) crossVection.get();

		Handle tempPoint = workspace.points.acquire();
		Point2 angles = (Point2) tempPoint.get();

		VecMath.cross(crossVec, from, to);

		// Check for the beginning of a potential arc
		boolean arc = true;
		arc &= !(VecMath.length(crossVec) < 1E-08);

		if (arc) {
			// Dividing by both lengths turns the dot product into a cosine; perpendicular vectors
			// give 90 degrees.
			double dot = VecMath.dot(from, to) / VecMath.length(from) / VecMath.length(to);
			SphericalUtil.toAngles(angles, crossVec);

			tempPose.set(angles, Math.acos(dot) * 180.0 / Math.PI);
			PoseTransforms.fromPose(out, tempPose, workspace);
		}

		workspace.vectors.release(crossVection);
		workspace.points.release(tempPoint);
	}

}
