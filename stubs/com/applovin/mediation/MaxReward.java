// Stand-in: AppLovin MAX SDK's reward.
package com.applovin.mediation;

public class MaxReward {
}
