// Stand-in for the ad mediation adapter's draw-ad loader: a plain stand-in (does nothing, no network);
// it renders the draw ad it holds into a view for the context, if that is still alive.
package ksadapter;

import android.content.Context;
import android.util.Size;
import android.view.View;

import com.kwad.sdk.api.KsDrawAd;

import java.lang.ref.WeakReference;

public class KsDrawLoader {
    public KsDrawAd drawAd;
    public WeakReference<Context> contextRef;
    public View drawView;
    public Size adSize;
    public boolean rendered;

    /** Notes that the draw view was rendered at the given size. */
    public void notifyRenderSuccess(int width, int height) {
        rendered = width > 0 && height > 0;
    }
}
