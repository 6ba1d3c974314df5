/*
 * Adds the two face-drawing routines that concrete shapes choose between in addFace.
 * drawFaceLabeled paints arrows, plus a rotated stroke for a face whose data has an outline.
 * drawPlainFace paints frames, plus a label for a face whose data has an offset. Both fall back to
 * the "hidden" paint region and a null Bounds when faceData lacks the face, and both append
 * exactly one Flag, tied to the face's stored placement, to the ForceGraph. The constructor also
 * picks indexA and indexB from settings.level.
 */
package app.shape;

import app.geometry.spec.AbstractLeaf;
import app.geometry.spec.SpecItem;
import app.geometry2.PuzzleData;
import app.geometry2.RenderSettings;
import app.model.Bounds;
import app.model.Flag;
import app.model.ForceGraph;
import axislabels.FontLabelBase;
import view.Camera;
import render.Grid;
import render.Painter;
import render.RenderOptions;
import cell.Cell;
import geom.Color;
import geom.Transform3;
import brush.Brush;
import brush.Mapper;
import drawers.FrameDrawer;
import mesh.Gradient;
import paint.Label;
import paint.Stroke;
import debug.Assert;
import app.workspace.Workspace;

import java.util.HashMap;
import java.util.Objects;

public abstract class AbstractOrientedShape extends AbstractBaseShape {

    protected AbstractOrientedShape(RenderSettings settings, AbstractLeaf leaf, FontLabelBase labels, double scaleX,
                                    double scaleY, double scaleZ, RenderOptions renderOptions,
                                    Painter painter, Workspace workspace) {
        super(settings, leaf, labels, scaleX, scaleY, scaleZ, renderOptions, painter, workspace);
        final int level = settings.level;
        // The last threshold reached wins: below 10 gives (4, 4), 10–13 gives (3, 3), 14–15 gives
        // (3, 2), 16 gives (2, 2), 17–20 gives (2, 1), and 21 and up gives (2, 0). For example,
        // level 15 ends at (3, 2).
        indexA = 4;
        indexB = 4;
        if (level >= 10) {
            indexA = 3;
            indexB = 3;
        }
        if (level >= 14) {
            indexA = 3;
            indexB = 2;
        }
        if (level >= 16) {
            indexA = 2;
            indexB = 2;
        }
        if (level >= 17) {
            indexA = 2;
            indexB = 1;
        }
        if (level >= 21) {
            indexA = 2;
            indexB = 0;
        }
    }

    /**
     * Maps a face name, compared case-insensitively, to its font paint region; for example, "xp"
     * gives "XpFont". Any other key returns null. spec must be non-null, or a NullPointerException
     * is thrown first.
     */
    private String fontNameFor(String key, SpecItem spec) {
        Objects.requireNonNull(spec);
        if (key.equalsIgnoreCase("Xp")) {
            return "XpFont";
        }
        if (key.equalsIgnoreCase("Xn")) {
            return "XnFont";
        }
        if (key.equalsIgnoreCase("Yp")) {
            return "YpFont";
        }
        if (key.equalsIgnoreCase("Yn")) {
            return "YnFont";
        }
        if (key.equalsIgnoreCase("Zp")) {
            return "ZpFont";
        }
        if (key.equalsIgnoreCase("Zn")) {
            return "ZnFont";
        }
        return null;
    }

