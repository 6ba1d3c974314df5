/*
 * Builds the reusable pieces of an eight-corner mesh and assembles them on request. The
 * constructor places eight transforms, one per corner key, at distance edgeLength times edgeRatio
 * and sizes the shared bounds to edgeLength. It then fills a private gradient map with a
 * three-sided prism per corner key plus a mesh under the hidden key. buildMesh adds one Flag per
 * corner at that corner's transform. It uses the corner's own prism when the key is in the given
 * set and the "hidden" entry otherwise.
 */
package app.lattice;

import app.geometry2.RenderSettings;

import mesh.Gradient;
import mesh.Vertex;

import app.model.Bounds;
import app.model.DrawHelper;
import app.model.Flag;
import app.model.ForceGraph;

import app.prism.PrismBuilder;

import view.Camera;
import render.Painter;
import render.RenderOptions;

import app.solid.MeshFactory;

import app.workspace.Workspace;

import geom.CornerIndex;
import geom.RotationAngles;
import geom.Transform3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/*
 * Builds one prism mesh per corner key plus one for the hidden key, and
 * assembles the visible and hidden corners into a mesh element.
 */
public class ShellMesh
extends MeshFactory
{

		private final GeometryContext context;

		private final MaterialSet materials;

		private final TetraGeometry geometry;

		/**
		 * Keyed by the eight context corner keys; filled by createVertices.
		 */
		private final HashMap transforms = new HashMap();

		/**
		 * Shared by all visible corners of every element this factory builds, sized to edgeLength.
		 */
		private final Bounds meshData = new Bounds();

		/**
		 * Nine entries: one per corner key and one under context.hidden.
		 */
		private final HashMap gradients = new HashMap();

		public ShellMesh(
				RenderSettings settings,
				GeometryContext context,
				MaterialSet materials,
				TetraGeometry geometry,
				RenderOptions options,
				Painter painter,
				Workspace workspace )
		{
				super(settings, options, painter, workspace);

				this.context = context;
				this.materials = materials;
				this.geometry = geometry;

				// Placement, bounds size, then gradients, all before buildMesh can read them;
				// buildShells reads the inherited level, edgeLength and camera, so it runs after
				// super.
				createVertices(workspace);
				applyRadius();
				buildShells();
		}

		private void buildCorner( String type, Gradient out )
		{
				// Passes the key, "middle" and "outer" to materials.setColor with the inherited
				// color fields, then hands those same fields to PrismBuilder.
				Camera view = camera();
				materials.setColor(type, innerColor, colorOptions);
				materials.setColor("middle", middleColor, colorOptions);
				materials.setColor("outer", outerColor, colorOptions);

				// inradius of an equilateral triangle with side edgeLength
				double inradius = edgeLength / 2.0 / Math.tan(Math.PI / 3.0);

				// Inradius edgeLength / (2 * sqrt 3), about 0.289 for edgeLength 1, with half the
				// tetrahedral angle, about 54.74 degrees.
				PrismBuilder.build(out,
								3,
								inradius,
								geometry.fullElevationAngle / 2.0,
								innerColor,
								middleColor,
								outerColor,
								view);
		}

		private void addCorner(
				ForceGraph element,
				String key,
				HashSet visible )
		{
				Bounds shared = null;
				Gradient gradient = null;
				boolean fill = false;
				boolean wrball = false;
				// Visible corners share meshData, take their own key's prism and turn fill and
				// wrball on; the rest get no bounds, both flags off and the gradient stored under
				// "hidden".
				if (visible.contains(key))
				{
						shared = meshData;
						gradient = (Gradient) gradients.get(
								key);
						fill = true;
						wrball =
								true;
				}
				else
				{
						gradient = (Gradient) gradients.get(
								"hidden");
				}
				Flag shell =
						new Flag(shared, fill, wrball, gradient, null, null);
				element.add(new Transform3(
						(Transform3) transforms.get(key)), shell);
		}

		private void buildShells()
		{
				Gradient shellXpYpZp = new Gradient();
				Gradient
						shellXnYpZp = new
																									Gradient();
				Gradient
						shellXnYnZp = new
																									Gradient();
				Gradient
						shellXpYnZp = new
																									Gradient();
				Gradient
						shellXpYpZn = new
																									Gradient();
				Gradient
						shellXnYpZn = new
																									Gradient();
				Gradient
						shellXnYnZn = new
																									Gradient();
				Gradient
						shellXpYnZn = new
																									Gradient();

				buildCorner(context.XpYpZp, shellXpYpZp);
				buildCorner(context.XnYpZp, shellXnYpZp);
				buildCorner(context.XnYnZp, shellXnYnZp);
				buildCorner(context.XpYnZp, shellXpYnZp);
				buildCorner(context.XpYpZn, shellXpYpZn);
				buildCorner(context.XnYpZn, shellXnYpZn);
				buildCorner(context.XnYnZn, shellXnYnZn);
				buildCorner(context.XpYnZn, shellXpYnZn);

				Gradient hiddenGrad =
						new Gradient();
				// From level 6 up the hidden entry is a flat triangle; at level 5 or below it is a
				// prism built like the corners.
				if (level > 5)
						addCap(hiddenGrad);
				else
						buildCorner(context.hidden, hiddenGrad);

				gradients.put(
						context.XpYpZp, shellXpYpZp);
				gradients.put(
						context.XnYpZp, shellXnYpZp);
				gradients.put(
						context.XnYnZp, shellXnYnZp);
				gradients.put(
						context.XpYnZp, shellXpYnZp);
				gradients.put(
						context.XpYpZn, shellXpYpZn);
				gradients.put(
						context.XnYpZn, shellXnYpZn);
				gradients.put(
						context.XnYnZn, shellXnYnZn);
				gradients.put(
						context.XpYnZn, shellXpYnZn);

				gradients.put(context.hidden, hiddenGrad);
		}

		private void createVertices( Workspace workspace )
		{
				// For edgeLength 1 the distance is sqrt(1/6) ≈ 0.408.
				double
						distance = edgeLength * geometry.edgeRatio;
				Transform3 vXpYpZp = new
						Transform3();
				Transform3 vXnYpZp = new
						Transform3();
				Transform3 vXnYnZp = new
						Transform3();
				Transform3 vXpYnZp = new
						Transform3();
				Transform3 vXpYpZn = new
						Transform3();
				Transform3 vXnYpZn = new
						Transform3();
				Transform3 vXnYnZn = new
						Transform3();
				Transform3 vXpYnZn = new
						Transform3();

				// Upper corners: first angles 45, 135, -135 and -45, second angle elevationAngle ≈
				// 54.74, third angle 60.
				DrawHelper.rotationOffset(
						vXpYpZp,
						distance,
						new RotationAngles(
																45.0,
																geometry.elevationAngle,
																60.0),
															workspace);
				DrawHelper.rotationOffset(
						vXnYpZp,
						distance,
						new RotationAngles(
																135.0,
																geometry.elevationAngle,
																60.0),
															workspace);
				DrawHelper.rotationOffset(
						vXnYnZp,
						distance,
						new RotationAngles(
																-135.0,
																geometry.elevationAngle,
																60.0),
															workspace);
				DrawHelper.rotationOffset(
						vXpYnZp,
						distance,
						new RotationAngles(
																-45.0,
																geometry.elevationAngle,
																60.0),
															workspace);

				// Lower corners reuse the four first angles with second angle 180 - elevationAngle
				// ≈ 125.26 and third angle 0.
				DrawHelper.rotationOffset(
						vXpYpZn,
						distance,
						new RotationAngles(
																45.0,
																180.0 - geometry.elevationAngle,
																0.0),
															workspace);
				DrawHelper.rotationOffset(
						vXnYpZn,
						distance,
						new RotationAngles(
																135.0,
																180.0 - geometry.elevationAngle,
																0.0),
															workspace);
				DrawHelper.rotationOffset(
						vXnYnZn,
						distance,
						new RotationAngles(
																-135.0,
																180.0 - geometry.elevationAngle,
																0.0),
															workspace);
				DrawHelper.rotationOffset(
						vXpYnZn,
						distance,
						new RotationAngles(
																-45.0,
																180.0 - geometry.elevationAngle,
																0.0),
															workspace);

				transforms.put(context.XpYpZp, vXpYpZp);
				transforms.put(context.XnYpZp, vXnYpZp);
				transforms.put(context.XnYnZp, vXnYnZp);
				transforms.put(context.XpYnZp, vXpYnZp);
				transforms.put(context.XpYpZn, vXpYpZn);
				transforms.put(context.XnYpZn, vXnYpZn);
				transforms.put(context.XnYnZn, vXnYnZn);
				transforms.put(context.XpYnZn, vXpYnZn);
		}

		private void applyRadius()
		{
				meshData.setSize(edgeLength);
		}

		public ForceGraph buildMesh( HashSet corners )
		{
				ForceGraph element = new ForceGraph();
				// edgeLength / sqrt 2, about 0.707 for edgeLength 1.
				element.radius = edgeLength / Math.sqrt(2.0);

				// Every corner is added, upper four first; the set only decides how each is drawn,
				// never whether it is added.
				addCorner(
						element, context.XpYpZp, corners);
				addCorner(
						element, context.XnYpZp, corners);
				addCorner(
						element, context.XnYnZp, corners);
				addCorner(
						element, context.XpYnZp, corners);
				addCorner(
						element, context.XpYpZn, corners);
				addCorner(
						element, context.XnYpZn, corners);
				addCorner(
						element, context.XnYnZn, corners);
				addCorner(
						element, context.XpYnZn, corners);

				return element;
		}

		// flat triangle with its vertices on the circumcircle of side edgeLength
		private void addCap( Gradient grad )
		{

				// About 0.577 for edgeLength 1. grad is not cleared here, so offset is the current
				// vertex count and the face points at the three vertices appended below.
				double capRadius = edgeLength / 2.0 / Math.sin(Math.PI / 3.0);
				ArrayList vl = grad.vertices();

				ArrayList faces = grad.faces();
				int sides = 3;
				vl.ensureCapacity(sides);
				int offset = vl.size();

				// Vertices at 0, 120 and 240 degrees on a circle in the z = 0 plane.
				for (int i = 0; i < sides; i++)
				{
						double angle = i * Math.PI * 2.0 / sides;
						Vertex v = new Vertex();
						v.set(capRadius * Math.cos(angle),
								capRadius * Math.
																		sin(angle), 0.0);
						vl.add(v);
				}

				vl.ensureCapacity(1);
				faces.add(
						new CornerIndex(offset, offset + 1, offset + 2));
		}
}
