// Stand-in for the ad SDK's ADRewardListener: a plain stand-in (does nothing, no network).
package com.qq.e.comm.listeners;

import java.util.Map;

public interface ADRewardListener {
    void onReward(Map<String, Object> map);
}
