/*
 * Room row holding one localized name of an ad, keyed by the ad id and a language code. equals
 * checks only that key (iso_code through the parent, plus adId), while isEqualTo also compares the
 * name text.
 */
package com.zallario.fapi.vo.model.names;

import androidx.room.Entity;

import com.zallario.fapi.util.Objects;
import com.zallario.fapi.vo.model.BaseModel;

@Entity(tableName = "ad_names",
		primaryKeys = {"adId", "iso_code"})
public class AdName extends BaseNames {

	public int adId;

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof AdName)) return false;
		AdName g = (AdName)o;
		return super.equals(g) &&
				adId == g.adId;
	}

	@Override
	public boolean isEqualTo(BaseModel o) {
		if (o == this) return true;
		if (!(o instanceof AdName)) return false;
		AdName g = (AdName)o;
		return Objects.equals(iso_code, g.iso_code) &&
				Objects.equals(name, g.name) &&
				adId == g.adId;
	}

	@Override
	public String toString() {
		return iso_code + "=" + name;
	}
}
