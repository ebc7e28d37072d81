/*
 * Room relation result pairing an ad row with all its localized names, from which getName picks
 * the text to show.
 */
package com.zallario.fapi.vo.model.ui;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.zallario.fapi.Config;
import com.zallario.fapi.vo.model.BaseModel;
import com.zallario.fapi.vo.model.ad.Ad;
import com.zallario.fapi.vo.model.names.AdName;

import java.util.List;

/** Класс описывает данные по рекламе, с учетом локализации */
public class AdUI extends BaseModel {

	@Embedded
	public Ad ad;
	@Relation(parentColumn = "id", entityColumn = "adId")
	public List<AdName> adNames;


	/** Получение названия с учетом локали. */
	public String getName() {
	    // The first entry in the current locale wins. Failing that, the first "en" entry is used,
	    // and with neither, or with an empty list, the result is "".
	    String rn = "";
		for (AdName tn : adNames) {
			if (tn.iso_code.equals(Config.getCurrentLocale())) {
				return tn.name;
			} else if (rn.isEmpty() && tn.iso_code.equals("en")) { // если не нашли локаль в списке, берем английскую
				rn = tn.name;
			}
		}

		return rn;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof AdUI)) return false;
		AdUI ad = (AdUI) o;
		// The same ad with the same number of names counts as equal.
		return this.ad.equals(ad.ad) &&
				adNames.size() == ad.adNames.size();
	}

	@Override
	public boolean isEqualTo(BaseModel o) {
		if (o == this) return true;
		if (!(o instanceof AdUI)) return false;
		AdUI ad = (AdUI) o;
		// The content check looks only at the ad; the names are ignored here.
		return this.ad.isEqualTo(ad.ad);
	}
}
