/*
 * Extends PathSweeper to build one surface graph from three edge constraints and a sweep frame.
 * The constructor picks subdivision indices from the level, with coarser settings for larger
 * levels. createSurface hands the constraints, these indices and the inherited paths, camera and
 * context to PolygonLayoutKt.layoutPolygon.
 */
package puzzle.geometry;

import view.Camera;
import render.Painter;
import render.RenderOptions;

import java.util.ArrayList;

import app.geometry.ConstraintEntry;
import app.geometry.PathSweeper;
import app.geometry.PolygonLayoutKt;
import app.geometry.SweepFrame;

import app.geometry2.RenderSettings;

import app.model.ForceGraph;

import geom.Vec3;

import app.workspace.Workspace;

public class FacetSolver extends PathSweeper {

    public FacetSolver(RenderSettings settings, LevelData levelData, SymmetryLevelSet symmetrySet, RenderOptions renderOptions, Painter painter, Workspace workspace ) {

        super( settings, levelData, symmetrySet, renderOptions, painter, workspace );

        final int level = settings.level;

        // indexA stays 2 for every level, while indexB is lowered below.
        indexA = 2;
        indexB = 2;

        // larger levels use a coarser subdivision
        if (level>100) indexB = 1;
        // Both checks can apply, and the later one wins: level 500 gives indexB 1, and level 2000
        // gives 0.
        if (level>1000) indexB = 0;

    }

    /**
     * The height vector is handed on to layoutPolygon; FacetLevel reads it after this call as the
     * surface's translation.
     */
    public ForceGraph createSurface( Vec3 height, SweepFrame coord, ConstraintEntry entryA, ConstraintEntry entryB, ConstraintEntry entryC, Workspace workspace ) {

        final ForceGraph graph = new ForceGraph();
        // The order A, B, C is kept in the list passed to the layout.
        final ArrayList<ConstraintEntry> items = new ArrayList<>(3);

        items.add( entryA );
        items.add( entryB );
        items.add( entryC );

        final Camera camera = camera();
        PolygonLayoutKt.layoutPolygon( height, graph, coord, items, indexA, indexB, pathA, pathB, camera, workspace, context );

        return graph;

    }

}
