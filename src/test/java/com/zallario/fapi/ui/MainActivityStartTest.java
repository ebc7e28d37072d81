/*
 * Robolectric tests of MainActivity's start: one runs against a DataServerProcess and waits for
 * the synced tabs to appear in the drawer, the other rewrites the reported network capabilities
 * through wifi and checks the no-connection placeholder.
 */
package com.zallario.fapi.ui;

import static android.os.Looper.getMainLooper;
import static com.zallario.fapi.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.view.Menu;
import android.view.View;

import com.google.android.material.navigation.NavigationView;
import com.zallario.fapi.AndroidApplication;
import com.zallario.fapi.DataServerProcess;
import com.zallario.fapi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest {

    @Test
    public void startsThroughTheAppGraphSyncsAndListsTheSampleLeaguesTabsInTheDrawer() throws Exception {
        try (DataServerProcess ignored = new DataServerProcess()) {
            // The runner builds the app's own Application subclass, not a plain Application.
            assertTrue(RuntimeEnvironment.getApplication() instanceof AndroidApplication);
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            Menu drawer = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
            // until the tabs and their names are synced
            List<String> tabs = waitFor(() -> {
                List<String> titles = new ArrayList<>();
                for (int i = 0; i < drawer.size(); i++) {
                    if (drawer.getItem(i).getGroupId() == R.id.icon_group) titles.add(drawer.getItem(i).getTitle().toString());
                }
                return titles;
            }, List.of("League", "Cup"));
            assertEquals(List.of("League", "Cup"), tabs);
            // the first tab is shown: its name is the title
            assertEquals("League", activity.getSupportActionBar().getTitle());
        }
    }

    @Test
    public void aWifiNetworkWithoutValidatedInternetShowsTheNoConnectionPlaceholder() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View placeholder = activity.findViewById(R.id.placeholder);
        // With the default network the placeholder starts hidden.
        assertEquals(View.GONE, placeholder.getVisibility());

        // Validated Wi-Fi keeps it hidden.
        wifi(activity, true);
        assertEquals(View.GONE, placeholder.getVisibility());
        // a captive portal: Wi-Fi whose internet access is not validated
        wifi(activity, false);
        assertEquals(View.VISIBLE, placeholder.getVisibility());
    }

    /** Every network turns into Wi-Fi with internet access, validated or not, as the device reports. */
    private static void wifi(MainActivity activity, boolean validated) {
        // Every network the manager reports gets the same capabilities, so no other network can
        // still count as connected.
        ConnectivityManager manager = activity.getSystemService(ConnectivityManager.class);
        for (Network network : manager.getAllNetworks()) {
            NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
            shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
            // Internet plus the unrestricted, trusted and non-VPN flags; only VALIDATED differs
            // between the two calls.
            for (int capability : new int[]{NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED,
                    NetworkCapabilities.NET_CAPABILITY_TRUSTED, NetworkCapabilities.NET_CAPABILITY_NOT_VPN, NetworkCapabilities.NET_CAPABILITY_NOT_VCN_MANAGED}) {
                shadowOf(capabilities).addCapability(capability);
            }
            if (validated) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            shadowOf(manager).setNetworkCapabilities(network, capabilities);
        }
        // Lets the activity react to the changed capabilities before the caller checks the
        // placeholder.
        shadowOf(getMainLooper()).idle();
    }
}
