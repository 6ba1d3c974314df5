package app.puzzle.rules;

import android.content.res.Resources;

import magic.puzzle.pro.R;

import html.HtmlTags;
import html.HtmlWriter;
import puzzle.shape.PuzzleEntry;

/**
 * Shared rules for the cuboid puzzle variants.
 * <p>
 * Every cuboid variant uses the same core shifting/dynamics blocks.
 * The remaining differences are limited to a varying size section,
 * some differences in the marking section, and the objective
 * statement.
 * <p>
 * As such, this class gathers the common blocks into a shared set
 * of operations. Individual puzzle rules are only responsible for
 * the image, shape and size sections before calling one of them.
 */
public abstract class CuboidVariantRules extends PuzzleEntry {

    /**
     * Each subclass forwards one tag per size and marking combination, such as
     * "cuboid_stout_digit".
     */
    protected CuboidVariantRules(String cacheTag) { super(cacheTag); }

    /**
     * Adds the rules blocks for cuboid variants using the flower marking scheme.
     * This is the part that starts from the marking section onward.
     *
     * @param writer HtmlWriter for the output.
     * @param res Resources for retrieving string values.
     */
    protected void addBaseRules(HtmlWriter writer, Resources res) {
        // Subclasses must already have written the image, shape and size sections, because output
        // continues from the marking section.
        HtmlTags.addText(writer, res.getString(R.string.rules_marking_flower));
        HtmlTags.addFigure(writer, RuleSupport.FIRST_FIGURE);
        HtmlTags.addText(writer, res.getString(R.string.rules_shape_shifting_1));
        HtmlTags.addText(writer, res.getString(R.string.rules_shape_shifting_2));
        // For cuboids the second figure sits between the shifting text and the dynamics, not
        // before the objective as on the shape-preserving pages.
        HtmlTags.addFigure(writer, RuleSupport.SECOND_FIGURE);
        // The blocks from the first figure through rules_objective_initial are repeated in all
        // four methods, so a change to one must be made in every one of them.
        HtmlTags.addText(writer, res.getString(R.string.rules_dynamics_cuboid));
        HtmlTags.addText(writer, res.getString(R.string.rules_dynamics_cuboid_limitations));
        HtmlTags.addText(writer, res.getString(R.string.rules_objective_initial));
        // Only the closing objective differs between the four schemes.
        HtmlTags.addText(writer, res.getString(R.string.rules_objective_flower_shifting));
    }

    /**
     * Adds the rules blocks for cuboid variants using the digit marking scheme.
     *
     * @param writer HtmlWriter for the output.
     * @param res Resources for retrieving string values.
     */
    public void addDigitRules(HtmlWriter writer, Resources res) {
        // The digit scheme still opens with the flower marking paragraph and then adds the
        // unique-digit text.
        HtmlTags.addText(writer, res.getString(R.string.rules_marking_flower));
        HtmlTags.addText(writer, res.getString(R.string.rules_marking_unique_digit));
        HtmlTags.addFigure(writer, RuleSupport.FIRST_FIGURE);
        HtmlTags.addText(writer, res.getString(R.string.rules_shape_shifting_1));
        HtmlTags.addText(writer, res.getString(R.string.rules_shape_shifting_2));
        HtmlTags.addFigure(writer, RuleSupport.SECOND_FIGURE);
        HtmlTags.addText(writer, res.getString(R.string.rules_dynamics_cuboid));
        HtmlTags.addText(writer, res.getString(R.string.rules_dynamics_cuboid_limitations));
        HtmlTags.addText(writer, res.getString(R.string.rules_objective_initial));
        // This objective replaces the flower-shifting one used by addBaseRules.
        HtmlTags.addText(writer, res.getString(R.string.rules_objective_unique_digit));
    }

    /**
     * Adds the rules blocks for cuboid variants using the image marking scheme.
     *
     * @param writer HtmlWriter for the output.
     * @param res Resources for retrieving string values.
     */
    public void addImageRules(HtmlWriter writer, Resources res) {
        // Unlike the flower and digit schemes, the image scheme has no flower marking paragraph.
        HtmlTags.addText(writer, res.getString(R.string.rules_marking_unique_image));
        HtmlTags.addFigure(writer, RuleSupport.FIRST_FIGURE);
        HtmlTags.addText(writer, res.getString(R.string.rules_shape_shifting_1));
        HtmlTags.addText(writer, res.getString(R.string.rules_shape_shifting_2));
        HtmlTags.addFigure(writer, RuleSupport.SECOND_FIGURE);
        HtmlTags.addText(writer, res.getString(R.string.rules_dynamics_cuboid));
        HtmlTags.addText(writer, res.getString(R.string.rules_dynamics_cuboid_limitations));
        HtmlTags.addText(writer, res.getString(R.string.rules_objective_initial));
        // This objective matches the unique-image marking written at the start of this method.
        HtmlTags.addText(writer, res.getString(R.string.rules_objective_unique_image));
    }

    /**
     * Adds the rules blocks for cuboid variants using the movie marking scheme.
     *
     * @param writer HtmlWriter for the output.
     * @param res Resources for retrieving string values.
     */
    public void addMovieRules(HtmlWriter writer, Resources res) {
        // Like the image scheme, the movie scheme starts without the flower marking paragraph.
        HtmlTags.addText(writer, res.getString(R.string.rules_marking_unique_movie));
        HtmlTags.addFigure(writer, RuleSupport.FIRST_FIGURE);
        HtmlTags.addText(writer, res.getString(R.string.rules_shape_shifting_1));
        HtmlTags.addText(writer, res.getString(R.string.rules_shape_shifting_2));
        HtmlTags.addFigure(writer, RuleSupport.SECOND_FIGURE);
        HtmlTags.addText(writer, res.getString(R.string.rules_dynamics_cuboid));
        HtmlTags.addText(writer, res.getString(R.string.rules_dynamics_cuboid_limitations));
        HtmlTags.addText(writer, res.getString(R.string.rules_objective_initial));
        // This objective matches the unique-movie marking written at the start of this method.
        HtmlTags.addText(writer, res.getString(R.string.rules_objective_unique_movie));
    }

}
