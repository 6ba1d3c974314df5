/*
 * Static helpers that fill a caller-supplied Transform3 with a rotation plus a translation, built
 * from angles, a direction or a pair of angle points. Each method first resets out to identity and
 * then writes the rotation through RotationBuilder, RotationConvert or TransformOps. Where a
 * method needs scratch vectors or transforms, it borrows them from the Workspace pools and hands
 * them back before returning. The two offset methods put the origin at the rotated point (0, 0,
 * offset), and alignAxis puts it at the given origin. orientBetween and composeInverse chain one
 * transform with the inverse of another.
 */
package app.model;

import geom.EulerAngles;
import geom.Point2;
import geom.RotationAngles;
import geom.RotationBuilder;
import geom.RotationConvert;
import geom.Transform3;
import geom.TransformOps;
import geom.Vec3;
import geom.VecMath;

import debug.Assert;
import pool.Handle;
import app.workspace.Workspace;

public abstract class DrawHelper
{
	/**
	 * Builds the rotation for angles into out, then moves the origin along the rotated local Z
	 * axis by offset. The point (0, 0, offset) is mapped through what buildRotation wrote, and the
	 * mapped point becomes the translation.
	 */
	public static void rotationOffset(
		Transform3 out,
		double offset,
		RotationAngles angles,
		Workspace workspace ) {
		out.setIdentity();
		RotationBuilder.buildRotation(out, angles, workspace);

		Handle offsetHandle = workspace.vectors.acquire();
		Handle translationHandle = workspace.vectors.acquire();
		Vec3 offsetVec = (Vec3) offsetHandle.get();
		Vec3 translation = (Vec3) translationHandle.get();

		// Offset lies on local Z, so offset 2 gives (0, 0, 2) before the rotation is applied.
		offsetVec.set(0.0, 0.0, offset);
		out.transformPoint(translation, offsetVec);

		// The translation is written only after the point is mapped, so the mapping above uses the
		// rotation just as it was built.
		out.setTranslation(translation);
		// Both releases must pair with the two acquires above.
		workspace.vectors.release(offsetHandle);
		workspace.vectors.release(translationHandle);
	}
	/**
	 * Same steps as rotationOffset, but the rotation comes from RotationConvert.eulerToMatrix on
	 * Euler angles rather than from RotationBuilder.
	 */
	public static void eulerOffset(
		Transform3 out,
		double offset,
		EulerAngles angles,
		Workspace workspace ) {
		out.setIdentity();
		RotationConvert.eulerToMatrix(out, angles, workspace);

		Handle offsetHandle = workspace.vectors.acquire();
		Handle translationHandle = workspace.vectors.acquire();
		Vec3 offsetVec = (Vec3) offsetHandle.get();
		Vec3 translation = (Vec3) translationHandle.get();

		offsetVec.set(0.0, 0.0, offset);
		out.transformPoint(translation, offsetVec);

		out.setTranslation(translation);
		workspace.vectors.release(offsetHandle);
		workspace.vectors.release(translationHandle);
	}

