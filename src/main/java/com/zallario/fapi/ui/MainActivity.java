package com.zallario.fapi.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.zallario.fapi.AppExecutors;
import com.zallario.fapi.Config;
import com.zallario.fapi.R;
import com.zallario.fapi.billing.AppSKU;
import com.zallario.fapi.db.dao.FixtureDao;
import com.zallario.fapi.push.PushReceiver;
import com.zallario.fapi.ui.navigation.NavigationController;
import com.zallario.fapi.util.ConnectivityMonitor;
import com.zallario.fapi.viewmodels.ConfigViewModel;
import com.zallario.fapi.viewmodels.TabsViewModel;
import com.zallario.fapi.vo.model.Navigation;
import com.zallario.fapi.vo.model.Season;
import com.zallario.fapi.vo.model.navigation.SeasonRounds;
import com.zallario.fapi.vo.model.navigation.SeasonTables;
import com.zallario.fapi.vo.model.navigation.TabUI;
import com.zallario.fapi.vo.model.ui.AdUI;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

/**
 * The app's screen: a drawer with the league tabs (and the season of the current tab), today's
 * matches, settings and the other links; the sections matches / table / top scorers at the
 * bottom; the screens in fragmentContainer (and an opened match in fragmentContainerRight in
 * split view). It opens the match of a tapped notification, and while there is no connection it
 * says so and lets the sync wait.
 */
public class MainActivity extends AdsActivity implements NavigationView.OnNavigationItemSelectedListener {

    @Inject
    AppSKU appSKU;
    @Inject
    NavigationController navigationController;
    @Inject
    AppExecutors appExecutors;
    @Inject
    FixtureDao fixtureDao;

    private TabsViewModel tabsViewModel;
    private List<TabUI> tabs = new ArrayList<>();
    private List<Season> seasons = new ArrayList<>();
    private List<AdUI> menuAds = new ArrayList<>();
    private LiveData<List<Season>> seasonsData;
    private int seasonsLeague = -1;
    /**
     * The tab a notification asked for, selected as soon as the tabs are known.
     */
    private int pushTab = 0;
    private NetworkState networkState;

