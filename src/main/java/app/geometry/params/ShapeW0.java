/*
 * Sets its own view angles after PolyhedronBase construction and returns value unchanged from all
 * three index mappings, so 7 maps to 7, 7, 7.
 */
package app.geometry.params;

import app.geometry2.RenderSettings;
import app.workspace.Workspace;

public class ShapeW0 extends ShapeBaseFour {
	public ShapeW0(RenderSettings renderSettings, Workspace workspace) {
		super(renderSettings, workspace);
		view.angles.set(-135, 135, 45);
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
		return value;
	}
}
