/*
 * Builds the notification settings screen: static entries from pref_general, then one category per
 * push group from SettingsViewModel, each with an on/off switch and, for some groups, a checkbox
 * per command, then an about category with the version entry. The group load starts 300 ms after
 * onActivityCreated by sending an empty Bundle, and every later list rebuilds the groups. Each
 * preference change schedules an FCM token save half a second later. From API 33 the
 * POST_NOTIFICATIONS permission is checked on resume, stored in AppConfig and used to enable or
 * disable stored preferences.
 */
package com.zallario.fapi.ui.fragments;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.SparseArray;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.CheckBoxPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreference;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zallario.fapi.AppConfig;
import com.zallario.fapi.R;
import com.zallario.fapi.di.Injectable;
import com.zallario.fapi.ui.dialogs.DevSettingsDialog;
import com.zallario.fapi.util.Functions;
import com.zallario.fapi.util.comparators.PushCommandsComparator;
import com.zallario.fapi.viewmodels.FCMViewModel;
import com.zallario.fapi.viewmodels.SettingsViewModel;
import com.zallario.fapi.vo.model.ui.settings.PushCommandSelect;
import com.zallario.fapi.vo.model.ui.settings.PushGroupUI;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class SettingsFragment extends PreferenceFragmentCompat implements Injectable {
    private SettingsViewModel settingsViewModel;
    private FCMViewModel fcmViewModel;
    private int iconSize = 0;
    /**
     * Keys of the group categories added by the last load, under indexes 0..n-1, so
     * refreshPushGroups can remove them before the next load.
     */
    private SparseArray<String> pushCategories = new SparseArray<>();
    /**
     * Formatted with the app id resource and the push group id to fetch a group icon.
     */
    private static final String images_url = "https://images.example/api/images/pushGroups/%d_%d.png";
    /**
     * Taps on the version entry needed before the developer dialog opens; the current count is
     * reset in onActivityCreated.
     */
    private final int devOptionsUnlockCount = 10;
    private int devOptionsUnlockCurrentCount = 0;
    private MaterialDialog devOptionsDialog = null;

    @Inject
    AppConfig appConfig;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A new activity starts the unlock count over and forgets any earlier dialog.
        devOptionsUnlockCurrentCount = 0;
        devOptionsDialog = null;
        ViewModelProvider provider = new ViewModelProvider(this, viewModelFactory);
        settingsViewModel = provider.get(SettingsViewModel.class);
        fcmViewModel = provider.get(FCMViewModel.class);
        settingsViewModel.getLiveData().observe(this, observer);
        pushCategories = new SparseArray<>();
        // 32 dp in pixels; the loaded icons are scaled to this square size.
        iconSize = Functions.dpToPx(getContext(), 32.0f);
        new Handler().postDelayed(() -> settingsViewModel.setNewParams(new Bundle()), 300);
    }

    /**
     * On API 33 and later each rebuilt screen is enabled or disabled again from the stored
     * permission state.
     */
    private Observer<List<PushGroupUI>> observer = pushGroupsUI -> {
        if (pushGroupsUI != null) {
            refreshPushGroups(pushGroupsUI);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                updatePermissionState();
            }
        }
    };

    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    private void checkNotificationPermission() {
        boolean isGranted = ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED;
        appConfig.setNotificationPermissionGranted(isGranted);
        updatePermissionState();
    }

    /**
     * Only preferences whose keys already hold a value in shared preferences are toggled; entries
     * never written keep their current enabled state.
     */
    private void updatePermissionState() {
        if (appConfig != null) {
            PreferenceScreen screen = getPreferenceScreen();
            boolean isGranted = appConfig.isNotificationPermissionGranted();
            for (String key : screen.getSharedPreferences().getAll().keySet()) {
                Preference preference = findPreference(key);
                if (preference != null) {
                    preference.setEnabled(isGranted);
                }
            }
        }
    }

    private void refreshPushGroups(List<PushGroupUI> pushGroups) {
        PreferenceScreen preferenceScreen = getPreferenceScreen();
        PreferenceCategory category;
        // Removes the categories added by a previous load before the groups are added again.
        if (pushCategories.size() > 0) {
            // Looks each stored key up on the screen, so a category already removed elsewhere is
            // skipped rather than failing.
            for (int i = 0; i < pushCategories.size(); i++) {
                category = preferenceScreen.findPreference(pushCategories.get(i));
                if (category != null) {
                    preferenceScreen.removePreference(category);
                }
            }
            pushCategories.clear();
        }
        for (PushGroupUI groupUI : pushGroups) {
            addPushGroup(groupUI);
        }
        // The about category is removed and added again after the groups, which keeps it last on
        // the screen.
        category = preferenceScreen.findPreference("about");
        if (category != null) {
            preferenceScreen.removePreference(category);
        }
        category = new PreferenceCategory(preferenceScreen.getContext());
        category.setKey("about");
        category.setTitle(preferenceScreen.getContext().getString(R.string.Settings_About));
        preferenceScreen.addPreference(category);

        Preference preference = new Preference(preferenceScreen.getContext());
        preference.setTitle(R.string.Settings_Version);
        preference.setSummary("4.4.9");
        // Tapping the version entry often enough opens the developer settings
        preference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // Example: taps 1 to 9 only count; tap 10 shows the toast and opens the dialog;
                // every later tap dismisses the open dialog and opens a new one without another
                // toast.
                devOptionsUnlockCurrentCount++;
                if (devOptionsUnlockCurrentCount >= devOptionsUnlockCount) {
                    if (devOptionsUnlockCurrentCount == devOptionsUnlockCount) {
                        Toast.makeText(preferenceScreen.getContext(), "Developer options is enabled", Toast.LENGTH_SHORT).show();
                    }
                    if (devOptionsDialog != null) {
                        devOptionsDialog.dismiss();
                        devOptionsDialog = null;
                    }
                    devOptionsDialog = DevSettingsDialog.showDialog(preferenceScreen.getContext());
                }
                // Returning false leaves the click to the default preference handling.
                return false;
            }
        });
        category.addPreference(preference);
    }

    /**
     * Adds one category keyed by the group id and records that key for removal on the next reload.
     */
    private void addPushGroup(PushGroupUI groupUI) {
        PreferenceScreen preferenceScreen = getPreferenceScreen();
        PreferenceCategory category = new PreferenceCategory(preferenceScreen.getContext());
        category.setKey(String.valueOf(groupUI.pushGroup.id));
        category.setTitle(R.string.teams_select);
        preferenceScreen.addPreference(category);
        pushCategories.put(pushCategories.size(), String.valueOf(groupUI.pushGroup.id));

        SwitchPreference preference = new SwitchPreference(category.getContext());
        preference.setTitle(groupUI.getName());
        // The group's isOn flag is used only as a default, so an already stored value for this key
        // wins.
        preference.setDefaultValue(groupUI.pushGroup.isOn);
        preference.setKey(String.format("push_group_%d", groupUI.pushGroup.id));
        preference.setOnPreferenceChangeListener(changeListener);
        // The launcher icon stays until the remote group image loads and replaces it.
        preference.setIcon(R.mipmap.ic_launcher);
        String url = String.format(images_url, preferenceScreen.getContext().getResources().getInteger(R.integer.app_id), groupUI.pushGroup.id);
        Glide
                .with(this)
                .asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Scaled without keeping the aspect ratio to iconSize by iconSize pixels.
                        Bitmap bitmap = Bitmap.createScaledBitmap(resource, iconSize, iconSize, false);
                        preference.setIcon(new BitmapDrawable(getResources(), bitmap));
                    }
                });
        category.addPreference(preference);
        // The switch becomes dependent on the enable_notifications preference once it is in the
        // hierarchy.
        preference.setDependency("enable_notifications");

        if (groupUI.pushGroup.hasCommandsSelector && groupUI.commands != null) {
            // Sorts the group's command list in place before the checkboxes are added in that
            // order.
            Collections.sort(groupUI.commands, new PushCommandsComparator(getContext()));
            for (PushCommandSelect pushCommandSelect : groupUI.commands) {
                CheckBoxPreference cmdPreference = new CheckBoxPreference(category.getContext());
                int localResId = pushCommandSelect.getLocalLogoResId(getContext());
                // A result of 0 falls back to the remote logo, with an empty drawable holding the
                // space until it loads.
                if (localResId == 0) {
                    cmdPreference.setIcon(R.drawable.empty);
                    Glide
                            .with(this)
                            .asBitmap()
                            .load(pushCommandSelect.getCommandURL())
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    Bitmap bitmap = Bitmap.createScaledBitmap(resource, iconSize, iconSize, false);
                                    cmdPreference.setIcon(new BitmapDrawable(getResources(), bitmap));
                                }
                            });
                } else {
                    cmdPreference.setIcon(localResId);
                }
                cmdPreference.setOnPreferenceChangeListener(changeListener);
                cmdPreference.setTitle(pushCommandSelect.getName(getContext()));
                cmdPreference.setDefaultValue(true);
                // Keyed by group id and command id; each checkbox defaults to checked and depends
                // on its group's switch.
                cmdPreference.setKey(String.format("push_cmd_%d_%d", groupUI.pushGroup.id, pushCommandSelect.getID()));
                category.addPreference(cmdPreference);
                cmdPreference.setDependency(String.format("push_group_%d", groupUI.pushGroup.id));
            }
        }
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(R.xml.pref_general);
        // Change listeners reach only entries whose keys already hold stored values.
        for (String key : getPreferenceScreen().getSharedPreferences().getAll().keySet()) {
            Preference preference = findPreference(key);
            if (preference != null) {
                preference.setOnPreferenceChangeListener(changeListener);
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            updatePermissionState();
        }
    }

    private Preference.OnPreferenceChangeListener changeListener = new Preference.OnPreferenceChangeListener() {
        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            // Returning true lets the new value be stored, and the token save runs half a second
            // after that; each change schedules its own save.
            new Handler().postDelayed(() -> fcmViewModel.saveToken(), 500);
            return true;
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        // The developer dialog is closed when the screen leaves the foreground.
        if (devOptionsDialog != null) {
            devOptionsDialog.dismiss();
            devOptionsDialog = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rechecked on every resume so a permission granted or revoked in system settings is
        // reflected when the screen comes back.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            checkNotificationPermission();
        }
    }
}
