/*
 * Builds nine Color objects once per class from the inherited color constants. The constructor
 * registers each one through setColor under a key that the given context supplies.
 */
package app.lattice;

import symmetry.SymmetryBase;

import geom.Color;

/*
 * Registers a color for each of the eight corner keys and for the hidden key.
 */
public class MaterialSet
extends SymmetryBase
{
		/**
		 * Static, so every MaterialSet registers the same nine Color instances.
		 */
		private static final Color materialXpYpZp =
				new Color(SymmetryBase.colorXpYpZp);
		private static final Color materialXnYpZp =
				new Color(SymmetryBase.colorXnYpZp);
		private static final Color materialXnYnZp =
				new Color(SymmetryBase.colorXnYnZp);
		private static final Color materialXpYnZp =
				new Color(SymmetryBase.colorXpYnZp);
		private static final Color materialXpYpZn =
				new Color(SymmetryBase.colorXpYpZn);
		private static final Color materialXnYpZn =
				new Color(SymmetryBase.colorXnYpZn);
		private static final Color materialXnYnZn =
				new Color(SymmetryBase.colorXnYnZn);
		private static final Color materialXpYnZn =
				new Color(SymmetryBase.colorXpYnZn);
		private static final Color materialHidden =
				new Color(SymmetryBase.colorHidden);

		public MaterialSet( GeometryContext context )
		{
				// Each corner key read from the context gets exactly one color, and the hidden key
				// is registered last.
				super(context);
				setColor(context.XpYpZp, materialXpYpZp);
				setColor(context.XnYpZp, materialXnYpZp);
				setColor(context.XnYnZp, materialXnYnZp);
				setColor(context.XpYnZp, materialXpYnZp);
				setColor(context.XpYpZn, materialXpYpZn);
				setColor(context.XnYpZn, materialXnYpZn);
				setColor(context.XnYnZn, materialXnYnZn);
				setColor(context.XpYnZn, materialXpYnZn);
				setColor(context.hidden, materialHidden);
		}
}
