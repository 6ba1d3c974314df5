/*
 * Sets the same view angles PentagonBase sets for positive odd levels; both index mappings return
 * value unchanged.
 */
package app.geometry.params;

import app.geometry2.RenderSettings;
import app.workspace.Workspace;

public class ShapeR0 extends ShapeBaseThree {
	public ShapeR0(RenderSettings renderSettings, Workspace workspace) {
		super(renderSettings, workspace);
		view.angles.set(180, 45, 135);
	}

	@Override
	public int previousIndex(int value) {
		return value;
	}

	@Override
	public int currentIndex(int value) {
		return value;
	}
}
