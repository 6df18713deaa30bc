// Stand-in for the Ohayoo SDK: the reward for a real-name check.
package com.ss.union.game.sdk.core.realName.entity;

public class LGRealNameRewardInfo {
}
