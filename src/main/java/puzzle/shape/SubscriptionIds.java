/*
 * Keeps the subscription product identifiers in one public static set, built once when the class
 * loads.
 */
package puzzle.shape;

import java.util.Arrays;
import java.util.HashSet;

public abstract class SubscriptionIds {
	/** Identifiers of the subscription products. */
	public static final HashSet subscriptionIds = new HashSet(Arrays.asList(
		"adsfree_subscription",
		"adsfree_subscription_2",
		"adsfree_subscription_3",
		"special_subscription"));
}
