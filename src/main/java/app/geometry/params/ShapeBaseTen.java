/*
 * Adds nothing to PolyhedronBase; ShapeBaseEleven builds on it and fixes all three index mappings
 * to identity.
 */
package app.geometry.params;

import app.geometry2.RenderSettings;
import app.workspace.Workspace;

public abstract class ShapeBaseTen extends PolyhedronBase {
	protected ShapeBaseTen(RenderSettings renderSettings, Workspace workspace) {
		super(renderSettings, workspace);
	}
}
