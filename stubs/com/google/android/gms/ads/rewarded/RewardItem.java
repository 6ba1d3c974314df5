// Stand-in for com.google.android.gms.ads.rewarded.RewardItem (Play services are not served here):
// a small working replacement with only the members this project calls.
package com.google.android.gms.ads.rewarded;

/** The reward of a rewarded ad: an amount of a type of item. */
public interface RewardItem {

    int getAmount();

    String getType();
}
