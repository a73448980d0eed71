// Stand-in for the Zenvovel ads SDK's reward (com.zenvovel.ads.rewarded.models.Reward): its label
// and amount.
package com.zenvovel.ads.rewarded.models

data class Reward(val label: String, val amount: Int)
