/*
 * Room entity holding one value per match, partner and type, keyed on all three columns. equals
 * looks only at that key, while isEqualTo also compares bet_value, so two bets with the same key
 * but different values are equal yet not isEqualTo.
 */
package com.zallario.fapi.vo.model;

import androidx.room.Entity;

@Entity(tableName = "bets",
        primaryKeys = {"match_id", "bet_partner", "bet_type"})
public class Bet extends BaseModel {

    public int match_id, bet_partner, bet_type;

    public float bet_value;

    @Override
    public boolean equals(Object o) {
        if(o==this) {
            return true;
        }

        if(!(o instanceof Bet)) {
            return false;
        }

        Bet bet = (Bet)o;

        return bet.match_id == match_id && bet.bet_partner == bet_partner && bet.bet_type == bet_type;
    }

    @Override
    public boolean isEqualTo(BaseModel newItem) {
        if(newItem==this) {
            return true;
        }

        if(!(newItem instanceof Bet)) {
            return false;
        }

        Bet bet = (Bet)newItem;

        // bet_value is compared with float ==, so NaN never matches and 0.0f matches -0.0f.
        return bet.match_id == match_id && bet.bet_partner == bet_partner && bet.bet_type == bet_type &&
                // check remaining properties
                bet.bet_value == bet_value;
    }
}
