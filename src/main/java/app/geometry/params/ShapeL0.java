/*
 * Only sets view angles; its index mappings are inherited from ShapeBaseEleven and return value
 * unchanged.
 */
package app.geometry.params;

import app.geometry2.RenderSettings;
import app.workspace.Workspace;

public class ShapeL0 extends ShapeBaseEleven {
	public ShapeL0(RenderSettings renderSettings, Workspace workspace) {
		super(renderSettings, workspace);
		view.angles.set(170, 60, -135);
	}
}
