/*
 * Room row holding one localized name of a week within a season, keyed by season_id, week and a
 * language code. equals compares those key fields, with iso_code checked through the parent.
 * isEqualTo also compares the name, so changed text shows up only there.
 */
package com.zallario.fapi.vo.model.names;

import androidx.room.Entity;

import com.zallario.fapi.util.Objects;
import com.zallario.fapi.vo.model.BaseModel;

@Entity(tableName = "week_names",
		primaryKeys = {"season_id", "week", "iso_code"})
public class WeekName extends BaseNames {

	public int season_id;
	public int week;

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof WeekName)) return false;
		WeekName g = (WeekName)o;
		return super.equals(g) &&
				season_id == g.season_id &&
				week == g.week;
	}

	@Override
	public boolean isEqualTo(BaseModel o) {
		if (o == this) return true;
		if (!(o instanceof WeekName)) return false;
		WeekName g = (WeekName)o;
		return Objects.equals(iso_code, g.iso_code) &&
				Objects.equals(name, g.name) &&
				season_id == g.season_id &&
				week == g.week;
	}

	@Override
	public String toString() {
		return iso_code + "=" + name;
	}
}
