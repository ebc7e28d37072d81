/*
 * Room row holding one localized name of a push group, keyed by push_group and a language code.
 * equals matches by that key alone, with iso_code checked through the parent. isEqualTo also
 * requires the same name, so a row whose text changed still equals its old copy.
 */
package com.zallario.fapi.vo.model.names;

import androidx.room.Entity;

import com.zallario.fapi.util.Objects;
import com.zallario.fapi.vo.model.BaseModel;

@Entity(tableName = "push_group_names",
		primaryKeys = {"push_group", "iso_code"})
public class PushGroupName extends BaseNames {

	public int push_group;

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof PushGroupName)) return false;
		PushGroupName g = (PushGroupName)o;
		return super.equals(g) &&
				push_group == g.push_group;
	}

	@Override
	public boolean isEqualTo(BaseModel o) {
		if (o == this) return true;
		if (!(o instanceof PushGroupName)) return false;
		PushGroupName g = (PushGroupName)o;
		return Objects.equals(iso_code, g.iso_code) &&
				Objects.equals(name, g.name) &&
				push_group == g.push_group;
	}

	@Override
	public String toString() {
		return iso_code + "=" + name;
	}
}
