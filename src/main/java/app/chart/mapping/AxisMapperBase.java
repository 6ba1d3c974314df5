/*
 * Maps a 3D point to an integer grid index along x, y or z, choosing the axis by matching a term
 * name against the labels, and forwards body lookups to the material set. Each axis index shifts
 * one coordinate by an offset taken from the polyhedron, divides by the inherited weight and
 * rounds. The convergence, name and limit hooks pass unconditionally, and the subclasses add
 * isValid.
 */
package app.chart.mapping;

import debug.Assert;
import app.geometry.params.PolyhedronBase;
import app.geometry.spec.LabeledBase;
import app.geometry2.AbstractOptimizer;
import app.geometry2.RenderSettings;
import app.geometry.materials.MaterialSet;
import app.mesh.GeometryBuilderBase;
import render.Painter;
import app.workspace.Workspace;
import geom.Point2;
import geom.Vec3;

public abstract class AxisMapperBase extends AbstractOptimizer {

    protected final LabeledBase labels;
    protected final MaterialSet material;
    protected final PolyhedronBase polyhedron;
    protected final GeometryBuilderBase builder;

    protected AxisMapperBase(RenderSettings settings, LabeledBase labels, PolyhedronBase polyhedron, MaterialSet material, GeometryBuilderBase builder, Workspace workspace, Painter painter) {
        super(settings, builder, workspace);
        this.labels = labels;
        this.polyhedron = polyhedron;
        this.material = material;
        this.builder = builder;
    }

    /**
     * Shifts x by one less than the polyhedron's previousIndex for the inherited paramCount,
     * divides by weight and rounds; e.g. previousIndex 3, x 4, weight 2 gives (4+2)/2 = 3.
     */
    public int columnIndex(Vec3 point) {
        double offset = polyhedron.previousIndex(paramCount) - 1;
        double scaled = (point.x + offset)/weight;
        // Math.round rounds halves upward, so 2.5 becomes 3 and -2.5 becomes -2, and its long
        // result is then narrowed to int.
        int index = (int)Math.round(scaled);
        return index;
    }

    /**
     * Same scheme as columnIndex but on y with currentIndex; layerIndex differs again only in
     * using z and nextIndex.
     */
    public int rowIndex(Vec3 point) {
        double offset = polyhedron.currentIndex(paramCount) - 1;
        double scaled = (point.y + offset)/weight;
        int index = (int)Math.round(scaled);
        return index;
    }

    public int layerIndex(Vec3 point) {
        double offset = polyhedron.nextIndex(paramCount) - 1;
        double scaled = (point.z + offset)/weight;
        int index = (int)Math.round(scaled);
        return index;
    }

    @Override
    public Point2 findBody(String name) {
        return material.getBody(name);
    }

    @Override
    public int evaluateTerm(String name, Vec3 point) {

        if (name.equalsIgnoreCase(labels.Xp))
        {
            return columnIndex(point);
        }
        else if (name.equalsIgnoreCase(labels.Yp))
        {
            return rowIndex(point);
        }
        else if (name.equalsIgnoreCase(labels.Zp))
        {
            return layerIndex(point);
        }
        else Assert.fail();
        // Reached only when no label matched and Assert.fail returned, so -1 marks an unknown
        // name.
        return -1;
    }

    @Override
    public boolean isConverged() {
        return true;
    }

    @Override
    public boolean checkName(String name, Workspace workspace) {
        return true;
    }

    @Override
    public boolean checkLimits(Workspace workspace) {
        return true;
    }
}
