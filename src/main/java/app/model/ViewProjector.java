/*
 * Maintains a 3D view volume. From the view extent, margin, field-of-view angle, pixel viewport
 * and the zoom in config.weight, updateLayout derives near and far depths and the near-plane
 * bounds. Pixels are mapped either onto a curved surface, as drawByMode does to build an arc
 * rotation between two pixels, or at a chosen depth back through the inverse basis rotation. The
 * basis is kept as Euler angles in config.basis, and drawTransformed updates it. The temp fields
 * are reused on each call, so concurrent calls on one instance would overwrite each other's
 * scratch data.
 */
package app.model;

import geom.Pose;
import geom.RotationConvert;
import geom.Step;
import geom.Transform3;
import geom.TransformOps;
import geom.Vec3;

import debug.Assert;
import app.workspace.Workspace;

public class ViewProjector
{
	/**
	 * Scratch objects whose contents matter only within a single call.
	 */
	protected final Vec3 tempVector;
	protected final Transform3 tempMatrix;
	protected final Transform3 tempMatrix2;
	protected final Vec3 tempVectorA;
	protected final Vec3 tempVectorB;
	protected final Transform3 tempMatrixA;
	protected final Transform3 tempMatrixB;
	protected final Pose gap;

	/**
	 * All must stay positive, and fovAngle must stay below 90 degrees, or updateLayout asserts.
	 */
	protected double viewWidth;
	protected double viewHeight;
	protected double margin;
	protected double fovAngle;

	protected final Step config;
	/**
	 * Divisors of the surface radius: mapPixel uses rotateScale, mapPixelRotate uses panScale and
	 * mapPixelPan uses zoomScale.
	 */
	protected final double rotateScale;
	protected final double panScale;
	protected final double zoomScale;

	/**
	 * Derived only by updateLayout; the constructor does not call it, so these stay zero until a
	 * setter runs.
	 */
	protected double near, far;
	protected double topY, bottomY;
	protected double leftX, rightX;

	/**
	 * placePoint subtracts the offsets from pixel coordinates, but the mapPixel methods do not.
	 */
	protected int offsetX, offsetY;
	protected int pixelWidth, pixelHeight;

	public ViewProjector(Step config) {
		this.config = config;

		rotateScale = 0.90;
		panScale = 2.50;
		zoomScale = 2.50;

		offsetX = 0;
		offsetY = 0;
		pixelWidth = 100;
		pixelHeight = 100;

		tempVector = new Vec3();
		tempMatrix = new Transform3();
		tempMatrix2 = new Transform3();
		tempVectorA = new Vec3();
		tempVectorB = new Vec3();
		tempMatrixA = new Transform3();
		tempMatrixB = new Transform3();
		gap = new Pose();

		viewWidth = 5.0;
		viewHeight = 5.0;
		margin = 5.0;
		fovAngle = 10.0;
	}
	public void setViewExtent(double viewWidth, double viewHeight, double margin, double fovAngle) {
		this.viewWidth = viewWidth;
		this.viewHeight = viewHeight;
		this.margin = margin;
		this.fovAngle = fovAngle;

		updateLayout();
	}
	/**
	 * The second argument is stored as offsetY.
	 */
	public void setViewport(int left, int right, int width, int height) {
		offsetX = left;
		offsetY = right;
		pixelWidth = width;
		pixelHeight = height;

		if (pixelWidth <= 0) {
			Assert.fail();
		}
		if (pixelHeight <= 0) {
			Assert.fail();
		}

		updateLayout();
	}
	/**
	 * Clamps the shared zoom to [0.01, 100], so 250 becomes 100, then recomputes the layout.
	 */
	public void setZoom(double scale) {
		config.weight = Math.max(0.01, Math.min(100.0, scale));
		updateLayout();
	}


