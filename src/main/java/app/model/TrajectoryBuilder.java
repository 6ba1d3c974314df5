/*
 * Turns each PointRecord position in layout.pairs into a new Vec3, weighted +1 against root's -1,
 * and keeps them in a PointList in the same order.
 */
package app.model;

import app.geometry.LayoutState;
import app.geometry.PointRecord;
import geom.Vec3;
import geom.VecMath;

public abstract class TrajectoryBuilder
{
	public static PointList buildPoints(
		LayoutState layout,
		Vec3 root ) {
		PointList result = new PointList();
		int count = layout.pairs.size();
		result.points.ensureCapacity(count);
		for (int i = 0; i < count; ++i) {
			Vec3 point = new Vec3();
			PointRecord record = (PointRecord) layout.pairs.get(i);
			VecMath.combine2(point, record.position, +1.0, root, -1.0);
			result.points.add(point);
		}
		return result;
	}
}
