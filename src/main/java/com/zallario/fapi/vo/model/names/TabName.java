/*
 * Room row holding one localized name of a tab, keyed by tab_id and a language code. equals
 * compares only that key, with iso_code checked through the parent, while isEqualTo also compares
 * the name text.
 */
package com.zallario.fapi.vo.model.names;

import androidx.room.Entity;

import com.zallario.fapi.util.Objects;
import com.zallario.fapi.vo.model.BaseModel;

@Entity(tableName = "tab_names",
		primaryKeys = {"tab_id", "iso_code"})
public class TabName extends BaseNames {

	public int tab_id;

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof TabName)) return false;
		TabName g = (TabName)o;
		return super.equals(g) &&
				tab_id == g.tab_id;
	}

	@Override
	public boolean isEqualTo(BaseModel o) {
		if (o == this) return true;
		if (!(o instanceof TabName)) return false;
		TabName g = (TabName)o;
		return Objects.equals(iso_code, g.iso_code) &&
				Objects.equals(name, g.name) &&
				tab_id == g.tab_id;
	}

	@Override
	public String toString() {
		return iso_code + "=" + name;
	}
}
