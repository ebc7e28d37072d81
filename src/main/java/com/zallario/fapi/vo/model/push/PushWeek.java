/*
 * Room row linking a push group to a week, with the pair as its primary key. equals and isEqualTo
 * compare exactly these two fields, so for this type they always agree.
 */
package com.zallario.fapi.vo.model.push;

import androidx.room.Entity;

import com.zallario.fapi.vo.model.BaseModel;

@Entity(tableName = "push_weeks",
		primaryKeys = {"push_group", "week"})
public class PushWeek extends BaseModel {

	public int push_group;
	public int week;

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof PushWeek)) return false;
		PushWeek pushWeek = (PushWeek)o;
		return push_group == pushWeek.push_group && week == pushWeek.week;
	}

	@Override
	public boolean isEqualTo(BaseModel o) {
		if (o == this) return true;
		if (!(o instanceof PushWeek)) return false;
		PushWeek pushWeek = (PushWeek)o;
		return push_group == pushWeek.push_group && week == pushWeek.week;
	}
}
