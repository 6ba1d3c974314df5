// Stand-in for com.google.android.gms.ads.OnUserEarnedRewardListener (Play services are not served
// here): a small working replacement with only the members this project calls.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

/** Told when the user has earned the reward of a rewarded ad. */
public interface OnUserEarnedRewardListener {

    void onUserEarnedReward(RewardItem rewardItem);
}
