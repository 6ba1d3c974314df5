/*
 * Sets the DodecaRingBase view angles again, so they apply at every level, and returns value
 * unchanged from apexIndex.
 */
package app.geometry.params;

import app.geometry2.RenderSettings;
import app.workspace.Workspace;

public class ShapeU0 extends ShapeBaseFive {
	public ShapeU0(RenderSettings renderSettings, Workspace workspace) {
		super(renderSettings, workspace);
		view.angles.set(180, 180 - faceAngle, 0);
	}

	@Override
	public int apexIndex(int value) {
		return value;
	}
}
