package com.zallario.fapi.ui;

import static com.zallario.fapi.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.Menu;

import com.google.android.material.navigation.NavigationView;
import com.zallario.fapi.AndroidApplication;
import com.zallario.fapi.DataServerProcess;
import com.zallario.fapi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest {

    @Test
    public void startsThroughTheAppGraphSyncsAndListsTheSampleLeaguesTabsInTheDrawer() throws Exception {
        try (DataServerProcess ignored = new DataServerProcess()) {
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
}
