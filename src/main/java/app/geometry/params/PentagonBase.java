/*
 * Builds a model with two poles and a five-point ring, and links each of these to a projected
 * point. For positive odd levels it derives ringRadius and ringCosine from the level and from the
 * scalar that the subclass passes in. Subclasses supply previousIndex and currentIndex.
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

public abstract class PentagonBase extends Model {
	public final Point2 topPole = new Point2(0, 0);
	public final Point2 bottomPole = new Point2(180, 0);
	/**
	 * Ring points share 90 as their first component and step by 72 in the second, starting at 0.
	 */
	public final Point2 ring0 = new Point2(90, 0);
	public final Point2 ring1 = new Point2(90, 72);
	public final Point2 ring2 = new Point2(90, 144);
	public final Point2 ring3 = new Point2(90, 216);
	public final Point2 ring4 = new Point2(90, 288);
	public final Point2 projectedTopPole;
	public final Point2 projectedBottomPole;
	public final Point2 projectedRing0;
	public final Point2 projectedRing1;
	public final Point2 projectedRing2;
	public final Point2 projectedRing3;
	public final Point2 projectedRing4;

	public double ringRadius;
	public double ringCosine;

	protected PentagonBase(RenderSettings renderSettings, Workspace workspace, double scalar) {
		super(renderSettings, workspace);
		// One pooled Vec3 is reused for all seven links and released after the last one; both
		// poles are attached with (0,1,0).
		Handle vec3Handle = this.workspace.handles.acquire();
		Vec3 vec3 = (Vec3) vec3Handle.get();
		projectedTopPole = new Point2();
		projectedBottomPole = new Point2();
		projectedRing0 = new Point2();
		projectedRing1 = new Point2();
		projectedRing2 = new Point2();
		projectedRing3 = new Point2();
		projectedRing4 = new Point2();
		vec3.set(0, 1, 0);
		Link.attach(projectedTopPole, topPole, vec3, this.workspace);
		Link.attach(projectedBottomPole, bottomPole, vec3, this.workspace);
		vec3.set(0, 0, 1);
		Link.attach(projectedRing0, ring0, vec3, this.workspace);
		Link.attach(projectedRing1, ring1, vec3, this.workspace);
		Link.attach(projectedRing2, ring2, vec3, this.workspace);
		Link.attach(projectedRing3, ring3, vec3, this.workspace);
		Link.attach(projectedRing4, ring4, vec3, this.workspace);
		this.workspace.handles.release(vec3Handle);
		// A non-positive level stops here, leaving ringRadius and ringCosine at 0; an even level
		// reaches Assert.fail().
		if (level <= 0)
			return;
		else if (level % 2 != 1)
			Assert.fail();
		final double levelScalar = (this.level - 1) / 2;
		final double edgeLengthSum = levelScalar + scalar + levelScalar;
		final double edgeLength = edgeLengthSum / 2;
		// Example: level 1 with scalar 0.3 gives edgeLength 0.15, so ringRadius is 0.15 / tan 36°,
		// about 0.206.
		ringRadius = edgeLength / Math.tan(Math.PI / 5);
		// Depends on neither level nor scalar: cos 18°, about 0.951.
		ringCosine = Math.cos(Math.PI / 10);
		view.angles.set(180, 45, 135);
		view.scale = 1.1;
	}

	public abstract int previousIndex(int value);

	public abstract int currentIndex(int value);
}
