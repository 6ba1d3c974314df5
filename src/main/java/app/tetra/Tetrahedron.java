/*
 * Derives the fixed measures of a regular tetrahedron with unit edge: heights, radii and angles.
 * It then sets four face directions as (tilt, azimuth) pairs, with face vectors scaled by
 * centerOffset and opposite vectors scaled by -sideLength. A pooled vector is borrowed only while
 * the angle points are computed.
 */
package app.tetra;

import app.geometry2.RenderSettings;

import geom.Point2;
import geom.SphericalUtil;
import geom.Vec3;

import app.link.Link;

import app.model.Model;

import pool.Handle;
import app.workspace.Workspace;

public class Tetrahedron extends Model
{
  public final double baseHeight;
  public final double sideLength;
  public final double centerOffset;
  public final double dihedralAngle;
  public final double tetraAngle;
  public final Point2 gyroA;
  public final Point2 gyroB;
  public final Point2 gyroC;
  public final Point2 gyroD;
  public final Point2 angleA;
  public final Point2 angleB;
  public final Point2 angleC;
  public final Point2 angleD;
  public final Vec3 faceA;
  public final Vec3 faceB;
  public final Vec3 faceC;
  public final Vec3 faceD;
  public final Vec3 upperA;
  public final Vec3 upperB;
  public final Vec3 upperC;
  public final Vec3 upperD;

  public Tetrahedron(final RenderSettings srcSettings, final Workspace workspace)
  {
    super(srcSettings, workspace);

    // Radius of side face
    final double factor = Math.sqrt(3.0) / 3.0;
    // factor is the circumradius of a unit triangle, about 0.577, so r2 = 1/3, baseHeight =
    // sqrt(2/3) ≈ 0.816, centerOffset = (2/3 - 1/3) / 2 / 0.816 ≈ 0.204 and sideLength ≈ 0.612.
    final double r2 = factor * factor;
    final double h2 = 1. - r2;
    baseHeight = Math.sqrt(h2);
    centerOffset = (baseHeight * baseHeight - r2) / 2. / baseHeight;
    sideLength = baseHeight - centerOffset;
    view.origin.set(0., 0., 0.);

    // Dihedral angle between adjacent faces of origin tetrahedron
    final double cosTheta = centerOffset / sideLength;

    // cosTheta is 0.204 / 0.612 = 1/3, giving about 70.53 degrees; tetraAngle works out to about
    // 109.47 degrees.
    dihedralAngle = Math.acos(cosTheta) * 180. / Math.PI;

    tetraAngle = Math.acos(Math.sqrt(1. / 3.)) * 2. * 180. / Math.PI;
    gyroA = new Point2(dihedralAngle, 30.);
    gyroB = new Point2(dihedralAngle, 150.);
    gyroC = new Point2(dihedralAngle, -90.);
    gyroD = new Point2(180., 0.);

    // The z axis feeds angleA to angleC, then it is reset to the y axis for angleD before the
    // handle goes back to the pool.
    final Handle zHandle = this.workspace.pool.acquire();
    final Vec3 z = (Vec3) zHandle.get();
    z.set(0., 0., 1.);
    angleA = new Point2();
    angleB = new Point2();
    angleC = new Point2();
    Link.transformPoint(angleA, gyroA, z, this.workspace);
    Link.transformPoint(angleB, gyroB, z, this.workspace);
    Link.transformPoint(angleC, gyroC, z, this.workspace);
    z.set(0., 1., 0.);
    angleD = new Point2();
    Link.transformPoint(angleD, gyroD, z, this.workspace);
    this.workspace.pool.release(zHandle);
    faceA = new Vec3();
    faceB = new Vec3();
    faceC = new Vec3();
    faceD = new Vec3();
    SphericalUtil.toVectorScaled(faceA, gyroA, centerOffset);
    SphericalUtil.toVectorScaled(faceB, gyroB, centerOffset);
    SphericalUtil.toVectorScaled(faceC, gyroC, centerOffset);
    SphericalUtil.toVectorScaled(faceD, gyroD, centerOffset);
    upperA = new Vec3();
    upperB = new Vec3();
    upperC = new Vec3();
    upperD = new Vec3();
    SphericalUtil.toVectorScaled(upperA, gyroA, -sideLength);
    SphericalUtil.toVectorScaled(upperB, gyroB, -sideLength);
    SphericalUtil.toVectorScaled(upperC, gyroC, -sideLength);
    SphericalUtil.toVectorScaled(upperD, gyroD, -sideLength);
  }

  public int identity(final int srcLevel)
  {
    return srcLevel;
  }
}
