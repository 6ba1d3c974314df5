/*
 * Adds nothing to PolyhedronBase; concrete subclasses set view angles and define the index
 * mappings.
 */
package app.geometry.params;

import app.geometry2.RenderSettings;
import app.workspace.Workspace;

public abstract class ShapeBaseFour extends PolyhedronBase {
	protected ShapeBaseFour(RenderSettings renderSettings, Workspace workspace) {
		super(renderSettings, workspace);
	}
}
