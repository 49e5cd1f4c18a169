// Stand-in: AppLovin MAX SDK's ad.
package com.applovin.mediation;

public class MaxAd {
}
