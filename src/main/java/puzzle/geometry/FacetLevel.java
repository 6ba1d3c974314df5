/*
 * Builds the renderable surfaces of one puzzle level from precomputed cut sheets. The constructor
 * sizes the surface store, then runs buildVolumes and then buildFacets, so all volume surfaces are
 * added before any facet surfaces, and then calls count(). Both builders walk the same grid. z
 * runs over the loops of the Zp axis, and i and j index two of the three in-plane axis loops. k is
 * derived so that i+j+k stays fixed. Each cell's three edge constraints go to
 * FacetSolver.createSurface, and the shared transform vector it receives is then read as that
 * surface's translation.
 */
package puzzle.geometry;

import java.util.Locale;

import app.geometry.ConstraintEntry;
import app.geometry.SweepFrame;

import app.geometry2.RenderSettings;
import app.geometry2.SurfaceLevel;

import app.model.ForceGraph;
import app.model.PointList;

import geom.Transform3;
import geom.Vec3;

import app.workspace.Workspace;

public class FacetLevel extends SurfaceLevel {

    private final LevelData levelData;

    /**
     * Looked up by key to find each axis's loop index and its start vector.
     */
    private final KeyIndex matrices;
    private final SheetData sheets;
    private final FacetSolver surfaceBuilder;

    /**
     * A single scratch vector shared by both builders. It is passed to every createSurface call
     * and read right after it, so it only holds the value of the most recent call.
     */
    private final Vec3 transform;

    public FacetLevel(RenderSettings settings, LevelData levelData, SymmetryLevelSet symmetrySet, KeyIndex matrices, SheetData sheets, FacetSolver builder, Workspace workspace ) {

        super( settings, workspace );

        this.levelData = levelData;
        this.matrices = matrices;
        this.sheets = sheets;
        this.surfaceBuilder = builder;

        this.transform = new Vec3();

        // Reserves level² × 7 / 2 entries in integer arithmetic; for example, level 10 gives
        // 10*10*7/2 = 350.
        reserve( settings.level*settings.level*7/2 );

        buildVolumes(workspace);
        buildFacets(workspace);

        count();

    }

    /**
     * Adds triangular facet surfaces on the first and last Z layers only, using the end constraint
     * of each in-plane loop item.
     */
    protected void buildFacets( Workspace workspace ) {

        final int rAxis = matrices.indexOf( levelData.Zp );

        final int xyAxis0 = matrices.indexOf( levelData.Xy000 );
        final int xyAxis1 = matrices.indexOf( levelData.Xy120 );
        final int xyAxis2 = matrices.indexOf( levelData.Xy240 );

        final Vec3 normalHi = matrices.getStartVector( levelData.Zp );
        final Vec3 normalLo = matrices.getStartVector( levelData.Zn );

        final int countZ = sheets.loops.get( rAxis ).items.size();
        // The three in-plane counts are one less than their loop sizes here, unlike in
        // buildVolumes, so the facet grid is one step smaller on each axis.
        final int count0 = sheets.loops.get( xyAxis0 ).items.size()-1;
        final int count1 = sheets.loops.get( xyAxis1 ).items.size()-1;
        final int count2 = sheets.loops.get( xyAxis2 ).items.size()-1;

        final SweepFrame frames = new SweepFrame();

        {
            // Normals are seeded from the Zp and Zn start vectors once, before the loop; within
            // each layer only copyFrom is called on these frames.
            frames.center.normal.copy(normalHi);
            frames.top.plane.normal.copy(normalHi);
            frames.bottom.plane.normal.copy(normalLo);
        }

        final ConstraintEntry edgeA = new ConstraintEntry();
        final ConstraintEntry edgeB = new ConstraintEntry();
        final ConstraintEntry edgeC = new ConstraintEntry();

        for (int z=0; z<countZ; ++z) {

            // facets are only built on the first and last layer
            if ((z==0)|(z==(countZ-1))) {

                {
                    // Each layer's frames take the plane, start and end of loop item z on the Zp
                    // axis.
                    frames.center.copyFrom( sheets.loops.get(rAxis).items.get(z).plane );
                    frames.top.copyFrom( sheets.loops.get(rAxis).items.get(z).start );
                    frames.bottom.copyFrom( sheets.loops.get(rAxis).items.get(z).end );
                }

                for (int i=0; i<count0; ++i) {

                    for (int j=0; j<count1; ++j) {

                        // k is chosen so that i+j+k = count2-1. For example, with count2=3,
                        // (i,j)=(0,0) gives k=2, (1,1) gives k=0, and (2,1) gives k=-1, which is
                        // skipped.
                        final int k = count2-1-i-j;
                        if ((k<0) | (k>=count2)) continue;

                        // k is left out of the name because it follows from i and j; z=1, i=2, j=3
                        // gives "facets[01_02_03]".
                        final String identifier = String.format(Locale.US, "facets[%02d_%02d_%02d]", z, i, j);

                        edgeA.copyFrom( sheets.loops.get(xyAxis0).items.get(i).end );
                        edgeB.copyFrom( sheets.loops.get(xyAxis1).items.get(j).end );
                        edgeC.copyFrom( sheets.loops.get(xyAxis2).items.get(k).end );

                        final ForceGraph graph = surfaceBuilder.createSurface(transform, frames, edgeA, edgeB, edgeC, workspace );

                        // A new Transform3 is made per surface, so each added surface gets its own
                        // matrix object.
                        final Transform3 mat = new Transform3();

                        mat.setTranslation(transform);

                        addSurface( identifier, mat ,graph, new PointList() );

                    }

                }

            }

        }

    }



