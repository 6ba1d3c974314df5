/*
 * Builds a model around two apexes, each ringed by five points, and derives edge geometry from the
 * model's level. The constructor fixes the surface points and creates one projected point per
 * surface point. It links each pair through Link.attach using a pooled Vec3, then, for positive
 * odd levels, computes radiusX and edgeScale and sets the view. Subclasses pass the scalar through
 * their base class and supply apexIndex; the concrete ones set the view angles again after this
 * constructor returns.
 */
package app.geometry.params;

import app.geometry2.RenderSettings;
import app.model.Model;
import app.workspace.Workspace;
import pool.Handle;
import app.link.Link;
import debug.Assert;
import geom.Point2;
import geom.Vec3;

public abstract class DodecaRingBase extends Model {
	/**
	 * In degrees: acos(cos 72° / (1 - cos 72°)) = acos(0.309 / 0.691) = acos(0.447), about 63.43.
	 */
	public final double faceAngle;
	public final Point2 apex = new Point2(0, 0);
	public final Point2 upperRing0;
	public final Point2 upperRing1;
	public final Point2 upperRing2;
	public final Point2 upperRing3;
	public final Point2 upperRing4;
	public final Point2 lowerApex;
	public final Point2 lowerRing0;
	public final Point2 lowerRing1;
	public final Point2 lowerRing2;
	public final Point2 lowerRing3;
	public final Point2 lowerRing4;
	/**
	 * Each projected point is tied in the constructor to the surface point of the same name.
	 */
	public final Point2 projectedApex;
	public final Point2 projectedUpperRing0;
	public final Point2 projectedUpperRing1;
	public final Point2 projectedUpperRing2;
	public final Point2 projectedUpperRing3;
	public final Point2 projectedUpperRing4;
	public final Point2 projectedLowerApex;
	public final Point2 projectedLowerRing0;
	public final Point2 projectedLowerRing1;
	public final Point2 projectedLowerRing2;
	public final Point2 projectedLowerRing3;
	public final Point2 projectedLowerRing4;

	/**
	 * Both stay 0 unless level is positive and odd, because the constructor returns before setting
	 * them.
	 */
	public double radiusX;
	public double edgeScale;

