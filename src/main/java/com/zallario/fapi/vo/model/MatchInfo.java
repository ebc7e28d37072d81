/*
 * Room entity holding per-match details for home and away sides, such as formations, managers,
 * referee and shirt text colours, plus a lineups count and a link. equals identifies a row by
 * season_id and match_id. isEqualTo also compares lineups and each string field, so a refreshed
 * copy with any changed detail counts as different content. toString prints only the match id and
 * the link.
 */
package com.zallario.fapi.vo.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;

import com.zallario.fapi.util.Objects;

/**
 * The key is (season_id, match_id), and match_id is unique as well. season_id must point at an
 * existing season. No onDelete action is declared, so deleting a season does not remove these rows.
 */
@Entity(tableName = "matches_info",
        primaryKeys = {"season_id", "match_id"},
        indices = {@Index(value = "match_id", unique = true)},
        foreignKeys = {@ForeignKey(entity = Season.class, parentColumns = "id", childColumns = "season_id")})
public class MatchInfo extends BaseModel {
    public int season_id, match_id, lineups;
    // The annotation covers every string field in this declaration, so each of those columns gets
    // the SQL default '' when a row is inserted without it.
    @ColumnInfo(defaultValue = "''")
    public String link, venue, home_formation, away_formation, home_manager, away_manager, referee, home_manager_nat, away_manager_nat, referee_nat, shirt_name,
    home_shirt_text_color_p, away_shirt_text_color_p, home_shirt_text_color_g, away_shirt_text_color_g;

    @Override
    public boolean equals(Object o) {
        if(o==this) {
            return true;
        }

        if(!(o instanceof MatchInfo)) {
            return false;
        }

        MatchInfo mi = (MatchInfo)o;

        return mi.season_id == season_id && mi.match_id == match_id;
    }

    @Override
    public boolean isEqualTo(BaseModel newItem) {
        if(newItem==this) {
            return true;
        }

        if(!(newItem instanceof MatchInfo)) {
            return false;
        }

        MatchInfo mi = (MatchInfo)newItem;

        // The key fields are checked first, so objects for different matches are rejected before
        // any string is compared.
        return mi.season_id == season_id && mi.match_id == match_id &&
                // check remaining properties
                mi.lineups == lineups && Objects.equals(link, mi.link) && Objects.equals(venue, mi.venue)
                && Objects.equals(home_formation, mi.home_formation) && Objects.equals(away_formation, mi.away_formation) &&
                Objects.equals(home_manager, mi.home_manager) && Objects.equals(away_manager, mi.away_manager) && Objects.equals(referee, mi.referee) &&
                Objects.equals(home_manager_nat, mi.home_manager_nat) && Objects.equals(away_manager_nat, mi.away_manager_nat) && Objects.equals(referee_nat, mi.referee_nat) &&
                Objects.equals(shirt_name, mi.shirt_name) && Objects.equals(home_shirt_text_color_p, mi.home_shirt_text_color_p) && Objects.equals(away_shirt_text_color_p, mi.away_shirt_text_color_p) &&
                Objects.equals(home_shirt_text_color_g, mi.home_shirt_text_color_g) && Objects.equals(away_shirt_text_color_g, mi.away_shirt_text_color_g);
    }

    @NonNull
    @Override
    public String toString() {
        // Only match_id and link appear here; the other fields are left out of log output.
        return match_id + "=" + link;
    }
}
