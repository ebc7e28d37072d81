/*
 * Robolectric tests of how MainActivity shows ads: the banner and the interstitial while ads are
 * on, the no-ads purchase through the StoreBilling stub, and the ads listed in the navigation
 * drawer. The helpers read the drawer's menu and take started activities off the application
 * shadow's queue. StoreBilling's purchase flag is set through a static test hook, so the purchase
 * test resets it in finally for the tests that follow.
 */
package com.zallario.fapi.ui;

import static android.os.Looper.getMainLooper;
import static com.zallario.fapi.AppTestSupport.matchRow;
import static com.zallario.fapi.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuBuilder;

import com.google.android.material.navigation.NavigationView;
import com.zallario.fapi.Config;
import com.zallario.fapi.DataServerProcess;
import com.zallario.fapi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import stubs.billing.StoreBilling;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * The drawer's menu holds no_ads, rate_app, privacy and the ads group.
     */
    private static Menu drawer(MainActivity activity) {
        return ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
    }

    @Test
    public void withAdsOnTheBannerShowsAndEveryFifthOpenedMatchShowsTheInterstitial() throws Exception {
        try (DataServerProcess ignored = new DataServerProcess()) {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            View banner = activity.findViewById(R.id.adView);
            assertEquals(View.VISIBLE, banner.getVisibility());
            // One child: the ad view placed in the banner container.
            assertEquals(1, ((ViewGroup) banner).getChildCount());

            List<Integer> interstitials = new ArrayList<>();
            // Six opens, one past the fifth, show that the interstitial does not come again right
            // after it.
            for (int opened = 1; opened <= 6; opened++) {
                View row = waitFor(() -> matchRow(activity.findViewById(R.id.fragmentContainer)));
                // The latest dialog is taken before the click; only a different dialog that is
                // showing counts, so an earlier dismissed one is never counted twice.
                Dialog before = ShadowDialog.getLatestDialog();
                row.performClick();
                assertTrue(waitFor(() -> activity.getConfigViewModel().getCurrentStateValue() == Config.STATE_OPEN_MATCH));
                Dialog shown = ShadowDialog.getLatestDialog();
                if (shown != before && shown.isShowing()) {
                    interstitials.add(opened);
                    shown.dismiss();
                }
                // Back returns to the list, so the next pass finds a row again.
                activity.onBackPressed();
                shadowOf(getMainLooper()).idle();
            }
            // Only the fifth open showed it, not the sixth.
            assertEquals(List.of(5), interstitials);
        }
    }

    @Test
    public void unpaidTheNoAdsItemIsOfferedAndAdsStayOnUntilTheStoreSaysPaid() throws Exception {
        // No DataServerProcess here: only the billing path and the banner are checked.
        String product = RuntimeEnvironment.getApplication().getString(R.string.no_ads_product);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        View banner = activity.findViewById(R.id.adView);
        try {
            // unpaid: the dialog's subscribe ends unpaid, ads stay on
            assertTrue(drawer(activity).findItem(R.id.no_ads).isVisible());
            // Triggers the drawer item as a tap would; idling lets its dialog appear.
            drawer(activity).performIdentifierAction(R.id.no_ads, 0);
            shadowOf(getMainLooper()).idle();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            // Subscribe closes the dialog, but the stub still reports unpaid, so ads stay on and
            // the item stays offered.
            dialog.findViewById(R.id.subscribe).performClick();
            shadowOf(getMainLooper()).idle();
            assertFalse(dialog.isShowing());
            assertTrue(activity.getConfigViewModel().isAdsEnabled());
            assertEquals(View.VISIBLE, banner.getVisibility());
            assertTrue(drawer(activity).findItem(R.id.no_ads).isVisible());

            // paid (set by this test): Restore asks the store again, ads go off
            StoreBilling.setPurchasedForTest(product, true);
            drawer(activity).performIdentifierAction(R.id.no_ads, 0);
            shadowOf(getMainLooper()).idle();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
            shadowOf(getMainLooper()).idle();
            assertFalse(activity.getConfigViewModel().isAdsEnabled());
            assertEquals(View.GONE, banner.getVisibility());
            assertFalse(drawer(activity).findItem(R.id.no_ads).isVisible());
            // With ads off, a load request leaves no interstitial loaded.
            activity.loadInterstitialAd();
            assertFalse(activity.isInterstitialAdLoaded());

            // no longer paid: the next resume's query turns ads on again
            StoreBilling.setPurchasedForTest(product, false);
            // Pausing and resuming makes the activity query the store again, and the cleared
            // purchase turns ads back on.
            controller.pause().resume();
            shadowOf(getMainLooper()).idle();
            assertTrue(activity.getConfigViewModel().isAdsEnabled());
            assertEquals(View.VISIBLE, banner.getVisibility());
        } finally {
            // Runs even when an assertion fails, so the static flag never stays set for other
            // tests.
            StoreBilling.setPurchasedForTest(product, false);
        }
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "de")
    public void menuAdsListOneAdPerPriorityInTheLanguageLeavingOutInstalledAppsAndTheLinksOpen() throws Exception {
        // A launcher activity for com.example.app3 makes that app count as installed.
        ComponentName installed = new ComponentName("com.example.app3", "com.example.app3.Main");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(installed);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(installed, launcher);
        try (DataServerProcess ignored = new DataServerProcess()) {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            Menu drawer = drawer(activity);
            // ad 1 is English only, ad 3's app is installed: ad 2 under its German name
            waitFor(() -> menuAds(drawer).equals(List.of("Kick-Statistik")));
            assertEquals(List.of("Kick-Statistik"), menuAds(drawer));

            // the ad's own item: the tab of the same id (2) may be listed by now
            ((MenuBuilder) drawer).performItemAction(adItems(drawer).get(0), 0);
            assertEquals("market://details?id=com.example.app2", nextStartedUrl());
            // Rate opens the store page of this app's own package, and privacy opens
            // Config.privacy_url.
            drawer.performIdentifierAction(R.id.rate_app, 0);
            assertEquals("market://details?id=" + activity.getPackageName(), nextStartedUrl());
            drawer.performIdentifierAction(R.id.privacy, 0);
            assertEquals(Config.privacy_url, nextStartedUrl());
        }
    }

    /**
     * Visible items of the ads group, in menu order; hidden ones are left out.
     */
    private static List<MenuItem> adItems(Menu drawer) {
        List<MenuItem> items = new ArrayList<>();
        for (int i = 0; i < drawer.size(); i++) {
            if (drawer.getItem(i).getGroupId() == R.id.ads_group && drawer.getItem(i).isVisible()) items.add(drawer.getItem(i));
        }
        return items;
    }

    private static List<String> menuAds(Menu drawer) {
        List<String> names = new ArrayList<>();
        for (MenuItem item : adItems(drawer)) names.add(item.getTitle().toString());
        return names;
    }

    /**
     * Takes the next started activity off the application's queue, so each call checks one link;
     * that activity must be an ACTION_VIEW with a URL.
     */
    private static String nextStartedUrl() {
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        return started.getDataString();
    }
}
