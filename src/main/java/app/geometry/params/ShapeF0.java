/*
 * Sets view angles; previousIndex and nextIndex return value unchanged and currentIndex always
 * returns 1, so 5 maps to 5, 1, 5.
 */
package app.geometry.params;

import app.geometry2.RenderSettings;
import app.workspace.Workspace;

public class ShapeF0 extends ShapeBaseSeven {
	public ShapeF0(RenderSettings renderSettings, Workspace workspace) {
		super(renderSettings, workspace);
		view.angles.set(30, 45, 150);
	}

	@Override
	public int previousIndex(int value) {
		return value;
	}

	@Override
	public int currentIndex(int value) {
		return 1;
	}

	@Override
	public int nextIndex(int value) {
		return value;
	}
}
