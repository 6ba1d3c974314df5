/*
 * Assembles a prism mesh level out of solid pieces: the constructor sizes storage from the level,
 * runs a volume pass, then a facet pass, then calls finish. Each pass finds the Zp rows and the
 * three side row lists by label through the region graph. It walks the Zp rows and triangular
 * index triples over the side rows, copies the chosen row bounds into three constraint entries,
 * and hands them with a sweep frame to SolidBuilder.buildVolume. Every returned ForceGraph becomes
 * a named part translated by the shared transform vector.
 */
package app.mesh.prism;

import java.util.Locale;

import app.geometry.ConstraintEntry;
import app.geometry.PointLoop;
import app.geometry.SweepFrame;
import app.geometry2.RenderSettings;
import app.geometry2.SurfaceLevel;
import app.model.ForceGraph;
import app.model.PointList;
import app.workspace.Workspace;
import geom.Transform3;
import geom.Vec3;

public class FacetBuilder extends SurfaceLevel
{
    private final Labels labels;
    private final LayerBuilder layers;
    private final RegionGraphBuilder topology;
    private final SolidBuilder solver;
    /**
     * Shared output slot passed to every buildVolume call; each part's translation is read from it
     * right after that call.
     */
    private final   Vec3 transform;

    public FacetBuilder(RenderSettings z, Labels l, LabelRegistry reg, RegionGraphBuilder rs, LayerBuilder rl, SolidBuilder s, Workspace t)
    {
        super(z, t);
        labels = l;
        topology = rs;
        layers = rl;
        solver = s;
        transform = new Vec3();

        int n = settings.level;
        int spaceCount = n * n;
        // Integer division: level 4 gives 16 * 7 / 2 = 56.
        int count = ((spaceCount * 7) / 2);

        reserve(count);

        // Runs during construction, so every field above must be set first; volume parts are added
        // before facet parts.
        addVolumes(t);
        addFacets(t);

        finish();
    }

    protected void addFacets(Workspace w)
    {
        int indexZp = topology.indexOf(labels.labelZp);
        int index000 = topology.indexOf(labels.labelXy000);
        int index120 = topology.indexOf(labels.labelXy120);
        int index240 = topology.indexOf(labels.labelXy240);

        Vec3 startZp = topology.getStartVector(labels.labelZp);
        Vec3 startZn = topology.getStartVector(labels.labelZn);

        PointLoop layerPoints;

        layerPoints = layers.points.get(indexZp);
        int layerZpCount = layerPoints.items.size();

        layerPoints = layers.points.get(index000);
        // One fewer row per side than the volume pass, so with four rows per side the triples here
        // sum to 2 (6 cells) against 3 there (10 cells).
        int layer000Count = layerPoints.items.size() - 1;

        layerPoints = layers.points.get(index120);
        int layer120Count = layerPoints.items.size() - 1;

        layerPoints = layers.points.get(index240);
        int layer240Count = layerPoints.items.size() - 1;

        boolean ok0;

        SweepFrame kk = new SweepFrame();

        // Starting normals come from the Zp and Zn start vectors; the copies in the loop then fill
        // center, top and bottom from Zp row i.
        kk.center.normal.copy(startZp);
        kk.top.plane.normal.copy(startZp);
        kk.bottom.plane.normal.copy(startZn);

        // Reused for every cell; copyFrom overwrites them before each buildVolume call.
        ConstraintEntry a = new ConstraintEntry();
        ConstraintEntry b = new ConstraintEntry();
        ConstraintEntry c = new ConstraintEntry();

        for (int i = 0; i < layerZpCount; i++)
        {
            // facets only on the first and the last layer
            ok0 = false;
            ok0 = ok0 | (i == 0);
            ok0 = ok0 | (i == (layerZpCount - 1));
            if (ok0)
            {
                kk.center.copyFrom(layers.points.get(indexZp).items.get(i).plane);
                kk.top.copyFrom(layers.points.get(indexZp).items.get(i).start);
                kk.bottom.copyFrom(layers.points.get(indexZp).items.get(i).end);

                for (int i0 = 0; i0 < layer000Count; i0++)
                {
                    for (int i1 = 0; i1 < layer120Count; i1++)
                    {
                        // The third index makes i0 + i1 + i2 equal layer240Count - 1; for a count
                        // of 3, (0,0) gives 2 and (2,1) gives -1, which the check drops.
                        int i2 = (layer240Count - 1) - i0 - i1;

                        if ((i2 >= 0) && (i2 < layer240Count))
                        {
                            // Locale.US keeps the digits fixed: i = 1, i0 = 2, i1 = 3 gives
                            // facets[01_02_03]; i2 is omitted because i0 and i1 fix it.
                            String name = String.format(Locale.US, "facets[%02d_%02d_%02d]", i, i0, i1);

                            // Facets take each side row's end bound; the volume pass takes the
                            // start bound.
                            a.copyFrom(layers.points.get(index000).items.get(i0).end);
                            b.copyFrom(layers.points.get(index120).items.get(i1).end);
                            c.copyFrom(layers.points.get(index240).items.get(i2).end);

                            ForceGraph m = solver.buildVolume(transform, kk, a, b, c, w);
                            Transform3 r = new Transform3();

                            r.setTranslation(transform);
                            addPart(name, r, m, new PointList());
                        }
                    }
                }
            }
        }
    }

