/*
 * Room row holding one localized text for a table at a given position, keyed by table_id, position
 * and a language code. equals compares just these three key fields, with the code checked through
 * the parent. isEqualTo also requires the same name, so edited text is caught only there.
 */
package com.zallario.fapi.vo.model.names;

import androidx.room.Entity;

import com.zallario.fapi.util.Objects;
import com.zallario.fapi.vo.model.BaseModel;

@Entity(tableName = "tables_descriptions",
		primaryKeys = {"table_id", "position", "iso_code"})
public class TableDescription extends BaseNames {

	public int table_id;
	public int position;

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof TableDescription)) return false;
		TableDescription g = (TableDescription)o;
		return super.equals(g) &&
				table_id == g.table_id &&
				position == g.position;
	}


	@Override
	public boolean isEqualTo(BaseModel o) {
		if (o == this) return true;
		if (!(o instanceof TableDescription)) return false;
		TableDescription g = (TableDescription)o;
		return Objects.equals(iso_code, g.iso_code) &&
				Objects.equals(name, g.name) &&
				table_id == g.table_id &&
				position == g.position;
	}


	@Override
	public String toString() {
		return iso_code + "=" + name;
	}
}