    protected void drawFaceLabeled(ForceGraph forceGraph, String faceName, HashMap faceData, double dimensionW,
                                   double dimensionH, SpecItem spec, Color border) {
        String fontName;
        String regionName = faceName;
        // bounds and isValid both follow whether faceData has this face. A present face gets the
        // shared layout and true; a missing face gets null and false.
        Bounds bounds = faceData.containsKey(faceName) ? layout : null;
        boolean isValid = faceData.containsKey(faceName);
        // faces without data are painted with the hidden region's colour
        if (!faceData.containsKey(faceName)) {
            Objects.requireNonNull(pathA);
            regionName = "hidden";
        }
        Camera camera = camera();
        pathB.setPaint(regionName, innerColor, context);
        PuzzleData puzzleData = pathB;
        Objects.requireNonNull(pathA);
        puzzleData.setPaint("middle", middleColor, context);
        PuzzleData puzzleData2 = pathB;
        Objects.requireNonNull(pathA);
        puzzleData2.setPaint("outer", outerColor, context);

        Gradient gradient = new Gradient();
        // The arrow size comes from xSize, not from dimensionW or dimensionH, so every face gets
        // arrows of the same size.
        AbstractBaseShape.drawArrows(gradient, xSize, innerColor, middleColor, outerColor, camera);

        // stroke stays null unless the face has data with a non-null outline. In that case the
        // Flag receives null in the stroke position.
        Stroke stroke = null;
        if (faceData.containsKey(faceName)) {
            Cell faceSpec = (Cell) faceData.get(faceName);
            if (faceSpec.outline != null) {
                fontName = fontNameFor(faceName, spec);
                // A name outside the six faces has no font region, so Assert.fail() is reached
                // before null could be used as a paint name.
                if (fontName == null) {
                    Assert.fail();
                }
                pathB.setPaint(fontName, border, context);
                // The stroke is built between begin() and end(). In order, the border colour is
                // set, a Brush mapped with outline.count is drawn, the face's rotation is applied,
                // and then the offset is set.
                Grid grid = new Grid(4, 1, 4);
                stroke = new Stroke(grid);
                stroke.begin();
                stroke.setColor(border);
                Brush brush = new Brush(4, settings.friction);
                new Mapper().apply(brush, faceSpec.outline.count);
                stroke.drawWith(brush, settings.friction);
                Objects.requireNonNull(spec);
                // Each of the six face names rotates the stroke by 45 degrees. A name outside them
                // would leave it unrotated.
                if (faceName.equalsIgnoreCase("Xp")) {
                    stroke.rotate(45.0);
                }
                if (faceName.equalsIgnoreCase("Xn")) {
                    stroke.rotate(45.0);
                }
                if (faceName.equalsIgnoreCase("Yp")) {
                    stroke.rotate(45.0);
                }
                if (faceName.equalsIgnoreCase("Yn")) {
                    stroke.rotate(45.0);
                }
                if (faceName.equalsIgnoreCase("Zp")) {
                    stroke.rotate(45.0);
                }
                if (faceName.equalsIgnoreCase("Zn")) {
                    stroke.rotate(45.0);
                }
                // Both offsets are scaled by settings.maxZoom. With ScaledShape's factor 0.3 and
                // maxZoom 20, both offsets are 6.
                stroke.setOffset(dimensionW * settings.maxZoom, dimensionH * settings.maxZoom);
                stroke.end();
            }
        }
        Flag flag = new Flag(bounds, isValid, true, gradient, stroke, null);
        // A new Transform3 is built from the stored placement on every call, and this face's Flag
        // is added with it.
        forceGraph.add(new Transform3((Transform3) facets.get(faceName)), flag);
    }

    protected void drawPlainFace(ForceGraph forceGraph, String faceName, HashMap faceData) {
        Label label;
        String regionName = faceName;
        Bounds bounds = faceData.containsKey(faceName) ? layout : null;
        // faces without data are painted with the hidden region's colour
        if (!faceData.containsKey(faceName)) {
            Objects.requireNonNull(pathA);
            regionName = "hidden";
        }
        // true only for a face present in faceData whose outline count is above zero, so a present
        // face must have a non-null outline here. When true, drawFrame skips the inner frame.
        boolean hasOutline = faceData.containsKey(faceName) && ((Cell) faceData.get(faceName)).outline.count > 0;
        Gradient gradient = new Gradient();
        drawFrame(regionName, gradient, xSize, ySize, zSize, hasOutline);
        label = null;
        if (faceData.containsKey(faceName)) {
            Cell faceSpec = (Cell) faceData.get(faceName);
            // A label is made only when the face's data carries an offset. Its dx, dy and dz are
            // passed to FrameDrawer.drawLabel together with the three sizes.
            if (faceSpec.offset != null) {
                Camera camera = camera();
                label = new Label(faceName);
                FrameDrawer.drawLabel(label, xSize, ySize, zSize, camera, faceSpec.offset.dx, faceSpec.offset.dy, faceSpec.offset.dz);
            }
        }
        // Unlike in drawFaceLabeled, the second Flag argument is always true here. The stroke
        // position is null, while label may be set.
        Flag flag = new Flag(bounds, true, true, gradient, null, label);
        forceGraph.add(new Transform3((Transform3) facets.get(faceName)), flag);
    }
}
