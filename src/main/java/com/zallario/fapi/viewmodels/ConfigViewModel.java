/*
 * Holds app-wide UI state as LiveData for screens to observe: ad visibility, current state,
 * navigation tab, season, league, rounds, tables, current match, share message and per-match alarm
 * states. Each setter compares the new value with the current one and sets it only when they
 * differ, so observers are not re-notified for equal values. The ad setting is persisted in
 * SharedPreferences as a "disabled" boolean and mirrored into isAdEnabled, while string, boolean
 * and int settings come straight from the config DAO as LiveData. Every setter uses setValue, so
 * each one must be called on the main thread.
 */
package com.zallario.fapi.viewmodels;

import android.content.SharedPreferences;
import android.util.SparseIntArray;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zallario.fapi.Config;
import com.zallario.fapi.db.dao.config.AppConfigDao;
import com.zallario.fapi.util.Objects;
import com.zallario.fapi.vo.model.League;
import com.zallario.fapi.vo.model.Season;
import com.zallario.fapi.vo.model.config.AppBooleanConfig;
import com.zallario.fapi.vo.model.config.AppIntConfig;
import com.zallario.fapi.vo.model.config.AppStringConfig;
import com.zallario.fapi.vo.model.navigation.SeasonRounds;
import com.zallario.fapi.vo.model.navigation.SeasonTables;
import com.zallario.fapi.vo.model.navigation.TabUI;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class ConfigViewModel extends ViewModel {

    /**
     * The key stores the inverse of the ad setting: true means ads are off, and an absent key
     * means they are on.
     */
    private final String AdsKey = "AD_DISABLED";
    private final SharedPreferences sharedPreferences;

    private final MutableLiveData<Boolean> isAdEnabled = new MutableLiveData<>();
    private final MutableLiveData<Integer> currentState = new MutableLiveData<>();
    private final MutableLiveData<TabUI> navigationTab = new MutableLiveData<>();
    private final MutableLiveData<SeasonRounds> seasonRounds = new MutableLiveData<>();
    private final MutableLiveData<SeasonTables> seasonTables = new MutableLiveData<>();
    private final MutableLiveData<Season> season = new MutableLiveData<>();
    private final MutableLiveData<League> league = new MutableLiveData<>();
    private final MutableLiveData<Integer> currentMatch = new MutableLiveData<>();
    private final MutableLiveData<String> currentShareMessage = new MutableLiveData<>();
    /**
     * Maps a match id to its alarm state; the constructor seeds it empty and putAlarmState changes
     * it in place.
     */
    private final MutableLiveData<SparseIntArray> alarmStates = new MutableLiveData<>();

    private final AppConfigDao appConfigDao;

    @Inject
    ConfigViewModel(AppConfigDao appConfigDao,
                    SharedPreferences sharedPreferences) {
        Timber.d("@ConfigViewModel constructor: "+this);
        this.appConfigDao = appConfigDao;
        this.sharedPreferences = sharedPreferences;
        // Seeds ads from the stored flag, state with STATE_MATCHES and an empty alarm map, so these
        // start non-null.
        if(isAdEnabled.getValue() == null) isAdEnabled.setValue(isAdsEnabled());
        if(currentState.getValue() == null) currentState.setValue(Config.STATE_MATCHES);
        if(alarmStates.getValue() == null) alarmStates.setValue(new SparseIntArray());
    }

    public LiveData<AppStringConfig> getStringConfig(String key) {
        return appConfigDao.getStringConfig(key);
    }

    public LiveData<AppBooleanConfig> getBooleanConfig(String key) {
        return appConfigDao.getBoolConfig(key);
    }

    public LiveData<AppIntConfig> getIntConfig(String key) {
        return appConfigDao.getIntConfig(key);
    }

    public void changeAdsConfig(boolean enabled) {
        // Writes only when the setting changes; the stored flag is the negation of enabled, and
        // the LiveData is updated to match.
        if(isAdsEnabled()!=enabled) {
            sharedPreferences.edit().putBoolean(AdsKey, !enabled).apply();
            setAdEnabled(enabled);
        }
    }

    public boolean isAdsEnabled() {
        try {
            // A missing key defaults to false, so ads count as enabled until they are turned off.
            return !sharedPreferences.getBoolean(AdsKey, false);
        }catch(ClassCastException e) {
            sharedPreferences.edit().remove(AdsKey).apply();
            return false;
        }
    }

    public void setAdEnabled(Boolean value) {
        // Updates only the LiveData; changeAdsConfig is what also persists the flag.
        isAdEnabled.setValue(value);
    }

    public MutableLiveData<Boolean> getIsAdEnabled() {
        return isAdEnabled;
    }

    public void setCurrentState(int state) {
        // Unboxes the current value; the constructor seeds it with STATE_MATCHES.
        if(state!=getCurrentStateValue()) {
            currentState.setValue(state);
        }
    }

    public MutableLiveData<Integer> getCurrentState() {
        return this.currentState;
    }

    public Integer getCurrentStateValue() {
        return this.currentState.getValue();
    }

    public void setNavigationTab(TabUI newTab) {
        // Objects.isEquals decides equality; the season, league, rounds and tables setters follow
        // the same pattern.
        if(!Objects.isEquals(newTab, getNavigationTabValue())) {
            navigationTab.setValue(newTab);
        }
    }

    public MutableLiveData<TabUI> getNavigationTab() {
        return this.navigationTab;
    }

    public TabUI getNavigationTabValue() {
        return this.navigationTab.getValue();
    }

    public void setSeasonRounds(SeasonRounds newSeasonRounds) {
        if(!Objects.isEquals(newSeasonRounds,getSeasonRoundsValue())) {
            seasonRounds.setValue(newSeasonRounds);
        }
    }

    public MutableLiveData<SeasonRounds> getSeasonRounds() {
        return this.seasonRounds;
    }

    public SeasonRounds getSeasonRoundsValue() {
        return this.seasonRounds.getValue();
    }

    public void setSeasonTables(SeasonTables newSeasonTables) {
        if(!Objects.isEquals(newSeasonTables, getSeasonTablesValue())) {
            seasonTables.setValue(newSeasonTables);
        }
    }

    public MutableLiveData<SeasonTables> getSeasonTables() {
        return this.seasonTables;
    }

    public SeasonTables getSeasonTablesValue() {
        return this.seasonTables.getValue();
    }

    public void setLeague(League newLeague) {
        if(!Objects.isEquals(newLeague, getLeagueValue())) {
            league.setValue(newLeague);
        }
    }

    public MutableLiveData<League> getLeague() {
        return this.league;
    }

    public League getLeagueValue() {
        return this.league.getValue();
    }

    public void setSeason(Season newSeason) {
        if(!Objects.isEquals(newSeason,getSeasonValue()))
            season.setValue(newSeason);
    }

    public MutableLiveData<Season> getSeason() {
        return season;
    }

    public Season getSeasonValue() {
        return season.getValue();
    }

    public void setCurrentMatch(Integer match) {
        Timber.d("@setCurrentMatch called %d",match);
        // A null match is always set. Otherwise the match is compared with getCurrentMatchValue,
        // which reads an unset value as 0, so setting 0 before any match has been chosen changes
        // nothing.
        if (match == null || match != getCurrentMatchValue()) {
            this.currentMatch.setValue(match);
        }
    }

    public MutableLiveData<Integer> getCurrentMatch() {
        return currentMatch;
    }

    public int getCurrentMatchValue() {
        if(currentMatch.getValue()!=null) {
            return currentMatch.getValue();
        }
        return 0;
    }

    public void setCurrentShareMessage(String message) {
        // An unset message reads as an empty string, so setting an empty string first changes
        // nothing; a null message differs from the empty string and is set.
        if(!getCurrentShareMessageValue().equals(message)) {
            currentShareMessage.setValue(message);
        }
    }

    public MutableLiveData<String> getCurrentShareMessage() {
        return currentShareMessage;
    }

    public String getCurrentShareMessageValue() {
        if(currentShareMessage.getValue()!=null) {
            return currentShareMessage.getValue();
        }
        return "";
    }

    public void putAlarmState(int match_id, int state) {
        SparseIntArray gameAlarms = alarmStates.getValue();
        // SparseIntArray.get returns 0 for an unknown match, so storing state 0 for a new match is
        // skipped. The array is changed in place and then set again so that observers are
        // notified.
        if (gameAlarms != null && gameAlarms.get(match_id) != state) {
            gameAlarms.put(match_id, state);
            alarmStates.setValue(gameAlarms);
        }
    }

    public MutableLiveData<SparseIntArray> getAlarmStates() {
        return this.alarmStates;
    }

    public SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        Timber.d("@onCleared called"+this);
    }
}