	/**
	 * Maps pixel (x, y), with y growing downward, from leftX..rightX and topY..bottomY on the near
	 * plane, pushes it out to mid depth, and lifts it onto the surface of radius min(viewWidth,
	 * viewHeight) / weight / rotateScale.
	 */
	public void mapPixel(Vec3 vector, double x, double y) {
		double magnitude = Math.min(viewWidth, viewHeight) / config.weight;
		magnitude /= rotateScale;

		double projectedX = (rightX - leftX) * x / pixelWidth;
		projectedX += leftX;

		double projectedY = topY;
		projectedY -= (topY - bottomY) * y / pixelHeight;

		// Scaling by the mid depth over near moves the point along its ray; for example, near 9
		// and far 11 give a factor of 10/9.
		double halfDepth = ((far + near) / 2.0);
		double depthScale = halfDepth / near;

		projectedX *= depthScale;
		projectedY *= depthScale;

		Geometry.moveAlongVector(vector, projectedX, projectedY, magnitude);
	}
	/**
	 * Same mapping, with radius viewWidth / weight / panScale and only x shaping the surface.
	 */
	public void mapPixelRotate(Vec3 vector, double x, double y) {
		double magnitude = viewWidth / config.weight;
		magnitude /= panScale;

		double projectedX = (rightX - leftX) * x / pixelWidth;
		projectedX += leftX;

		double projectedY = topY;
		projectedY -= (topY - bottomY) * y / pixelHeight;

		double halfDepth = ((far + near) / 2.0);
		double depthScale = halfDepth / near;

		projectedX *= depthScale;
		projectedY *= depthScale;

		Geometry.moveAlongX(vector, projectedX, projectedY, magnitude);
	}
	/**
	 * Same mapping, with radius viewHeight / weight / zoomScale and only y shaping the surface.
	 */
	public void mapPixelPan(Vec3 vector, double x, double y) {
		double magnitude = viewHeight / config.weight;
		magnitude /= zoomScale;

		double projectedX = (rightX - leftX) * x / pixelWidth;
		projectedX += leftX;

		double projectedY = topY;
		projectedY -= (topY - bottomY) * y / pixelHeight;

		double halfDepth = ((far + near) / 2.0);
		double depthScale = halfDepth / near;

		projectedX *= depthScale;
		projectedY *= depthScale;

		Geometry.moveAlongY(vector, projectedX, projectedY, magnitude);
	}

	/**
	 * out becomes local chained with the basis rotation, then its translation is set to push the
	 * scene back to mid depth; near 9 and far 11 give z = -10.
	 */
	public void drawView(Transform3 out, Transform3 local, Workspace workspace) {
		out.setIdentity();

		// Pull the basis transformation from actively maintained Euler's angles
		// and concatenate this onto the direct view transformation
		RotationConvert.eulerToMatrix(tempMatrixA, config.basis, workspace);
		TransformOps.buildChain(out, local, tempMatrixA, workspace);

		double translationZ = -(near + far) / 2.0;
		out.setTranslation(0.0, 0.0, translationZ);
	}

	/**
	 * Maps a pixel, taken relative to the viewport offset, onto the plane at depth near, which
	 * shadows the field this.near. The near-plane point is scaled by depth over this.near, given z
	 * = mid depth minus depth, and taken through the inverse basis rotation.
	 */
	protected void placePoint(
		Vec3 comp, double x, double y, double near, Workspace workspace) {
		double projectedX = (rightX - leftX) * (x - offsetX) / pixelWidth;
		projectedX += leftX;

		double projectedY = topY;
		projectedY -= (topY - bottomY) * (y - offsetY) / pixelHeight;

		double depthScale = near / this.near;
		projectedX *= depthScale;
		projectedY *= depthScale;

		double modelZ = (this.near + this.far) / 2.0;
		// With near 9 and far 11, the mid depth is 10, so a depth near 9 gives z of about 1 and a
		// depth near 11 gives about -1.
		double useZ = modelZ - near;

		tempVector.set(projectedX, projectedY, useZ);

		RotationConvert.eulerToMatrix(tempMatrix, config.basis, workspace);
		TransformOps.buildInverseChain(tempMatrix2, tempMatrix, workspace);
		tempMatrix2.transformPoint(comp, tempVector);
	}

	public void drawOrigin(Transform3 out, Workspace workspace) {
		out.setIdentity();

		// Pull the basis transformation from actively maintained Euler's angles
		RotationConvert.eulerToMatrix(out, config.basis, workspace);

		double translationZ = -(near + far) / 2.0;
		out.setTranslation(0.0, 0.0, translationZ);
	}

	/**
	 * The 1e-6 nudge puts the point just inside the volume rather than on its boundary plane.
	 */
	public void placeAtNear(Vec3 comp, double x, double y, Workspace workspace) {
		double near = this.near + 1E-6;
		placePoint(comp, x, y, near, workspace);
	}
	public void placeAtFar(Vec3 comp, double x, double y, Workspace workspace) {
		double far = this.far - 1E-6;
		placePoint(comp, x, y, far, workspace);
	}

	/**
	 * Chains transform with the current basis matrix and converts the product back into
	 * config.basis, so repeated calls accumulate.
	 */
	public void drawTransformed(Transform3 transform, Workspace workspace) {
		// Apply the transform to the current basis transformation
		RotationConvert.eulerToMatrix(tempMatrixA, config.basis, workspace);
		TransformOps.buildChain(tempMatrixB, transform, tempMatrixA, workspace);

		// Then pull from the updated record a set of Euler's angles
		RotationConvert.matrixToEuler(config.basis, tempMatrixB, workspace);
	}

