/*
 * Only sets view angles; its index mappings come from ShapeBaseEleven and return value unchanged.
 */
package app.geometry.params;

import app.geometry2.RenderSettings;
import app.workspace.Workspace;

public class ShapeK0 extends ShapeBaseEleven {
	public ShapeK0(RenderSettings renderSettings, Workspace workspace) {
		super(renderSettings, workspace);
		view.angles.set(180, 55, 45);
	}
}
