package app.flavour;

import android.content.Intent;

/**
 * Names one puzzle: its catalogue key (the genus, such as "hexahedron") and its variant (the size,
 * -1 when none is chosen). It travels to the game and rules screens in the launching intent.
 */
public class FlavourConfig {

    /** Intent extra holding the genus. */
    public static final String EXTRA_GENUS = "PUZZLE_GENUS";
    /** Intent extra holding the variant. */
    public static final String EXTRA_VARIANT = "PUZZLE_VARIANT";

    public final String genus;
    public final int variant;

    public FlavourConfig(String genus, int variant) {
        this.genus = genus;
        this.variant = variant;
    }

    public static void writeTo(Intent intent, FlavourConfig config) {
        intent.putExtra(EXTRA_GENUS, config.genus);
        intent.putExtra(EXTRA_VARIANT, config.variant);
    }

    /** Reads the puzzle named by an intent written with writeTo; the variant defaults to -1. */
    public static FlavourConfig fromIntent(Intent intent) {
        return new FlavourConfig(intent.getStringExtra(EXTRA_GENUS),
                intent.getIntExtra(EXTRA_VARIANT, -1));
    }

    /** Two configs are equal when they name the same genus and variant. */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FlavourConfig)) {
            return false;
        }
        FlavourConfig that = (FlavourConfig) other;
        return variant == that.variant && genus != null && genus.equals(that.genus);
    }

    @Override
    public int hashCode() {
        return (genus == null ? 0 : genus.hashCode()) * 31 + variant;
    }

    @Override
    public String toString() {
        return genus + ":" + variant;
    }
}
