package spec;

import app.geometry.spec.SpecItem;

/**
 * Names of a puzzle whose faces carry font labels (Xp to Zn and XpFont to ZnFont): the SpecItem
 * that ScaledShape draws its labels by. Declares no members, so all it offers is inherited.
 */
public class FontSpec extends SpecItem {
}
