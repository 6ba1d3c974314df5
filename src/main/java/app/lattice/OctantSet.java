/*
 * Collects the eight octant faces into a named set, pairing each name from the context with its
 * corner and projected vector from the geometry parameters, then builds a lookup index over them.
 * BondBuilder walks these names to build one segment loop per face, and PlaneSolver looks loops up
 * by their index.
 */
package app.lattice;

import app.geometry2.AbstractNamedSet;

import indexing.IndexUtil;

import debug.Assert;

import app.workspace.Workspace;

/**
 * OctantSet
 *
 * Local extension of AbstractNamedSet.
 *
 * Registers the eight octant corners and their vectors
 * from TetraGeometry, keyed by GeometryContext octant name.
 */
public class OctantSet extends AbstractNamedSet {

    public OctantSet(
        GeometryContext context,
        TetraGeometry params,
        Workspace ws) {

        super(ws);

        register(
            context.getNameXpYpZp(),
            params.cornerXpYpZp,
            params.projectedXpYpZp);

        register(
            context.getNameXnYpZp(),
            params.cornerXnYpZp,
            params.projectedXnYpZp);

        register(
            context.getNameXnYnZp(),
            params.cornerXnYnZp,
            params.projectedXnYnZp);

        register(
            context.getNameXpYnZp(),
            params.cornerXpYnZp,
            params.projectedXpYnZp);

        register(
            context.getNameXpYpZn(),
            params.cornerXpYpZn,
            params.projectedXpYpZn);

        register(
            context.getNameXnYpZn(),
            params.cornerXnYpZn,
            params.projectedXnYpZn);

        register(
            context.getNameXnYnZn(),
            params.cornerXnYnZn,
            params.projectedXnYnZn);

        register(
            context.getNameXpYnZn(),
            params.cornerXpYnZn,
            params.projectedXpYnZn);

        // The registrations must leave exactly eight entries; any other size fails the assertion
        // before the index is built.
        if (size() != 8) {
            Assert.fail();
        }

        // The index is built only after all eight registrations, so it covers the full ordered
        // list.
        IndexUtil.buildIndex(
            this.ordered,
            this,
            ws);
    }
}
