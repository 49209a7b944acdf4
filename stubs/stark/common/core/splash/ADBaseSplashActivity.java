// Stand-in for the maker's splash-ad activity (stark.common.core.splash.ADBaseSplashActivity):
// shows no ad; goToMainActivity opens the screen the subclass names and closes the splash.
package stark.common.core.splash;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

public abstract class ADBaseSplashActivity extends AppCompatActivity {

    protected abstract Class<? extends Activity> getMainActivityClass();

    public void goToMainActivity() {
        startActivity(new Intent(this, getMainActivityClass()));
        finish();
    }
}
