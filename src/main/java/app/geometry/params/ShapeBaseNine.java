/*
 * Passes scalar 0.9 to PentagonBase, so level 1 gives edgeLength 0.45 for ringRadius.
 */
package app.geometry.params;

import app.geometry2.RenderSettings;
import app.workspace.Workspace;

public abstract class ShapeBaseNine extends PentagonBase {
	protected ShapeBaseNine(RenderSettings renderSettings, Workspace workspace) {
		super(renderSettings, workspace, 0.9);
	}
}
