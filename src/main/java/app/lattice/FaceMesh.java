/*
 * Builds the reusable pieces of a four-face mesh and assembles them on request. The constructor
 * stores four placement transforms under "A" to "D" and sizes the shared bounds to edgeLength. It
 * then fills gradients with a three-sided prism for each of the eight corner keys plus one mesh
 * for the hidden key. buildMesh places one Flag at each of the four transforms, choosing per face
 * between the gradient stored under the given layer name and the hidden one. It only reads these
 * maps, so the constructor's steps must run first.
 */
package app.lattice;

import app.face.NameTable;
import app.face.ShapeBuilder;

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
 * Places the four face keys "A" to "D" and builds one prism mesh per
 * corner key plus one for the hidden key; visible faces use the mesh
 * of the given layer name.
 */
public class FaceMesh
extends MeshFactory
{

		private final GeometryContext context;

		private final MaterialSet materials;

		private final TetraGeometry geometry;
		private final NameTable faceNames;
		private final ShapeBuilder
						shapes;

		/**
		 * Keyed by the literal names "A" to "D", not by context keys; filled once by
		 * createVertices.
		 */
		public final HashMap transforms = new HashMap();

		/**
		 * Shared by every visible face of every mesh this factory builds; hidden faces get no
		 * bounds.
		 */
		public final Bounds bounds = new Bounds();

		/**
		 * Keyed by the eight corner keys and the hidden key; buildMesh looks visible faces up by
		 * layer name, so a name outside these keys yields null from the map.
		 */
		public final HashMap gradients = new HashMap();

		public FaceMesh(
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
				this.faceNames = new NameTable();
				this.shapes = new ShapeBuilder(settings, workspace);

				// buildShells reads the inherited edgeLength, level and camera, so it runs after
				// super; all three steps fill state that buildMesh later reads.
				createVertices(workspace);
				applyRadius();
				buildShells();
		}

		private void buildFace( String type, Gradient out )
		{
				// Passes the key, "middle" and "outer" to materials.setColor with the inherited
				// innerColor, middleColor and outerColor, then hands those same color fields to
				// PrismBuilder.
				Camera view = camera();
				materials.setColor(type, innerColor, colorOptions);
				materials.setColor("middle", middleColor, colorOptions);
				materials.setColor("outer", outerColor, colorOptions);

				// inradius of an equilateral triangle with side edgeLength
				double inradius = edgeLength / 2.0 / Math.tan(Math.PI / 3.0);
				// Three sides; for edgeLength 1 the inradius is 1 / 2 / tan(60°) ≈ 0.289, and half
				// of fullElevationAngle is about 54.74 degrees.
				PrismBuilder.build(out, 3, inradius,
								geometry.fullElevationAngle / 2.0,
								innerColor, middleColor, outerColor, view);
		}

		private void addFace(
				ForceGraph element,
				String key,
				HashSet visible,
				String layerName )
		{
				Bounds shared = null;
				Gradient gradient = null;
				boolean fill = false;
				boolean wrball = false;
				// A visible face shares this.bounds, takes the requested layer's gradient and
				// turns fill and wrball on; any other face keeps null bounds, both flags off and
				// the hidden key's gradient.
				if (visible.contains(key))
				{
						shared = this.bounds;
						gradient = (Gradient) this.gradients.get(layerName);
						fill = true;
						wrball =
								true;
				}
				else
				{
						gradient = (Gradient) this.gradients.get(context.hidden);
				}
				Flag shell =
						new Flag(shared, fill, wrball, gradient, null, null);
				element.add(new Transform3((Transform3) transforms.get(key)), shell);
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

				buildFace(context.XpYpZp, shellXpYpZp);
				buildFace(context.XnYpZp, shellXnYpZp);
				buildFace(context.XnYnZp, shellXnYnZp);
				buildFace(context.XpYnZp, shellXpYnZp);
				buildFace(context.XpYpZn, shellXpYpZn);
				buildFace(context.XnYpZn, shellXnYpZn);
				buildFace(context.XnYnZn, shellXnYnZn);
				buildFace(context.XpYnZn, shellXpYnZn);

				Gradient hiddenGrad =
						new Gradient();
				// From level 6 up the hidden key gets a flat triangle cap instead of a prism.
				if (level > 5)
						addCap(context.hidden, hiddenGrad);
				else
						buildFace(context.hidden, hiddenGrad);

				gradients.put(context.XpYpZp, shellXpYpZp);
				gradients.put(context.XnYpZp, shellXnYpZp);
				gradients.put(context.XnYnZp, shellXnYnZp);
				gradients.put(context.XpYnZp, shellXpYnZp);
				gradients.put(context.XpYpZn, shellXpYpZn);
				gradients.put(context.XnYpZn, shellXnYpZn);
				gradients.put(context.XnYnZn, shellXnYnZn);
				gradients.put(context.XpYnZn, shellXpYnZn);

				gradients.put(context.hidden, hiddenGrad);
		}

		// flat triangle with its vertices on the circumcircle of side edgeLength
		private void addCap( String key, Gradient grad )
		{
				grad.clear();

				// Circumradius of the triangle: for edgeLength 1 it is 1 / 2 / sin(60°) ≈ 0.577,
				// twice the prism's inradius.
				double capRadius = edgeLength / 2.0 / Math.sin(Math.PI / 3.0);
				ArrayList vl = grad.vertices();

				ArrayList faces = grad.faces();
				int sides = 3;
				vl.ensureCapacity(sides);
				int offset = vl.size();

				// Places the vertices at 0, 120 and 240 degrees in the z = 0 plane; offset keeps
				// the face indices on these newly appended vertices.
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

		private void createVertices( Workspace workspace )
		{
				// Faces A to C share elevation shapes.elevationAngle and third angle 60, and
				// differ by 120 degrees in the first angle (30, 150, -90); D uses (0, 180, 90).
				double
						distance = edgeLength * shapes.distanceRatio;
				Transform3 vA = new
						Transform3();
				Transform3 vB = new
						Transform3();
				Transform3 vC = new
						Transform3();
				Transform3 vD = new
						Transform3();

				DrawHelper.rotationOffset(
						vA,
						distance,
						new RotationAngles(
																30.0,
																shapes.elevationAngle,
																60.0),
															workspace);
				DrawHelper.rotationOffset(
						vB,
						distance,
						new RotationAngles(
																150.0,
																shapes.elevationAngle,
																60.0),
															workspace);
				DrawHelper.rotationOffset(
						vC,
						distance,
						new RotationAngles(
																-90.0,
																shapes.elevationAngle,
																60.0),
															workspace);
				DrawHelper.rotationOffset(
						vD,
						distance,
						new RotationAngles(0.0,
																180.0,
																90.0), workspace);

				transforms.put("A", vA);
				transforms.put("B", vB);
				transforms.put("C", vC);
				transforms.put("D", vD);
		}

		private void applyRadius()
		{
				bounds.setSize(edgeLength);
		}

		public ForceGraph buildMesh( HashSet faces, String layerName )
		{
				ForceGraph element = new ForceGraph();
				// Radius scales with edgeLength by shapes.radiusRatio; all four faces are always
				// added, in the order A, B, C, D.
				element.radius = edgeLength * shapes.radiusRatio;

				addFace(element, "A", faces,
								layerName);
				addFace(element, "B", faces,
								layerName);
				addFace(element, "C", faces,
								layerName);
				addFace(element, "D", faces,
								layerName);

				return element;
		}

}
