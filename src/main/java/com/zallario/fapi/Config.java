package com.zallario.fapi;

import android.content.Context;
import android.preference.PreferenceManager;

import com.zallario.fapi.ui.dialogs.DevSettingsEnum;
import com.zallario.fapi.vo.model.Fixture;
import com.zallario.fapi.vo.model.config.BaseAbstractConfig;
import com.zallario.fapi.vo.model.push.PushGroup;
import com.zallario.fapi.vo.model.ui.FromPush;

import java.util.Locale;

public class Config {

    public static final FromPush fromPush =  new FromPush(0, 0, 0,0, 0);
    public static int updateTime = 2000;
    public static int updateHelperTime = 1000 * 30;
    public static boolean noLogos = false;

    public static final int STATE_MATCHES = 1, STATE_TABLE = 2, STATE_TOP_SCORERS = 3, STATE_OPEN_MATCH = 4, STATE_TODAY_MATCHES = 5;

    /**
     * These private codes are what getAlarmStateForMatch and clickOnMatchAlarm return, so callers
     * only ever see the raw values 1, 2 and 3.
     */
    private static final int ALARM_STATE_GONE = 1, ALARM_STATE_DISABLED = 2, ALARM_STATE_ENABLED = 3;

    public static final String
            PUSH_PREFERENCES_KEY_1 = "enable_notifications",
            PUSH_PREFERENCES_KEY_2 = "push_group_%d",
            PUSH_PREFERENCES_KEY_6 = "push_cmd_%d_%d";

    private static final String
            PUSH_PREFERENCES_KEY_4 = "match_%d",
            PUSH_PREFERENCES_KEY_5 = "c_match_%d";

    public static final String
            default_lang = "en",
            PUSH_SUBSCRIPTION_DISABLE = "notifications",
            international_iso_code = "zz";

    public static final String bet_url = "https://api.sports-data.example/bookmaker.php?b=%d";

    public static String
            images_url = "https://f.sports-data.example/api/images/commands/%s.png",
            shirts_images_url = "https://f.sports-data.example/api/images/commands/shirts/%d.png",
            flags_url = "https://f.sports-data.example/api/images/flags/%s.png",
            privacy_url = "https://sports-data.example/privacy"
    ;

    public static final String
            BILLING_TAG = "BillingLogs",
            NETWORK_TAG = "NetworkLogs";


    public static String getCurrentLocale() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * A null config gives the default; a present config's value is returned as is, even when that
     * value is null.
     */
    public static <T> T getValueFromConfig(BaseAbstractConfig<T> baseAbstractConfig, T defaultValue) {
        return baseAbstractConfig == null ? defaultValue : baseAbstractConfig.getValue();
    }

    public static int getIntConfig(Context context, String key, int defaultValue){
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, defaultValue);
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so
     * an immediate read sees the new value.
     */
    public static void putIntConfig(Context context, String key, int value){
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(key,value).apply();
    }

    public static Boolean getBooleanConfig(Context context, String key, boolean defaultValue){
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defaultValue);
    }

    public static Boolean hasConfig(Context context, String key){
        return PreferenceManager.getDefaultSharedPreferences(context).contains(key);
    }

    public static void putBooleanConfig(Context context, String key, boolean value){
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key,value).apply();
    }

    public static Boolean isPushSoundOn(Context context) {
        return getBooleanConfig(context,"push_sound", true);
   }
    public static Boolean getDevConfigValue(Context context, DevSettingsEnum devSetting) {
        return Config.getBooleanConfig(context, devSetting.getSettingsKey(), devSetting.getDefaultValue());
    }

    /* GONE when no alarm applies; otherwise ENABLED or DISABLED, decided by a per-match override if the match was clicked, else by the push group and team settings */

    public static int getAlarmStateForMatch(Context context, Fixture match, PushGroup group) {
        // Any null argument or one of these three status values hides the alarm before any
        // preference is read.
        if(group == null || match == null || context == null || match.status == -3 || match.status == -7 || match.status == -8)
            return ALARM_STATE_GONE;

        // The master switch counts as on until it has been stored.
        if(!getBooleanConfig(context, PUSH_PREFERENCES_KEY_1, true))
            return ALARM_STATE_GONE; // no notifications enabled in settings -> GONE

        // Once the match has been clicked, only the per-match flag decides, and it counts as
        // enabled until stored; match 42 reads "c_match_42", then "match_42".
        boolean enabledByClickMatch = getBooleanConfig(context, String.format(PUSH_PREFERENCES_KEY_5, match.id), false);

        if(enabledByClickMatch) {
            boolean enabledMatchForMatch = getBooleanConfig(context, String.format(PUSH_PREFERENCES_KEY_4, match.id), true);
            if(enabledMatchForMatch) {
            return ALARM_STATE_ENABLED;
            } else {
                return ALARM_STATE_DISABLED;
            }
        } else {
            // Otherwise the group flag must be on, and then either team's flag is enough; group 3
            // with teams 10 and 20 reads "push_cmd_3_10" and "push_cmd_3_20". Unset flags fall
            // back to group.isOn.
            boolean enabledByClickCommand = getBooleanConfig(context, String.format(PUSH_PREFERENCES_KEY_2, group.id), group.isOn);
            if(enabledByClickCommand) {
                boolean enabledMatchForCommandLocal = getBooleanConfig(context, String.format(PUSH_PREFERENCES_KEY_6,group.id, match.local_command), group.isOn);
                boolean enabledMatchForCommandExt = getBooleanConfig(context, String.format(PUSH_PREFERENCES_KEY_6,group.id, match.visitor_command), group.isOn);
                if (enabledMatchForCommandLocal || enabledMatchForCommandExt) {
                    return ALARM_STATE_ENABLED;
                } else {
                    return ALARM_STATE_DISABLED;
                }
            } else {
                return ALARM_STATE_DISABLED;
            }
        }
    }

    /**
     * Toggles against the current state. From GONE only the click marker is written, so once the
     * alarm applies again the absent per-match flag reads as ENABLED.
     */
    public static int clickOnMatchAlarm(Context context, Fixture match, PushGroup group) {
        if(group == null || match == null || context == null) return ALARM_STATE_GONE;

        int prevState = getAlarmStateForMatch(context,match,group);

        putBooleanConfig(context, String.format(PUSH_PREFERENCES_KEY_5, match.id), true);
        if(prevState == ALARM_STATE_ENABLED) {
            putBooleanConfig(context, String.format(PUSH_PREFERENCES_KEY_4, match.id), false);
        } else if(prevState == ALARM_STATE_DISABLED) {
            putBooleanConfig(context, String.format(PUSH_PREFERENCES_KEY_4, match.id), true);
        }

        return getAlarmStateForMatch(context, match, group);
    }

}
