/*
 * Holds fixed reference points for polyhedron models and declares three index mappings for
 * subclasses to define. Unlike DodecaRingBase and PentagonBase, it reads no level and computes
 * nothing; it only sets view.scale to 1.0.
 */
package app.geometry.params;

import app.geometry2.RenderSettings;
import app.model.Model;
import app.workspace.Workspace;
import geom.Point2;

public abstract class PolyhedronBase extends Model {
	public final Point2 northPole = new Point2(90, 0);
	public final Point2 southPole = new Point2(90, 180);
	public final Point2 eastPole = new Point2(90, 90);
	public final Point2 westPole = new Point2(90, -90);
	public final Point2 originPoint = new Point2(0, 0);
	public final Point2 antiOriginPoint = new Point2(180, 0);
	/**
	 * Each of these six is built by passing an earlier field to the Point2 constructor, so the
	 * source fields must stay declared above them.
	 */
	public final Point2 originCopy1 = new Point2(originPoint);
	public final Point2 antiOriginCopy1 = new Point2(antiOriginPoint);
	public final Point2 originCopy2 = new Point2(originPoint);
	public final Point2 antiOriginCopy2 = new Point2(antiOriginPoint);
	public final Point2 westCopy = new Point2(westPole);
	public final Point2 northCopy = new Point2(northPole);

	protected PolyhedronBase(RenderSettings renderSettings, Workspace workspace) {
		super(renderSettings, workspace);
		view.scale = 1.0;
	}

	public abstract int previousIndex(int value);

	public abstract int currentIndex(int value);

	public abstract int nextIndex(int value);
}
