// Stand-in for the ad network's SDK (stubs/, not rebuilt): a banner is a plain labelled box and an
// interstitial a plain full-screen box that a tap closes. Nothing is fetched.
package stubs.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public final class PlaceholderAds {
    private PlaceholderAds() {
    }

    public static View createBanner(Context context) {
        TextView banner = new TextView(context);
        banner.setText("Ad");
        banner.setGravity(Gravity.CENTER);
        banner.setTextColor(Color.BLACK);
        banner.setBackgroundColor(Color.rgb(0xFF, 0xE0, 0x82));
        banner.setMinHeight((int) (50 * context.getResources().getDisplayMetrics().density));
        return banner;
    }

    /** One interstitial: load, then show once. */
    public static final class Interstitial {
        private boolean loaded;

        public void load() {
            loaded = true;
        }

        public boolean isLoaded() {
            return loaded;
        }

        public void show(Activity activity) {
            if (!loaded) return;
            loaded = false;
            Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            View content = createBanner(activity);
            content.setOnClickListener(v -> dialog.dismiss());
            dialog.setContentView(content);
            dialog.show();
        }
    }
}
