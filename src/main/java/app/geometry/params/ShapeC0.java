/*
 * Sets the DodecaRingBase view angles again, so they apply even at levels that skipped them, and
 * returns value unchanged from apexIndex.
 */
package app.geometry.params;

import app.geometry2.RenderSettings;
import app.workspace.Workspace;

public class ShapeC0 extends ShapeBaseEight {

	public ShapeC0(RenderSettings renderSettings, Workspace workspace) {
		super(renderSettings, workspace);
		view.angles.set(180, 180 - faceAngle, 0);
	}

	@Override
	public int apexIndex(int value) {
		return value;
	}
}
