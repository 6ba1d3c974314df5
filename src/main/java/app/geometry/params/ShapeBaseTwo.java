/*
 * Passes scalar 0.9 to DodecaRingBase, the same value that ShapeBaseEight passes.
 */
package app.geometry.params;

import app.geometry2.RenderSettings;
import app.workspace.Workspace;

public abstract class ShapeBaseTwo extends DodecaRingBase {
	protected ShapeBaseTwo(RenderSettings renderSettings, Workspace workspace) {
		super(renderSettings, workspace, 0.9);
	}
}
