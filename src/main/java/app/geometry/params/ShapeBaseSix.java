/*
 * Passes scalar 0.3 to PentagonBase, so level 1 gives edgeLength 0.15 and ringRadius about 0.206.
 */
package app.geometry.params;

import app.geometry2.RenderSettings;
import app.workspace.Workspace;

public abstract class ShapeBaseSix extends PentagonBase {
	protected ShapeBaseSix(RenderSettings renderSettings, Workspace workspace) {
		super(renderSettings, workspace, 0.3);
	}
}
