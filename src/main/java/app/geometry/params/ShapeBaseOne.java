/*
 * Adds nothing to PolyhedronBase; each concrete subclass picks view angles and the three index
 * mappings.
 */
package app.geometry.params;

import app.geometry2.RenderSettings;
import app.workspace.Workspace;

public abstract class ShapeBaseOne extends PolyhedronBase {
	protected ShapeBaseOne(RenderSettings renderSettings, Workspace workspace) {
		super(renderSettings, workspace);
	}
}
