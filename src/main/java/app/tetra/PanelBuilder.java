/*
 * Prepares, once at construction, a transform and a mesh for each of the four faces plus a
 * hidden-face mesh, then hands out ForceGraphs that combine all four faces. buildFaces fills
 * faceMeshes using colours that MaterialSet.setCorner writes into the inherited corner vectors.
 * createMesh chooses for each face, from the set of active names, between the face's own mesh with
 * the shared Bounds and the hidden mesh with none.
 */
package app.tetra;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import app.geometry2.RenderSettings;

import app.model.Bounds;
import app.model.DrawHelper;
import app.model.Flag;
import app.model.ForceGraph;

import view.Camera;
import render.Painter;
import render.RenderOptions;

import geom.CornerIndex;
import geom.RotationAngles;
import geom.Transform3;
import geom.Vec3;

import app.polygon.PolygonUtil;

import app.shape.PanelBase;

import mesh.Gradient;
import mesh.Vertex;

import app.workspace.Workspace;

public class PanelBuilder extends PanelBase
{
  final private SolverContext names;
  final private MaterialSet materials;
  final private Tetrahedron tetra;
  final private HashMap faceTransforms;
  final private Bounds accumulator;
  final private HashMap faceMeshes;

  public PanelBuilder(final RenderSettings srcSettings, final SolverContext srcNames, final MaterialSet srcMaterials,
      final Tetrahedron tetra, final RenderOptions options, final Painter renderer, final Workspace workspace)
  {
    super(srcSettings, options, renderer, workspace);

    names = srcNames;
    materials = srcMaterials;
    this.tetra = tetra;
    faceTransforms = new HashMap();
    accumulator = new Bounds();
    faceMeshes = new HashMap();
    buildTransforms(workspace);
    setScale(scale);
    buildFaces();
  }

  /**
   * Both flags in the Flag follow enabled, and the graph receives a new Transform3 built from the
   * stored one rather than the map entry itself.
   */
  private void addFace(final ForceGraph target, final String face, final HashSet active)
  {
    final Gradient mesh;
    final Bounds stats;
    final boolean enabled;

    if (active.contains(face))
    {
      stats = accumulator;
      mesh = (Gradient) faceMeshes.get(face);
      enabled = true;
    }
    else
    {
      // Inactive faces are drawn with the hidden mesh
      mesh = (Gradient) faceMeshes.get(names.HIDDEN);
      stats = null;
      enabled = false;
    }
    final Flag flag = new Flag(stats, enabled, enabled, mesh, null, null);
    target.add(new Transform3((Transform3) faceTransforms.get(face)), flag);
  }

  /**
   * d0, d1 and d6 are the inherited corner vectors, so each call overwrites the colours left by
   * the previous one before buildPolygon reads them. The polygon has 3 sides and radius scale / 2
   * / tan(60°), about 0.289 * scale, the inradius of a triangle with side scale.
   */
  private void buildFace(final String Name, final Gradient target)
  {
    final Camera cam = camera();
    final Vec3 d0 = pointA;
    final Vec3 d1 = pointB;
    final Vec3 d6 = pointC;
    materials.setCorner(Name, d0, context);
    materials.setCorner(names.MIDDLE, d1, context);
    materials.setCorner(names.OUTER, d6, context);
    PolygonUtil.buildPolygon(target, 3, scale / 2. / Math.tan(Math.PI / 3.), tetra.tetraAngle / 2., d0, d1, d6, cam);
  }

  private void buildTriangle(final String Nick, final Gradient target)
  {
    target.reset();
    // Circumradius of a triangle with side scale: scale / 2 / sin(60°), about 0.577 * scale; the
    // three vertices sit at 0°, 120° and 240° in the z = 0 plane and form one face.
    final double radius = scale / 2. / Math.sin(Math.PI / 3.);
    ArrayList items = target.getVertices();
    ArrayList links = target.getFaces();
    items.ensureCapacity(3);
    final int start = items.size();

    for (int i = 0; i < 3; i += 1)
    {
      final double angle = i * (2. * Math.PI) / 3.;
      final Vertex ev = new Vertex();
      final double x = radius * Math.cos(angle);
      final double y = radius * Math.sin(angle);
      final double z = 0;
      ev.set(x, y, z);
      items.add(ev);
    }
    items.ensureCapacity(1);
    links.add(new CornerIndex(start, start + 1, start + 2));
  }

  private void setScale(final double srcs)
  {
    accumulator.setSize(srcs);
  }

  private void buildTransforms(final Workspace Items)
  {
    // Faces A, B and C use azimuths 30, 150 and -90 with the dihedral tilt, matching the gyro
    // directions in Tetrahedron, while D is turned by 180 and 90; all are shifted by centerOffset
    // * scale.
    final double shift = tetra.centerOffset * scale;
    final Transform3 xa = new Transform3();
    final Transform3 xb = new Transform3();
    final Transform3 xc = new Transform3();
    final Transform3 xd = new Transform3();
    DrawHelper.rotationOffset(xa, shift, new RotationAngles(30., tetra.dihedralAngle, 60.), Items);
    DrawHelper.rotationOffset(xb, shift, new RotationAngles(150., tetra.dihedralAngle, 60.), Items);
    DrawHelper.rotationOffset(xc, shift, new RotationAngles(-90., tetra.dihedralAngle, 60.), Items);
    DrawHelper.rotationOffset(xd, shift, new RotationAngles(0., 180., 90.), Items);
    faceTransforms.put(names.FACE_A, xa);
    faceTransforms.put(names.FACE_B, xb);
    faceTransforms.put(names.FACE_C, xc);
    faceTransforms.put(names.FACE_D, xd);
  }

  private void buildFaces()
  {
    final Gradient ga, gb, gc, gd, gh;
    ga = new Gradient();
    gb = new Gradient();
    gc = new Gradient();
    gd = new Gradient();
    buildFace(names.FACE_A, ga);
    buildFace(names.FACE_B, gb);
    buildFace(names.FACE_C, gc);
    buildFace(names.FACE_D, gd);
    gh = new Gradient();

    // Low levels use the full face shape for hidden faces, higher ones a plain triangle
    if (level <= 5)
    {
      buildFace(names.HIDDEN, gh);
    }
    else
    {
      buildTriangle(names.HIDDEN, gh);
    }

    faceMeshes.put(names.FACE_A, ga);
    faceMeshes.put(names.FACE_B, gb);
    faceMeshes.put(names.FACE_C, gc);
    faceMeshes.put(names.FACE_D, gd);
    faceMeshes.put(names.HIDDEN, gh);
  }

  public ForceGraph createMesh(final HashSet active)
  {
    // This local ForceGraph shadows the Bounds field of the same name; its radius is set to scale
    // * sideLength.
    final ForceGraph accumulator = new ForceGraph();
    accumulator.radius = scale * tetra.sideLength;
    addFace(accumulator, names.FACE_A, active);
    addFace(accumulator, names.FACE_B, active);
    addFace(accumulator, names.FACE_C, active);
    addFace(accumulator, names.FACE_D, active);
    return accumulator;
  }
}
