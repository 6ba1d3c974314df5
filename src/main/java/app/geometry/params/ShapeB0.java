/*
 * Sets its own view angles; previousIndex and currentIndex return value unchanged and nextIndex
 * adds one, so 5 maps to 5, 5, 6.
 */
package app.geometry.params;

import app.geometry2.RenderSettings;
import app.workspace.Workspace;

public class ShapeB0 extends ShapeBaseFour {
	public ShapeB0(RenderSettings renderSettings, Workspace workspace) {
		super(renderSettings, workspace);
		view.angles.set(0, 120, 120);
	}

	@Override
	public int previousIndex(int value) {
		return value;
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