	/**
	 * Picks Euler angles from the angle between +Z and direction. It uses all zeros when the two
	 * coincide and (0, 180, 0) when they are opposite. Otherwise it uses (rotationZ, angle, 0),
	 * where rotationZ is the heading of Z x direction in the XY plane. In every case origin
	 * becomes the translation. direction is normalized in place, so the caller's vector changes.
	 */
	public static void alignAxis(
		Transform3 out,
		Vec3 origin,
		Vec3 direction,
		Workspace workspace ) {
		out.setIdentity();

		// A direction that normalize rejects goes to Assert.fail; the acos below needs a unit
		// vector so that the dot product is a cosine.
		if (!VecMath.normalize(direction))
			Assert.fail();

		Handle axisXHandle = workspace.vectors.acquire();
		Handle axisYHandle = workspace.vectors.acquire();
		Handle axisZHandle = workspace.vectors.acquire();
		Handle resultHandle = workspace.vectors.acquire();
		Vec3 axisX = (Vec3) axisXHandle.get();
		Vec3 axisY = (Vec3) axisYHandle.get();
		Vec3 axisZ = (Vec3) axisZHandle.get();
		Vec3 result = (Vec3) resultHandle.get();

		axisX.set(1.0, 0.0, 0.0);
		axisY.set(0.0, 1.0, 0.0);
		axisZ.set(0.0, 0.0, 1.0);

		// Directions parallel or opposite to Z are handled without a cross product
		double angle = Math.acos(VecMath.dot(axisZ, direction)) * 180.0 / Math.PI;
		// Stays true until a branch has written out, so exactly one of the three cases runs.
		boolean remaining = true;
		// angle is in degrees, so this tolerance is in degrees too.
		if (Math.abs(angle - 0.0) < 1e-06) {
			EulerAngles identity = new EulerAngles(0.0, 0.0, 0.0);
			RotationConvert.eulerToMatrix(out, identity, workspace);
			out.setTranslation(origin);
			remaining = false;
		}
		if ((remaining) && (Math.abs(angle - 180.0) < 1e-06)) {
			EulerAngles flip = new EulerAngles(0.0, 180.0, 0.0);
			RotationConvert.eulerToMatrix(out, flip, workspace);
			out.setTranslation(origin);
			remaining = false;
		}

		if (remaining) {
			// result is perpendicular to both Z and direction; for example, direction (1, 0, 0)
			// gives Z x X = (0, 1, 0).
			VecMath.cross(result, axisZ, direction);
			if (!VecMath.normalize(result)) {
				Assert.fail();
			}

			double angleX = VecMath.dot(axisX, result);
			double angleY = VecMath.dot(axisY, result);
			// atan2 of the cross product's Y and X parts gives its heading in degrees. For (0, 1,
			// 0) that is 90, so direction (1, 0, 0) yields EulerAngles(90, 90, 0).
			double rotationZ = Math.atan2(angleY, angleX) * 180.0 / Math.PI;
			EulerAngles aligned = new EulerAngles(rotationZ, angle, 0.0);
			RotationConvert.eulerToMatrix(out, aligned, workspace);
			out.setTranslation(origin);
			remaining = false;
		}

		if (remaining)
			Assert.fail();

		// Reached after whichever branch ran, so all four pooled vectors are handed back.
		workspace.vectors.release(axisXHandle);
		workspace.vectors.release(axisYHandle);
		workspace.vectors.release(axisZHandle);
		workspace.vectors.release(resultHandle);
	}

	/**
	 * Builds one rotation from to as (y, x, 0) and another from from as (y, x, roll), then chains
	 * the second with the inverse of the first. It allocates three new Transform3 objects rather
	 * than borrowing them from the workspace.
	 */
	public static void orientBetween(
		Transform3 out,
		Point2 from,
		Point2 to,
		double roll,
		Workspace workspace ) {
		out.setIdentity();

		// fromAngles takes its values from to, and toAngles takes them from from plus roll; each
		// set lists the point's y before its x.
		RotationAngles fromAngles = new RotationAngles(to.y, to.x, 0.0);
		RotationAngles toAngles = new RotationAngles(from.y, from.x, roll);

		Transform3 fromTransform = new Transform3();
		RotationBuilder.buildRotation(fromTransform, fromAngles, workspace);

		Transform3 toTransform = new Transform3();
		RotationBuilder.buildRotation(toTransform, toAngles, workspace);

		Transform3 fromInverse = new Transform3();
		TransformOps.buildInverseChain(fromInverse, fromTransform, workspace);
		// Same chaining as composeInverse(out, toTransform, fromTransform).
		TransformOps.buildChain(out, toTransform, fromInverse, workspace);
	}

	/**
	 * Sets out to left chained with the inverse of right. The inverse lives in a transform
	 * borrowed from workspace.transforms.
	 */
	public static void composeInverse(
		Transform3 out,
		Transform3 left,
		Transform3 right,
		Workspace workspace ) {
		out.setIdentity();

		Handle inverseHandle = workspace.transforms.acquire();
		Transform3 inverse = (Transform3) inverseHandle.get();

		TransformOps.buildInverseChain(inverse, right, workspace);
		TransformOps.buildChain(out, left, inverse, workspace);

		// Released only after buildChain has read the inverse.
		workspace.transforms.release(inverseHandle);
	}
}
