/*
 * Adds nothing to ShapeBaseTen's construction and makes all three index mappings return value
 * unchanged, so its subclasses only set view angles.
 */
package app.geometry.params;

import app.geometry2.RenderSettings;
import app.workspace.Workspace;

public abstract class ShapeBaseEleven extends ShapeBaseTen {
	protected ShapeBaseEleven(RenderSettings renderSettings, Workspace workspace) {
		super(renderSettings, workspace);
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
