/*
 * Passes scalar 0.3 to DodecaRingBase; level 3 then gives edgeLengthSum 1 + 0.3 + 1 = 2.3.
 */
package app.geometry.params;

import app.geometry2.RenderSettings;
import app.workspace.Workspace;

public abstract class ShapeBaseFive extends DodecaRingBase {
	protected ShapeBaseFive(RenderSettings renderSettings, Workspace workspace) {
		super(renderSettings, workspace, 0.3);
	}
}
