/*
 * Room relation result that joins a push command row with its command records and per-language
 * names, then derives display data from them: a local logo resource, a remote image URL and a name
 * picked by language. For international commands the picked name is a country code (per the
 * existing comment) and is turned into a country name in the default locale, with a few extra
 * codes mapped to string resources.
 */
package com.zallario.fapi.vo.model.ui.settings;

import android.content.Context;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.zallario.fapi.Config;
import com.zallario.fapi.R;
import com.zallario.fapi.util.Functions;
import com.zallario.fapi.vo.model.Command;
import com.zallario.fapi.vo.model.names.CommandName;
import com.zallario.fapi.vo.model.push.PushCommand;

import java.util.List;
import java.util.Locale;

public class PushCommandSelect {
    @Embedded
    public PushCommand pushCommand;
    @Relation(parentColumn = "command_id", entityColumn = "id")
    public List<Command> command;
    @Relation(parentColumn = "command_id", entityColumn = "command_id")
    public List<CommandName> names;

    @Override
    public String toString() {
        // Reads the first command directly, so an empty command list throws here, unlike the
        // guarded getters below.
        return getID() + ": international=" + command.get(0).international +"\n\t"+ names.toString() + "\n";
    }

    public int getID() {
        return pushCommand.command_id;
    }

    public int getLocalLogoResId(Context context) {
        // Resolves a drawable by name built from the command id, e.g. id 42 looks up "logo_42".
        return Functions.getImageFromDrawable(context, "logo_" + pushCommand.command_id);
    }

    public String getLogo() {
        if (command != null && command.size() > 0 && command.get(0) != null) {
            return command.get(0).getLogo();
        }
        return "";
    }

    public String getCommandURL() {
        // Config.images_url is used as a format string; without a command the empty logo string is
        // substituted.
        return String.format(Config.images_url, getLogo());
    }

    protected boolean isInternational() {
        if (command != null && command.size() > 0 && command.get(0) != null) {
            return command.get(0).international;
        }
        return false;
    }

    public String getName(Context context) {
        String result = "";
        // A "zz" or current-locale name wins and stops the loop; otherwise the first "en" name is
        // kept. E.g. names en, de with locale fr yields the en name, or "" if none match.
        for (CommandName n : names) {
            if (n.iso_code.equals("zz")) {
                result = n.name;
                break;
            } else if (n.iso_code.equals(Config.getCurrentLocale())) {
                result = n.name;
                break;
            } else if (result.isEmpty()) {
                if (n.iso_code.equals("en")) {
                    result = n.name;
                }
            }
        }

        if (isInternational()) {
            // international names hold a country code; show it as a localized country name
            Locale locale = Locale.getDefault();
            String localeName = result;
            // Exact match against every ISO country code; unmatched values stay as the raw code.
            for (String cc : Locale.getISOCountries()) {
                Locale l = new Locale("", cc);
                if (l.getCountry().equals(localeName)) {
                    localeName = l.getDisplayCountry(locale);
                    break;
                }
            }
            // These codes are not in the ISO list, so they reach these checks unchanged and map to
            // string resources.
            if (localeName.equals("XW")) {
                localeName = context.getResources().getString(R.string.COUNTRY_XW);
            }
            if (localeName.equals("XE")) {
                localeName = context.getResources().getString(R.string.COUNTRY_XE);
            }
            if (localeName.equals("XS")) {
                localeName = context.getResources().getString(R.string.COUNTRY_XS);
            }
            if (localeName.equals("XI")) {
                localeName = context.getResources().getString(R.string.COUNTRY_XI);
            }
            if (localeName.equals("XK")) {
                localeName = context.getResources().getString(R.string.COUNTRY_XK);
            }
            return localeName;
        }
        return result;
    }
}
