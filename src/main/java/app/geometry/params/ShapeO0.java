/*
 * Sets its own view angles after PolyhedronBase construction and returns value unchanged from all
 * three index mappings, so 5 maps to 5, 5, 5.
 */
package app.geometry.params;

import app.geometry2.RenderSettings;
import app.workspace.Workspace;

public class ShapeO0 extends ShapeBaseOne {
	public ShapeO0(RenderSettings renderSettings, Workspace workspace) {
		super(renderSettings, workspace);
		view.angles.set(170, 50, 50);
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