	public double getBottomY() {
		return bottomY;
	}
	public double getFar() {
		return far;
	}
	public double getLeftX() {
		return leftX;
	}
	public double getNear() {
		return near;
	}
	public double getRightX() {
		return rightX;
	}
	public double getTopY() {
		return topY;
	}
	public int getPixelHeight() {
		return pixelHeight;
	}
	public int getOffsetX() {
		return offsetX;
	}
	public int getOffsetY() {
		return offsetY;
	}
	public int getPixelWidth() {
		return pixelWidth;
	}
	/**
	 * Mode picks the surface: 0 gives identity, 1 mapPixel, 2 mapPixelRotate and 3 mapPixelPan;
	 * any other value goes to Assert.fail.
	 */
	public void drawByMode(
		Transform3 out,
		double startX,
		double startY,
		double endX,
		double endY,
		int mode,
		Workspace workspace) {
		switch (mode) {
			case 0: drawNone(out);
				break;
			case 1: drawLinear(out, startX, startY, endX, endY, workspace);
				break;
			case 2: drawEased(out, startX, startY, endX, endY, workspace);
				break;
			case 3: drawSmooth(out, startX, startY, endX, endY, workspace);
				break;
			default: Assert.fail();
		}
	}
	/**
	 * Overwrites tempVectorA, tempVectorB and gap while building the arc.
	 */
	protected void drawLinear(
		Transform3 out,
		double startX,
		double startY,
		double endX,
		double endY,
		Workspace workspace) {
		out.setIdentity();

		mapPixel(tempVectorA, startX, startY);
		mapPixel(tempVectorB, endX, endY);

		Geometry.drawArcBetween(out, tempVectorA, tempVectorB, gap, workspace);
	}
	protected void drawEased(
		Transform3 out,
		double startX,
		double startY,
		double endX,
		double endY,
		Workspace workspace) {
		out.setIdentity();

		mapPixelRotate(tempVectorA, startX, startY);
		mapPixelRotate(tempVectorB, endX, endY);

		Geometry.drawArcBetween(out, tempVectorA, tempVectorB, gap, workspace);
	}
	protected void drawNone(Transform3 out) {
		out.setIdentity();
	}
	protected void drawSmooth(
		Transform3 out,
		double startX,
		double startY,
		double endX,
		double endY,
		Workspace workspace) {
		out.setIdentity();

		mapPixelPan(tempVectorA, startX, startY);
		mapPixelPan(tempVectorB, endX, endY);

		Geometry.drawArcBetween(out, tempVectorA, tempVectorB, gap, workspace);
	}
	public double getScale() {
		return config.weight;
	}

	/**
	 * Let t be max(viewWidth, viewHeight) / tan(fovAngle). Near and far sit at t - margin and t +
	 * margin, and the bounds shrink by factor = 1 - margin / t, which equals near / t. For
	 * example, 5, 5, margin 5 and 10 degrees give t of about 28.36, factor of about 0.824 and near
	 * of about 23.36.
	 */
	public void updateLayout() {
		if (viewWidth < 1e-6) {
			Assert.fail();
		}
		if (viewHeight < 1e-6) {
			Assert.fail();
		}
		if (margin < 1e-6) {
			Assert.fail();
		}
		if (fovAngle < 1e-6) {
			Assert.fail();
		}
		if (fovAngle > 89.999999) {
			Assert.fail();
		}
		if (pixelWidth <= 0) {
			Assert.fail();
		}
		if (pixelHeight <= 0) {
			Assert.fail();
		}

		double useTangent = Math.max(
			viewWidth / Math.tan(Math.PI * fovAngle / 180.0),
			viewHeight / Math.tan(Math.PI * fovAngle / 180.0));
		double factor = 1.0 - (margin / useTangent);
		double adjustedWidth = this.viewWidth * factor;
		double adjustedHeight = this.viewHeight * factor;
		double widthRatio = adjustedWidth / pixelWidth;
		double heightRatio = adjustedHeight / pixelHeight;
		double ratio = Math.max(widthRatio, heightRatio);

		// The axis with the smaller units-per-pixel ratio takes pixel count times the larger
		// ratio, and the other takes its scaled extent, so one pixel spans the same distance on
		// both axes. For example, 200 by 100 pixels widens only the horizontal bounds.
		if (widthRatio < heightRatio) {
			leftX = -pixelWidth * ratio;
			rightX = +pixelWidth * ratio;
			bottomY = -viewHeight * factor;
			topY = +viewHeight * factor;

		}
		else {
			leftX = -viewWidth * factor;
			rightX = +viewWidth * factor;
			bottomY = -pixelHeight * ratio;
			topY = +pixelHeight * ratio;
		}

		// Zoom divides only the plane bounds, so weight 2 halves the visible span while near and
		// far stay the same.
		leftX /= config.weight;
		rightX /= config.weight;
		topY /= config.weight;
		bottomY /= config.weight;

		near = useTangent - margin;
		far = useTangent + margin;
	}
}
