/*
 * Adds nothing to PolyhedronBase; concrete subclasses choose view angles and define all three
 * index mappings.
 */
package app.geometry.params;

import app.geometry2.RenderSettings;
import app.workspace.Workspace;

public abstract class ShapeBaseSeven extends PolyhedronBase {
	protected ShapeBaseSeven(RenderSettings renderSettings, Workspace workspace) {
		super(renderSettings, workspace);
	}
}
