/*
 * Builds the shared frame for six-faced shapes. The constructor derives three sizes from
 * settings.maxZoom and precomputes one offset transform per face, keyed Xp, Xn, Yp, Yn, Zp and Zn.
 * buildDrawing then creates a ForceGraph and calls the subclass's addFace for each face in that
 * fixed order. drawArrows and drawFrame are painting steps that subclasses share, and both draw
 * into a caller-supplied Gradient.
 */
package app.shape;

import app.geometry.spec.AbstractNode;
import app.geometry2.PuzzleData;
import app.geometry2.RenderSettings;
import app.model.Bounds;
import app.model.DrawHelper;
import app.model.ForceGraph;
import axislabels.FontLabelBase;
import view.Camera;
import render.Painter;
import render.RenderOptions;
import geom.Color;
import geom.EulerAngles;
import geom.Transform3;
import drawers.ArrowDrawer;
import drawers.FrameDrawer;
import mesh.Gradient;
import app.workspace.Workspace;

import java.util.HashMap;
import java.util.Objects;

public abstract class AbstractBaseShape extends AbstractShape {
    /**
     * Edge lengths in drawing units, each settings.maxZoom times the matching constructor scale.
     * For example, maxZoom 20 with scales 1.0, 0.005 and 0.01 gives 20, 0.1 and 0.2.
     */
    protected final double xSize;
    protected final double ySize;
    protected final double zSize;
    /**
     * Maps each face name to its Transform3 placement. buildFaces fills it once, and the subclass
     * helpers look entries up by the same names buildDrawing passes to addFace.
     */
    protected final HashMap facets;
    /**
     * One Bounds instance shared by every face that has data. After construction its size is
     * xSize.
     */
    protected final Bounds layout;

    protected AbstractBaseShape(RenderSettings settings, AbstractNode node, FontLabelBase labels, double scaleX, double scaleY, double scaleZ,
                                RenderOptions renderOptions, Painter painter, Workspace workspace) {
        super(settings, node, labels, renderOptions, painter, workspace);

        // The sizes and facets must be assigned before buildFaces runs, because the face offsets
        // are computed from xSize and each placement is put into facets.
        double zoom = settings.maxZoom;
        this.xSize = zoom * scaleX;
        this.ySize = zoom * scaleY;
        this.zSize = zoom * scaleZ;
        this.facets = new HashMap();
        this.layout = new Bounds();
        buildFaces();
        initLayout();
    }

    private void initLayout() {
        layout.setSize(xSize);
    }

    /**
     * All six offsets use xSize / 2, for example 10 when xSize is 20. The faces differ only in the
     * Euler angles given to DrawHelper.eulerOffset.
     */
    private void buildFaces() {
        Transform3 faceXp = new Transform3();
        Transform3 faceXn = new Transform3();
        Transform3 faceYp = new Transform3();
        Transform3 faceYn = new Transform3();
        Transform3 faceZp = new Transform3();
        Transform3 faceZn = new Transform3();
        DrawHelper.eulerOffset(faceXp, xSize / 2.0, new EulerAngles(90.0, 90.0, -45.0), workspace);
        DrawHelper.eulerOffset(faceXn, xSize / 2.0, new EulerAngles(-90.0, 90.0, 135.0), workspace);
        DrawHelper.eulerOffset(faceYp, xSize / 2.0, new EulerAngles(180.0, 90.0, -45.0), workspace);
        DrawHelper.eulerOffset(faceYn, xSize / 2.0, new EulerAngles(0.0, 90.0, 135.0), workspace);
        DrawHelper.eulerOffset(faceZp, xSize / 2.0, new EulerAngles(0.0, 0.0, 135.0), workspace);
        DrawHelper.eulerOffset(faceZn, xSize / 2.0, new EulerAngles(0.0, 180.0, -135.0), workspace);
        // Throws NullPointerException if the inherited pathA is null, or ClassCastException if it
        // is not an AbstractNode, before any face is stored.
        Objects.requireNonNull((AbstractNode) pathA);
        facets.put("Xp", faceXp);
        facets.put("Xn", faceXn);
        facets.put("Yp", faceYp);
        facets.put("Yn", faceYn);
        facets.put("Zp", faceZp);
        facets.put("Zn", faceZn);
    }

    /**
     * The radius argument is (dimension / 2) / sin(45°), which equals dimension / √2, so dimension
     * 10 gives about 7.07. The next three widths are 5, 7 and 10 percent of dimension (0.5, 0.7
     * and 1.0 for dimension 10).
     */
    protected static void drawArrows(Gradient gradient, double dimension, Color innerColor, Color middleColor, Color outerColor, Camera camera) {
        ArrowDrawer.drawArrowSet(gradient, 4, (dimension / 2.0) / Math.sin(Math.PI / 4), dimension * 0.05,
                dimension * 0.07, dimension * 0.1, innerColor, middleColor, outerColor, camera);
    }

    public ForceGraph buildDrawing(HashMap faceData) {
        ForceGraph forceGraph = new ForceGraph();
        // Half the space diagonal of a cube with edge xSize. For example, xSize 20 gives 20·√3/2 ≈
        // 17.32.
        forceGraph.radius = (xSize * Math.sqrt(3.0)) / 2.0;
        Objects.requireNonNull((AbstractNode) pathA);
        // Each name must be a key in facets, because drawFaceLabeled and drawPlainFace fetch the
        // face's placement by that same name.
        addFace(forceGraph, "Xp", faceData);
        addFace(forceGraph, "Xn", faceData);
        addFace(forceGraph, "Yp", faceData);
        addFace(forceGraph, "Yn", faceData);
        addFace(forceGraph, "Zp", faceData);
        addFace(forceGraph, "Zn", faceData);
        return forceGraph;
    }

    /**
     * Paints faceName with innerColor, and the middle and outer regions with their colours, on
     * pathB. It then always draws the outer frame. drawPlainFace passes "hidden" as faceName for
     * faces with no data.
     */
    protected void drawFrame(String faceName, Gradient gradient, double dimensionW, double dimensionH, double dimensionD, boolean isBounded) {
        Camera camera = camera();
        pathB.setPaint(faceName, innerColor, context);
        PuzzleData puzzleData = pathB;
        Objects.requireNonNull(pathA);
        puzzleData.setPaint("middle", middleColor, context);
        PuzzleData puzzleData2 = pathB;
        Objects.requireNonNull(pathA);
        puzzleData2.setPaint("outer", outerColor, context);
        FrameDrawer.drawOuterFrame(gradient, dimensionW, dimensionH, dimensionD, middleColor, outerColor, camera);
        // the inner frame is only drawn when the face has no outline
        if (!isBounded) {
            FrameDrawer.drawInnerFrame(gradient, dimensionW, dimensionH, dimensionD, innerColor, camera);
        }
    }

    /**
     * Called by buildDrawing once per face name. The subclasses here add one placement and its
     * Flag to forceGraph, reading the face's entry from faceData when it is present.
     */
    protected abstract void addFace(ForceGraph forceGraph, String faceName, HashMap faceData);
}
