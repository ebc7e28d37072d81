/*
 * Builds the subscription JSON on the disk executor and sends it with a blocking Retrofit call.
 * The last accepted text is kept in shared preferences to skip repeats. buildSubscription reads
 * three sources: fixed settings, the push groups from PushGroupDao, and preference keys matched by
 * two patterns for team switches and tapped matches. Sorted preferences and a groups object in
 * insertion order make the same inputs give the same text, which the SENT_CONFIG comparison relies
 * on.
 */
package com.zallario.fapi.viewmodels;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zallario.fapi.AndroidApplication;
import com.zallario.fapi.AppExecutors;
import com.zallario.fapi.Config;
import com.zallario.fapi.R;
import com.zallario.fapi.api.ApiService;
import com.zallario.fapi.db.dao.push.PushGroupDao;
import com.zallario.fapi.util.Screen;
import com.zallario.fapi.vo.model.push.PushGroup;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Response;
import timber.log.Timber;

/**
 * Tells the server which pushes this device wants. The subscription is built from the FCM token
 * ("FCMToken", stored by PushReceiver), the push preferences and the push groups:
 * <pre>
 * {"token": "...", "app_id": 1, "lang": "en", "enabled": true, "sound": true,
 *  "groups": [{"id": 1, "on": true, "teams": {"101": false}}],
 *  "matches": {"2001": true},
 *  "screen": {"w": 1080, "h": 1920}}
 * </pre>
 * "teams" holds the teams switched in the settings, "matches" the matches whose alarm was
 * tapped. Once the server accepts it, it is kept as "SENT_CONFIG", and the same subscription is
 * not sent again.
 */
@Singleton
public class FCMViewModel extends ViewModel {

    /**
     * The whole key must match: push_cmd_3_101 gives group 3 and team 101.
     */
    private static final Pattern TEAM_KEY = Pattern.compile("push_cmd_(\\d+)_(\\d+)");
    /**
     * c_match_2001 gives match 2001. The flag itself is read from match_2001, not from this key's
     * value.
     */
    private static final Pattern MATCH_KEY = Pattern.compile("c_match_(\\d+)");

    private final AndroidApplication application;
    private final AppExecutors appExecutors;
    private final PushGroupDao pushGroupDao;
    private final ApiService apiService;
    private final Screen screen;
    private final SharedPreferences sharedPreferences;

    @Inject
    FCMViewModel(AndroidApplication application, AppExecutors appExecutors, PushGroupDao pushGroupDao,
                 ApiService apiService, Screen screen, SharedPreferences sharedPreferences) {
        this.application = application;
        this.appExecutors = appExecutors;
        this.pushGroupDao = pushGroupDao;
        this.apiService = apiService;
        this.screen = screen;
        this.sharedPreferences = sharedPreferences;
    }

    /** Sends the subscription if it differs from the one the server has. */
    public void saveToken() {
        send(false);
    }

    /** Sends the subscription again, even an unchanged one. */
    public void onRefreshCall() {
        send(true);
    }

    private void send(boolean always) {
        String token = sharedPreferences.getString("FCMToken", "");
        // With an empty or missing token nothing is built or sent.
        if (token.isEmpty()) return;
        // The DAO read and the blocking execute both run on the disk executor, off the calling
        // thread.
        appExecutors.diskIO().execute(() -> {
            String subscription = buildSubscription(token);
            // The whole text is compared, so a change in any field, the token or the screen size
            // included, counts as a new subscription.
            if (!always && subscription.equals(sharedPreferences.getString("SENT_CONFIG", null))) return;
            try {
                int appId = application.getResources().getInteger(R.integer.app_id);
                Response<String> response = apiService.sendSubscription(appId, subscription).execute();
                // A refused response or an IOException leaves SENT_CONFIG unchanged, so the next
                // saveToken sends again.
                if (response.isSuccessful()) {
                    sharedPreferences.edit().putString("SENT_CONFIG", subscription).apply();
                }
            } catch (IOException e) {
                Timber.tag(Config.NETWORK_TAG).d(e, "subscription not sent");
            }
        });
    }

    private String buildSubscription(String token) {
        // sorted, so that the same settings give the same text
        Map<String, ?> preferences = new TreeMap<>(sharedPreferences.getAll());
        JsonObject subscription = new JsonObject();
        subscription.addProperty("token", token);
        subscription.addProperty("app_id", application.getResources().getInteger(R.integer.app_id));
        subscription.addProperty("lang", Config.getCurrentLocale());
        subscription.addProperty("enabled", sharedPreferences.getBoolean(Config.PUSH_PREFERENCES_KEY_1, true));
        subscription.addProperty("sound", Config.isPushSoundOn(application));

        JsonObject groups = new JsonObject();
        for (PushGroup group : pushGroupDao.getData()) {
            JsonObject json = new JsonObject();
            json.addProperty("id", group.id);
            // The preference key comes from the group id; the group's own isOn is the default when
            // no preference is stored.
            json.addProperty("on", sharedPreferences.getBoolean(String.format(Config.PUSH_PREFERENCES_KEY_2, group.id), group.isOn));
            json.add("teams", new JsonObject());
            // Keyed by the id as a string so that team preferences can find their group. A
            // repeated id replaces the earlier entry.
            groups.add(String.valueOf(group.id), json);
        }
        JsonObject matches = new JsonObject();
        for (Map.Entry<String, ?> preference : preferences.entrySet()) {
            Matcher team = TEAM_KEY.matcher(preference.getKey());
            Matcher match = MATCH_KEY.matcher(preference.getKey());
            // Switches for groups the DAO did not return, and values that are not Boolean, are
            // skipped.
            if (team.matches() && groups.has(team.group(1)) && preference.getValue() instanceof Boolean) {
                groups.getAsJsonObject(team.group(1)).getAsJsonObject("teams").addProperty(team.group(2), (Boolean) preference.getValue());
            } else if (match.matches()) {
                // A tapped match counts as on unless its match_ preference is set to false.
                matches.addProperty(match.group(1), sharedPreferences.getBoolean("match_" + match.group(1), true));
            }
        }
        JsonArray groupList = new JsonArray();
        // JsonObject keeps insertion order, so the array follows the order the DAO returned the
        // groups in.
        for (String id : groups.keySet()) groupList.add(groups.get(id));
        subscription.add("groups", groupList);
        subscription.add("matches", matches);

        JsonObject size = new JsonObject();
        size.addProperty("w", screen.getWIDTH());
        size.addProperty("h", screen.getHEIGHT());
        subscription.add("screen", size);
        return subscription.toString();
    }
}
