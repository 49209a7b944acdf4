// Stand-in for the ad SDK's native ad data: a plain stand-in (does nothing, no network).
package com.qq.e.ads.nativ;

public interface NativeUnifiedADData {
}
