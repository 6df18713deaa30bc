// Stand-in for the Ohayoo SDK: the result of a failed call.
package com.ss.union.game.sdk.common.result;

public class LGSDKResult {
}
