// Stand-in for the ad SDK's mediation adapter log: a plain stand-in (does nothing, no network); the
// same log as the gdt adapter's.
package com.bytedance.msdk.adapter.ks.base.utils;

public class MediationApiLog extends com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog {
}