    private DrawerLayout drawer;
    private NavigationView navigationView;
    private BottomNavigationView bottomNavigation;
    private Spinner seasonsView;
    private TextView currentSeasonView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.navigation_activity);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        drawer = findViewById(R.id.drawer);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.APP_NAME, R.string.APP_NAME);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        View header = navigationView.getHeaderView(0);
        currentSeasonView = header.findViewById(R.id.current_season);
        seasonsView = header.findViewById(R.id.seasons);
        seasonsView.setVisibility(getResources().getBoolean(R.bool.module_season) ? View.VISIBLE : View.GONE);
        seasonsView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                TabUI tab = getConfigViewModel().getNavigationTabValue();
                Season season = getConfigViewModel().getSeasonValue();
                if (tab != null && position < seasons.size() && (season == null || seasons.get(position).id != season.id)) {
                    selectTab(tab, seasons.get(position));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        bottomNavigation = findViewById(R.id.bottom_navigation);
        bottomNavigation.setOnNavigationItemSelectedListener(item -> {
            int id = item.getItemId();
            int state = id == R.id.bottom_menu_tables ? Config.STATE_TABLE
                    : id == R.id.bottom_menu_top_scorers ? Config.STATE_TOP_SCORERS : Config.STATE_MATCHES;
            getConfigViewModel().setCurrentState(state);
            return true;
        });

        navigationController.start();

        tabsViewModel = new ViewModelProvider(this, viewModelFactory).get(TabsViewModel.class);
        tabsViewModel.getTabs().observe(this, this::onTabs);
        tabsViewModel.getMenuAds(getPackageManager()).observe(this, this::onMenuAds);

        ConfigViewModel configViewModel = getConfigViewModel();
        appSKU.getNoAdsPurchased().observe(this, bought -> configViewModel.changeAdsConfig(!bought));
        configViewModel.getIsAdEnabled().observe(this, enabled -> {
            navigationView.getMenu().findItem(R.id.no_ads).setVisible(enabled);
            navigationView.getMenu().setGroupVisible(R.id.ads_group, enabled);
        });
        configViewModel.getCurrentShareMessage().observe(this, message -> invalidateOptionsMenu());

        networkState = isConnected() ? NetworkState.INTERNET_CONNECTED : NetworkState.NO_CONNECTION;
        navigationController.getPresenter().showNetworkState(networkState);
        new ConnectivityMonitor(this, this, connected -> {
            runOnUiThread(() -> onNetworkState(connected ? NetworkState.INTERNET_CONNECTED : NetworkState.NO_CONNECTION));
            return Unit.INSTANCE;
        });

        readPushIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        readPushIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        appSKU.queryPurchases();
    }

    // ---------------------------------------------------------------- tabs and seasons

    private void onTabs(List<TabUI> newTabs) {
        tabs = newTabs != null ? newTabs : new ArrayList<>();
        Menu menu = navigationView.getMenu();
        menu.removeGroup(R.id.icon_group);
        for (int i = 0; i < tabs.size(); i++) {
            TabUI tab = tabs.get(i);
            menu.add(R.id.icon_group, tab.tab.id, i, tab.getTabName()).setIcon(R.drawable.ball).setCheckable(true);
        }
        menu.setGroupCheckable(R.id.icon_group, true, true);

        TabUI current = getConfigViewModel().getNavigationTabValue();
        TabUI tab = findTab(pushTab);
        if (tab != null) {
            pushTab = 0;
        } else if (current != null) {
            tab = findTab(current.tab.id);
        }
        if (tab == null && !tabs.isEmpty()) tab = tabs.get(0);
        if (tab != null) selectTab(tab, null);
    }

    private TabUI findTab(int tabId) {
        for (TabUI tab : tabs) {
            if (tab.tab.id == tabId) return tab;
        }
        return null;
    }

    /**
     * Shows the tab in season (null: the season already shown if the tab has it, else the tab's
     * own season).
     */
    private void selectTab(TabUI tab, Season season) {
        ConfigViewModel configViewModel = getConfigViewModel();
        Season shown = configViewModel.getSeasonValue();
        if (season == null) {
            TabUI current = configViewModel.getNavigationTabValue();
            boolean sameLeague = current != null && current.tab.league_id == tab.tab.league_id;
            season = sameLeague && shown != null && tab.hasSeason(shown.id) ? tab.getSeasonById(shown.id) : tab.getDefaultSeason();
        }
        int seasonId = season != null ? season.id : tab.tab.season_id;

        configViewModel.setNavigationTab(tab);
        if (season != null) configViewModel.setSeason(season);
        SeasonRounds rounds = new SeasonRounds();
        rounds.tab_id = tab.tab.id;
        rounds.season_id = seasonId;
        rounds.matches_type = tab.tab.matchesType;
        rounds.tabsWeeks = tab.tabsWeeks;
        configViewModel.setSeasonRounds(rounds);
        SeasonTables tables = new SeasonTables();
        tables.season_id = seasonId;
        tables.tabsTables = tab.tabsTables;
        configViewModel.setSeasonTables(tables);

        navigationView.setCheckedItem(tab.tab.id);
        navigationController.showTab(tab);
        bottomNavigation.getMenu().findItem(R.id.bottom_menu_tables).setVisible(tab.tab.hasTable);
        if (!tab.tab.hasTable && configViewModel.getCurrentStateValue() == Config.STATE_TABLE) {
            configViewModel.setCurrentState(Config.STATE_MATCHES);
        }
        currentSeasonView.setText(season != null ? season.name : "");
        observeSeasons(tab.tab.league_id);
    }

    private void observeSeasons(int leagueId) {
        if (leagueId == seasonsLeague) {
            showSeasons(seasons);
            return;
        }
        if (seasonsData != null) seasonsData.removeObservers(this);
        seasonsLeague = leagueId;
        seasonsData = tabsViewModel.getSeasons(leagueId);
        seasonsData.observe(this, this::showSeasons);
    }

    private void showSeasons(List<Season> list) {
        seasons = list != null ? list : new ArrayList<>();
        List<String> names = new ArrayList<>();
        int selected = 0;
        Season shown = getConfigViewModel().getSeasonValue();
        for (int i = 0; i < seasons.size(); i++) {
            names.add(seasons.get(i).name);
            if (shown != null && seasons.get(i).id == shown.id) selected = i;
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        seasonsView.setAdapter(adapter);
        seasonsView.setSelection(selected, false);
    }

    // ---------------------------------------------------------------- drawer, menu ads, app bar

    private void onMenuAds(List<AdUI> ads) {
        Menu menu = navigationView.getMenu();
        menu.removeGroup(R.id.ads_group);
        menuAds = ads != null ? ads : new ArrayList<>();
        for (int i = 0; i < menuAds.size(); i++) {
            AdUI ad = menuAds.get(i);
            menu.add(R.id.ads_group, ad.ad.id, 300 + i, ad.getName()).setIcon(R.drawable.ic_download);
        }
        menu.setGroupVisible(R.id.ads_group, getConfigViewModel().isAdsEnabled());
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (item.getGroupId() == R.id.icon_group) {
            TabUI tab = findTab(id);
            if (tab != null) {
                selectTab(tab, null);
                getConfigViewModel().setCurrentState(Config.STATE_MATCHES);
            }
        } else if (item.getGroupId() == R.id.ads_group) {
            for (AdUI ad : menuAds) {
                if (ad.ad.id == id) openUrl("market://details?id=" + ad.ad.adPackage);
            }
        } else if (id == R.id.matches) {
            getConfigViewModel().setCurrentState(Config.STATE_TODAY_MATCHES);
        } else if (id == R.id.settings) {
            startActivity(new Intent(this, SettingsActivity.class));
        } else if (id == R.id.no_ads) {
            showSubscriptionDialog();
        } else if (id == R.id.rate_app) {
            openUrl("market://details?id=" + getPackageName());
        } else if (id == R.id.privacy) {
            openUrl(Config.privacy_url);
        }
        drawer.closeDrawer(GravityCompat.START);
        return item.getGroupId() == R.id.icon_group || id == R.id.matches;
    }

    /**
     * The remove-ads purchase: subscribe opens the store's purchase, Restore asks the store again
     * what the user owns.
     */
    private void showSubscriptionDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(R.layout.subscription_dialog)
                .setNeutralButton(R.string.Restore, (d, which) -> appSKU.queryPurchases())
                .show();
        dialog.findViewById(R.id.subscribe).setOnClickListener(v -> {
            appSKU.buyNoAds();
            dialog.dismiss();
        });
        dialog.findViewById(R.id.back).setOnClickListener(v -> dialog.dismiss());
    }

    private void openUrl(String url) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException ignored) {
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.app_bar, menu);
        return true;
    }

    /**
     * Sharing is offered for an opened match that has a share message.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        ConfigViewModel configViewModel = getConfigViewModel();
        boolean matchShown = isSplitView() ? configViewModel.getCurrentMatchValue() > 0
                : configViewModel.getCurrentStateValue() == Config.STATE_OPEN_MATCH;
        menu.findItem(R.id.action_share).setVisible(matchShown && !configViewModel.getCurrentShareMessageValue().isEmpty());
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_share) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, getConfigViewModel().getCurrentShareMessageValue());
            startActivity(Intent.createChooser(share, getString(R.string.SHARE)));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else if (!navigationController.back()) {
            super.onBackPressed();
        }
    }

    /**
     * OpenMatchFragment shows itself: in split view its pane appears.
     */
    public void onOpenMatchFragmentChangeVisibility(int visibility) {
        if (isSplitView()) navigationController.getPresenter().showMatchPane(visibility);
    }

    // ---------------------------------------------------------------- notifications

    /**
     * A tapped notification (Notificator's extras): its week and tab are shown, and its match
     * opened (a league start opens only the tab).
     */
    private void readPushIntent(Intent intent) {
        if (intent == null || !intent.getBooleanExtra("fromPush", false)) return;
        // read once, also when the activity is created again with this intent
        intent.removeExtra("fromPush");
        int type = intent.getIntExtra("type", 0);
        int tab = intent.getIntExtra("tab_id", 0);
        int match = intent.getIntExtra("match_id", 0);
        int week = intent.getIntExtra("week", 0);

        Bundle params = new Bundle();
        params.putInt("type", type);
        params.putInt("match_id", match);
        logEvent(intent.getStringExtra("action") != null ? intent.getStringExtra("action") : "push_open", params);

        if (match > 0 && type != PushReceiver.PUSH_START_LEAGUE) {
            appExecutors.diskIO().execute(() -> {
                Navigation navigation = fixtureDao.getNavigation(match);
                if (navigation == null) navigation = fixtureDao.getNavigationByLeague(match);
                Navigation found = navigation;
                appExecutors.mainThread().execute(() -> openFromPush(found != null ? found.tab : tab, found != null ? found.week : week, match));
            });
        } else {
            openFromPush(tab, week, 0);
        }
    }

    private void openFromPush(int tabId, int week, int match) {
        Config.fromPush.setWeek(week);
        TabUI tab = findTab(tabId);
        if (tab != null) {
            selectTab(tab, null);
        } else {
            pushTab = tabId;
        }
        if (match > 0) {
            getConfigViewModel().setCurrentMatch(match);
        } else {
            getConfigViewModel().setCurrentState(Config.STATE_MATCHES);
        }
    }

    // ---------------------------------------------------------------- connection

    private boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    private void onNetworkState(NetworkState state) {
        if (state == networkState) return;
        networkState = state;
        navigationController.getPresenter().showNetworkState(state);
        if (state == NetworkState.NO_CONNECTION) {
            networkService.stop();
        } else if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            onRefreshCall();
        }
    }

    @Override
    protected boolean isSyncAllowed() {
        return networkState != NetworkState.NO_CONNECTION;
    }

    /**
     * The connection is back: the sync runs again and the push settings are sent again.
     */
    @Override
    protected void onRefreshCall() {
        super.onRefreshCall();
        networkService.start();
    }
}
