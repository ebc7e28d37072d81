/*
 * Holds one row of the lineups list: the names of a home and an away person, and the ISO codes of
 * their nationalities. The flag URLs are not stored. Each getter builds its URL from the current
 * code on every call, so a code set later changes the next URL read.
 */
package com.zallario.fapi.vo.model.ui.lineups;

import com.zallario.fapi.Config;
import com.zallario.fapi.vo.model.ui.IsRow;

/** A line of the lineups list: a home and an away person with their nationalities. */
public class LineupItem implements IsRow {
    /**
     * The two ISO codes have setters but no getters, so they are read only through the two flag
     * URL getters.
     */
    private String homeName, awayName, homeIsoCode, awayIsoCode;

    public String getHomeName() {
        return homeName;
    }

    public void setHomeName(String homeName) {
        this.homeName = homeName;
    }

    public String getAwayName() {
        return awayName;
    }

    public void setAwayName(String awayName) {
        this.awayName = awayName;
    }

    public void setHomeIsoCode(String homeIsoCode) {
        this.homeIsoCode = homeIsoCode;
    }

    public void setAwayIsoCode(String awayIsoCode) {
        this.awayIsoCode = awayIsoCode;
    }

    public String getHomeNatFlagURL() {
        return getFlagURL(homeIsoCode);
    }

    public String getAwayNatFlagURL() {
        return getFlagURL(awayIsoCode);
    }

    // null (no flag) without a nationality.
    private static String getFlagURL(String isoCode) {
        // Both null and "" count as no code. Any other code is formatted into Config.flags_url;
        // e.g. "fr" gives String.format(Config.flags_url, "fr"), the same URL AppDatabaseTest
        // expects for a top scorer.
        return isoCode == null || isoCode.isEmpty() ? null : String.format(Config.flags_url, isoCode);
    }
}
