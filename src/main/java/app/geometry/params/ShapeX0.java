/*
 * Sets view angles; previousIndex returns value unchanged, while currentIndex ignores its argument
 * and always returns 1.
 */
package app.geometry.params;

import app.geometry2.RenderSettings;
import app.workspace.Workspace;

public class ShapeX0 extends ShapeBaseSix {
	public ShapeX0(RenderSettings renderSettings, Workspace workspace) {
		super(renderSettings, workspace);
		view.angles.set(180, 45, 6);
	}

	@Override
	public int previousIndex(int value) {
		return value;
	}

	@Override
	public int currentIndex(int value) {
		return 1;
	}
}
