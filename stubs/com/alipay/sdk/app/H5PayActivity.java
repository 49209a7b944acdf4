// Stand-in for the pay SDK's web pay screen: a plain stand-in that does nothing, no network; pay
// answers unpaid, so the screen closes at once with RESULT_CANCELED.
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;

public class H5PayActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
