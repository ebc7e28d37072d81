/*
 * Room row holding one localized name of a command, keyed by command_id and a language code.
 * equals matches rows by that key alone, with the language code checked in the parent. isEqualTo
 * also requires the same name, so two versions of one row are equal but not isEqualTo.
 */
package com.zallario.fapi.vo.model.names;

import androidx.room.Entity;

import com.zallario.fapi.util.Objects;
import com.zallario.fapi.vo.model.BaseModel;

@Entity(tableName = "command_names",
		primaryKeys = {"command_id", "iso_code"})
public class CommandName extends BaseNames {

	public int command_id;

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof CommandName)) return false;
		CommandName g = (CommandName)o;
		return super.equals(g) &&
				command_id == g.command_id;
	}

	@Override
	public boolean isEqualTo(BaseModel o) {
		if (o == this) return true;
		if (!(o instanceof CommandName)) return false;
		CommandName g = (CommandName)o;
		return Objects.equals(iso_code, g.iso_code) &&
				Objects.equals(name, g.name) &&
				command_id == g.command_id;
	}

	@Override
	public String toString() {
		return iso_code + "=" + name;
	}
}
