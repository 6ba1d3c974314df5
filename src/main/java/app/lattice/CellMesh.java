/*
 * Fills a segment level with sixteen segments per layer. For each layer index it walks the eight
 * corner keys from the context in a fixed order. For each key it adds one Segment with sign +1 and
 * one with sign -1, all built from the same solver and the same blue and red values. The
 * constructor checks that the layer count is positive and that the final count matches the planned
 * total.
 */
package app.lattice;

import app.geometry2.BaseLevel;
import app.geometry2.RenderSettings;
import app.geometry2.Segment;

import debug.Assert;

/*
 * Adds two segments, one per direction, for each of the eight corner keys
 * on every layer of the geometry.
 */
public class CellMesh
extends BaseLevel
{
		public CellMesh(
				RenderSettings settings,
				GeometryContext context,
				TetraGeometry geometry,
				PlaneSolver solver
				)
		{
				// TetraGeometry.index returns its argument unchanged, so layers equals
				// settings.level; zero or a negative level fails the assertion before anything is
				// added.
				int layers = geometry.index(settings.level);
				if (layers <= 0)
						Assert.fail();
				// Two signs times eight corners per layer: for level 3 this is 2 * 8 * 3 = 48
				// segments, reserved up front.
				int total = 2 * 8 * layers;
				ensureCapacity(total);
				for (int i = 0; i < layers; i++)
				{
						int sign = 1;
						int blue = 3;
						int red = 1;

						String corner = context.XpYpZp;
						Segment segment =
								new Segment(solver, corner, i, layers, sign, blue, red);
						add(segment);

						segment = new Segment(solver, corner, i, layers, -sign, blue, red);
						add(segment);

						corner = context.XnYpZp;
						segment = new Segment(solver, corner, i, layers, sign, blue, red);
						add(segment);

						segment = new Segment(solver, corner, i, layers, -sign, blue, red);
						add(segment);

						corner = context.XnYnZp;
						segment = new Segment(solver, corner, i, layers, sign, blue, red);
						add(segment);

						segment = new Segment(solver, corner, i, layers, -sign, blue, red);
						add(segment);

						corner = context.XpYnZp;
						segment = new Segment(solver, corner, i, layers, sign, blue, red);
						add(segment);

						segment = new Segment(solver, corner, i, layers, -sign, blue, red);
						add(segment);

						corner = context.XpYpZn;
						segment = new Segment(solver, corner, i, layers, sign, blue, red);
						add(segment);

						segment = new Segment(solver, corner, i, layers, -sign, blue, red);
						add(segment);

						corner = context.XnYpZn;
						segment = new Segment(solver, corner, i, layers, sign, blue, red);
						add(segment);

						segment = new Segment(solver, corner, i, layers, -sign, blue, red);
						add(segment);

						corner = context.XnYnZn;
						segment = new Segment(solver, corner, i, layers, sign, blue, red);
						add(segment);

						segment = new Segment(solver, corner, i, layers, -sign, blue, red);
						add(segment);

						corner = context.XpYnZn;
						segment = new Segment(solver, corner, i, layers, sign, blue, red);
						add(segment);

						segment = new Segment(solver, corner, i, layers, -sign, blue, red);
						add(segment);
				}
				// Guards the sixteen-per-layer layout: adding or removing a corner block in the
				// loop without updating total makes this check fail.
				if (count() != total)
						Assert.fail();
		}
}
