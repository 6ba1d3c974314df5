/*
 * Sets its own view angles and maps indices to neighbours: value 5 gives previousIndex 4,
 * currentIndex 5 and nextIndex 6.
 */
package app.geometry.params;

import app.geometry2.RenderSettings;
import app.workspace.Workspace;

public class ShapeA0 extends ShapeBaseFour {
	public ShapeA0(RenderSettings renderSettings, Workspace workspace) {
		super(renderSettings, workspace);
		view.angles.set(0, 120, 120);
	}

	@Override
	public int previousIndex(int value) {
		return value - 1;
	}

	@Override
	public int currentIndex(int value) {
		return value;
	}

	@Override
	public int nextIndex(int value) {
		return value + 1;
	}
}