	protected DodecaRingBase(RenderSettings renderSettings, Workspace workspace, double scalar) {
		super(renderSettings, workspace);
		final double halfTau = Math.PI / 5;
		// polar angle of the five points around each apex
		final double faceAngleFactor = Math.cos(halfTau * 2) / (1.0 - Math.cos(halfTau * 2));
		faceAngle = Math.acos(faceAngleFactor) * 180 / Math.PI;
		// Upper ring uses faceAngle as its first component, with the second stepping by 72 from
		// 54: 54, 126, 198, 270, 342.
		upperRing0 = new Point2(faceAngle + 0, 54);
		upperRing1 = new Point2(faceAngle + 0, 126);
		upperRing2 = new Point2(faceAngle + 0, 198);
		upperRing3 = new Point2(faceAngle + 0, 270);
		upperRing4 = new Point2(faceAngle + 0, 342);
		lowerApex = new Point2(180, 0);
		// Lower ring sits at 180 - faceAngle (about 116.57) and is turned 36 against the upper
		// ring, starting at 18.
		lowerRing0 = new Point2(180 - faceAngle, 18);
		lowerRing1 = new Point2(180 - faceAngle, 90);
		lowerRing2 = new Point2(180 - faceAngle, 162);
		lowerRing3 = new Point2(180 - faceAngle, 234);
		lowerRing4 = new Point2(180 - faceAngle, 306);
		// One pooled Vec3 serves all twelve attach calls; it is set again before each group, and
		// the handle goes back to the pool after the last link.
		Handle vec3Handle = this.workspace.handles.acquire();
		Vec3 vec3 = (Vec3) vec3Handle.get();
		projectedApex = new Point2();
		projectedUpperRing0 = new Point2();
		projectedUpperRing1 = new Point2();
		projectedUpperRing2 = new Point2();
		projectedUpperRing3 = new Point2();
		projectedUpperRing4 = new Point2();
		projectedLowerApex = new Point2();
		projectedLowerRing0 = new Point2();
		projectedLowerRing1 = new Point2();
		projectedLowerRing2 = new Point2();
		projectedLowerRing3 = new Point2();
		projectedLowerRing4 = new Point2();
		vec3.set(0, 1, 0);
		Link.attach(projectedApex, apex, vec3, this.workspace);
		vec3.set(0, 0, 1);
		Link.attach(projectedUpperRing0, upperRing0, vec3, this.workspace);
		Link.attach(projectedUpperRing1, upperRing1, vec3, this.workspace);
		Link.attach(projectedUpperRing2, upperRing2, vec3, this.workspace);
		Link.attach(projectedUpperRing3, upperRing3, vec3, this.workspace);
		Link.attach(projectedUpperRing4, upperRing4, vec3, this.workspace);
		vec3.set(0, -1, 0);
		Link.attach(projectedLowerApex, lowerApex, vec3, this.workspace);
		vec3.set(0, 0, -1);
		Link.attach(projectedLowerRing0, lowerRing0, vec3, this.workspace);
		Link.attach(projectedLowerRing1, lowerRing1, vec3, this.workspace);
		Link.attach(projectedLowerRing2, lowerRing2, vec3, this.workspace);
		Link.attach(projectedLowerRing3, lowerRing3, vec3, this.workspace);
		Link.attach(projectedLowerRing4, lowerRing4, vec3, this.workspace);
		this.workspace.handles.release(vec3Handle);
		// A level of 0 or below ends construction here and leaves radiusX, edgeScale and the view
		// unchanged; an even level reaches Assert.fail().
		if (level <= 0)
			return;
		else if (level % 2 != 1)
			Assert.fail();
		// An odd level makes this exact: level 1 gives 0 and level 3 gives 1.
		final double levelScalar = (this.level - 1) / 2;
		// Example: level 3 with scalar 0.9 gives 1 + 0.9 + 1 = 2.9, so edgeLength is 1.45.
		final double edgeLengthSum = levelScalar + scalar + levelScalar;
		final double edgeLength = edgeLengthSum / 2;
		// faceAngle is halved and turned back into radians here; for edgeLength 1.45 this is 1.45
		// / tan 36° / tan 31.72°, about 3.23.
		final double depthDistance = edgeLength / Math.tan(halfTau) / Math.tan(0.5 * faceAngle * Math.PI / 180);
		// For edgeLength 1.45 this gives 1.45 / sin 36°, about 2.47, so invRadius comes to about
		// 4.06.
		final double invRadiusX = edgeLength / Math.sin(halfTau);
		final double invRadius = Math.sqrt(depthDistance * depthDistance + invRadiusX * invRadiusX);
		final double invRadiusAngle = 180 * Math.acos(depthDistance / invRadius) / Math.PI;
		// invRadius is at least invRadiusX, which is larger than edgeLength, so the asin argument
		// stays below 1.
		final double halfCordAngle = 180 * Math.asin(edgeLength / invRadius) / Math.PI;
		radiusX = depthDistance;
		// Takes the difference of cosines across twice halfCordAngle, scales it by invRadius and
		// divides by edgeLengthSum; angles kept in degrees are turned back into radians here.
		edgeScale = (Math.cos(invRadiusAngle * Math.PI / 180) - Math.cos((invRadiusAngle + halfCordAngle*2) * Math.PI / 180)) * invRadius / edgeLengthSum;
		// Reached only for positive odd levels; the concrete subclasses set the angles again
		// without any level check.
		view.angles.set(180, 180 - faceAngle, 0);
		view.scale = 1.1;
	}

	/**
	 * Each concrete subclass shown returns value unchanged.
	 */
	public abstract int apexIndex(int value);
}