    protected void addVolumes(Workspace w)
    {
        int indexZp = topology.indexOf(labels.labelZp);
        int index000 = topology.indexOf(labels.labelXy000);
        int index120 = topology.indexOf(labels.labelXy120);
        int index240 = topology.indexOf(labels.labelXy240);

        Vec3 startZp = topology.getStartVector(labels.labelZp);
        Vec3 startZn = topology.getStartVector(labels.labelZn);

        int layerZpCount = layers.points.get(indexZp).items.size();
        int layer000Count = layers.points.get(index000).items.size();
        int layer120Count = layers.points.get(index120).items.size();
        int layer240Count = layers.points.get(index240).items.size();

        boolean ok0, ok1, ok;

        SweepFrame kk = new SweepFrame();

        kk.center.normal.copy(startZp);
        kk.top.plane.normal.copy(startZp);
        kk.bottom.plane.normal.copy(startZn);

        ConstraintEntry a = new ConstraintEntry();
        ConstraintEntry b = new ConstraintEntry();
        ConstraintEntry c = new ConstraintEntry();

        for (int i = 0; i < layerZpCount; i++)
        {
            ok0 = false;
            ok0 = ok0 | (i == 0);
            ok0 = ok0 | (i == (layerZpCount - 1));

            kk.center.copyFrom(layers.points.get(indexZp).items.get(i).plane);
            kk.top.copyFrom(layers.points.get(indexZp).items.get(i).start);
            kk.bottom.copyFrom(layers.points.get(indexZp).items.get(i).end);

            for (int i0 = 0; i0 < layer000Count; i0++)
            {
                for (int i1 = 0; i1 < layer120Count; i1++)
                {
                    int i2 = (layer240Count - 1) - i0 - i1;

                    if ((i2 >= 0) && (i2 < layer240Count))
                    {
                        // inner cells are skipped unless they lie on an outer layer or border
                        ok = false;
                        ok1 = false;
                        ok1 = ok1 | (i0 == 0);
                        ok1 = ok1 | (i1 == 0);
                        ok1 = ok1 | (i2 == 0);

                        // Outer Zp rows keep every cell; other rows keep a cell only if some index
                        // is zero, so with four side rows (1,1,1) is dropped and (0,2,1) kept.
                        ok = ok0;
                        if (!ok0) { ok = ok1; }

                        if (ok)
                        {
                            a.copyFrom(layers.points.get(index000).items.get(i0).start);
                            b.copyFrom(layers.points.get(index120).items.get(i1).start);
                            c.copyFrom(layers.points.get(index240).items.get(i2).start);

                            // The volume prefix keeps these names apart from the facet names.
                            String name = String.format(
                                Locale.US, "volume[%02d_%02d_%02d]",
                                i, i0, i1);

                            ForceGraph m = solver.buildVolume(transform, kk, a, b, c, w);
                            Transform3 r = new Transform3();

                            r.setTranslation(transform);
                            addPart(name, r, m, new PointList());
                        }
                    }
                }
            }
        }
    }

}
