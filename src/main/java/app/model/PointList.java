/*
 * Wraps a public raw ArrayList, which TrajectoryBuilder fills with Vec3 points.
 */
package app.model;

import java.util.ArrayList;

public class PointList
{
	public final ArrayList points = new ArrayList();
}
