// Stand-in for the ad networks (AdMob, Audience Network), an ad service that is not rebuilt here.
// With no network, an ad is a plain placeholder that names its unit id.
package adnetwork;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class PlaceholderAd {

    private final String unitId;

    /** Loads the ad of this unit; the placeholder is ready at once. */
    public PlaceholderAd(String unitId) {
        this.unitId = unitId;
    }

    /** A banner or native ad: a view for the app's container. */
    public View view(Context context) {
        TextView view = new TextView(context);
        view.setText("Ad: " + unitId);
        view.setGravity(Gravity.CENTER);
        view.setPadding(16, 32, 16, 32);
        view.setTextColor(Color.BLACK);
        view.setBackgroundColor(Color.rgb(255, 224, 130));
        return view;
    }

    /** An interstitial: a plain dialog over the activity. */
    public void show(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("Ad")
                .setMessage(unitId)
                .setPositiveButton("Close", null)
                .show();
    }
}