    /**
     * Adds a volume surface for every visible cell across all Z layers, using the start constraint
     * of each in-plane loop item.
     */
    protected void buildVolumes( Workspace workspace ) {

        final int rAxis = matrices.indexOf( levelData.Zp );

        final int xyAxis0 = matrices.indexOf( levelData.Xy000 );
        final int xyAxis1 = matrices.indexOf( levelData.Xy120 );
        final int xyAxis2 = matrices.indexOf( levelData.Xy240 );

        final Vec3 normalHi = matrices.getStartVector( levelData.Zp );
        final Vec3 normalLo = matrices.getStartVector( levelData.Zn );

        final int countZ = sheets.loops.get( rAxis ).items.size();
        final int count0 = sheets.loops.get( xyAxis0 ).items.size();
        final int count1 = sheets.loops.get( xyAxis1 ).items.size();
        final int count2 = sheets.loops.get( xyAxis2 ).items.size();

        final SweepFrame frames = new SweepFrame();

        {
            frames.center.normal.copy(normalHi);
            frames.top.plane.normal.copy(normalHi);
            frames.bottom.plane.normal.copy(normalLo);
        }

        final ConstraintEntry edgeA = new ConstraintEntry();
        final ConstraintEntry edgeB = new ConstraintEntry();
        final ConstraintEntry edgeC = new ConstraintEntry();

        for (int z=0; z<countZ; ++z) {

            // Every cell on the first and last layers is treated as an edge; with a single layer,
            // z=0 is both.
            boolean edgeLoop = false;

            if (z==0) {
                edgeLoop = true;
            }

            if (z==(countZ-1)) {
                edgeLoop = true;
            }

            {
                frames.center.copyFrom( sheets.loops.get(rAxis).items.get(z).plane );
                frames.top.copyFrom( sheets.loops.get(rAxis).items.get(z).start );
                frames.bottom.copyFrom( sheets.loops.get(rAxis).items.get(z).end );
            }

            for (int i=0; i<count0; ++i) {

                for (int j=0; j<count1; ++j) {

                    final int k = count2-1-i-j;
                    if ((k<0) | (k>=count2)) continue;

                    boolean edge = edgeLoop;

                    if (!edge) {
                        // On inner layers, only cells touching a boundary (i, j or k equal to 0)
                        // are kept. For example, with count2=3, (i,j)=(1,1) gives k=0 and is kept,
                        // while (0,1) gives k=1 and is also kept because i is 0.
                        if ((i==0)|(j==0)|(k==0)) edge = true;
                    }

                    // interior cells are never visible
                    if (!edge) continue;

                    edgeA.copyFrom( sheets.loops.get(xyAxis0).items.get(i).start );
                    edgeB.copyFrom( sheets.loops.get(xyAxis1).items.get(j).start );
                    edgeC.copyFrom( sheets.loops.get(xyAxis2).items.get(k).start );

                    // Shares the zero-padded naming of buildFacets, but under the "volume" prefix
                    // so the two sets of identifiers stay distinct.
                    final String identifier = String.format( Locale.US,"volume[%02d_%02d_%02d]", z, i, j );

                    final ForceGraph graph = surfaceBuilder.createSurface(transform, frames, edgeA, edgeB, edgeC, workspace );

                    final Transform3 mat = new Transform3();

                    mat.setTranslation(transform);

                    addSurface(identifier,mat,graph, new PointList() );

                }

            }

        }

    }

}
