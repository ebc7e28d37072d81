/*
 * Room relation result that gathers a tab row with its localized names, its league's seasons, its
 * tables and its weeks, and answers name and season lookups over those lists. Every lookup walks a
 * list in order, so the list must be non-null before the call.
 */
package com.zallario.fapi.vo.model.navigation;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.zallario.fapi.Config;
import com.zallario.fapi.vo.model.BaseModel;
import com.zallario.fapi.vo.model.Season;
import com.zallario.fapi.vo.model.Tab;
import com.zallario.fapi.vo.model.TabsTable;
import com.zallario.fapi.vo.model.TabsWeek;
import com.zallario.fapi.vo.model.names.TabName;

import java.util.List;

/** Содержит данные по какому-то табу. */
public class TabUI extends BaseModel implements Cloneable {

	@Embedded
	public Tab tab;
	@Relation(parentColumn = "id", entityColumn = "tab_id")
	public List<TabName> tabNames;
	@Relation(parentColumn = "league_id", entityColumn = "league_id")
	public List<Season> tabSeasons; // все сезоны, для которых могут использоваться таб
	@Relation(parentColumn = "id", entityColumn = "tab")
	public List<TabsTable> tabsTables; // таблицы данного таба
	@Relation(parentColumn = "id", entityColumn = "tab")
	public List<TabsWeek> tabsWeeks; // недели таба


	/** Получение названия таба. */
	public String getTabName() {
		// Returns the first name whose code equals the current locale. Otherwise it returns the
		// first "en" entry seen during the scan, or "" when there is none. For example, locale
		// "de" with entries en=Cup then de=Pokal gives Pokal, because the loop keeps going after
		// storing Cup.
		String rn = "";
		for (TabName tn : tabNames) {
			if (tn.iso_code.equals(Config.getCurrentLocale())) {
				return tn.name;
			} else if (rn.isEmpty() && tn.iso_code.equals("en")) { // если не нашли локаль в списке, берем английскую
				rn = tn.name;
			}
		}
		return rn;
	}


	/** Получение данных по сезону для текущего таба. */
	public Season getDefaultSeason() {
		// Season whose id matches the tab's own season_id, or null when this league's list does
		// not contain it.
		for (Season s : tabSeasons) {
			if (tab.season_id == s.id) {
				return s;
			}
		}
		return null;
	}


	/** Получение данных по сезону по его id. */
	public Season getSeasonById(int seasonId) {
		for (Season s : tabSeasons) {
			if (seasonId == s.id) {
				return s;
			}
		}
		return null;
	}


	/** Проверка наличия сезона по его id. */
	public boolean hasSeason(int seasonId) {
		for (Season s : tabSeasons) {
			if (seasonId == s.id) {
				return true;
			}
		}
		return false;
	}


	@Override
	public String toString() {
		return tab.toString() + "\n" + tabsTables.toString() + "\n" + tabsWeeks.toString();
	}

	@Override
	public boolean equals(Object o) {
		// Identity depends only on the embedded tab. A null argument fails the instanceof test and
		// gives false.
		if (o != this && !(o instanceof TabUI)) return false;
		TabUI other = (TabUI) o;
		return tab.equals(other.tab);
	}


	@Override
	public boolean isEqualTo(BaseModel o) {
		if (o != this && !(o instanceof TabUI)) return false;
		TabUI other = (TabUI) o;
		// Compares tab contents and the sizes of the three lists, but not their elements.
		return tab.isEqualTo(other.tab) &&
				tabsWeeks.size() == other.tabsWeeks.size() &&
				tabSeasons.size() == other.tabSeasons.size() &&
				tabsTables.size() == other.tabsTables.size();
	}

	@Override
	public TabUI clone() throws CloneNotSupportedException {
		// Only tab gets its own copy here; the list fields keep whatever super.clone gave them.
		TabUI tabUI = (TabUI) super.clone();
		tabUI.tab = tab.clone();
		return tabUI;
	}
}
