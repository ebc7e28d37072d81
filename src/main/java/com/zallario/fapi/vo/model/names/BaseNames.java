package com.zallario.fapi.vo.model.names;

import androidx.annotation.NonNull;

import com.zallario.fapi.Config;
import com.zallario.fapi.util.Objects;
import com.zallario.fapi.vo.model.BaseModel;

import java.util.List;

public abstract class BaseNames extends BaseModel {
	@NonNull
	public String iso_code;
	public String name;


	/**
	 * Equal when the iso codes match; subclasses add their own id to this check.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof BaseNames)) return false;
		BaseNames g = (BaseNames)o;
		return Objects.equals(iso_code, g.iso_code);
	}

	/**
	 * Also compares the name, so a renamed entry counts as changed.
	 */
	@Override
	public boolean isEqualTo(BaseModel o) {
		if (o == this) return true;
		if (!(o instanceof BaseNames)) return false;
		BaseNames g = (BaseNames)o;
		return Objects.equals(iso_code, g.iso_code) &&
				Objects.equals(name, g.name);
	}


	@Override
	public String toString() {
		return iso_code + "=" + name;
	}

	/**
	 * The name in the current language: an entry for it or for any language ("zz") wins, an
	 * English one is the fallback, and "" is returned when there is neither.
	 */
	public static String getLocalName(List<? extends BaseNames> names) {
		String en = "";
		for (BaseNames n : names) {
			if (n.iso_code.equals(Config.getCurrentLocale()) || n.iso_code.equals(Config.international_iso_code)) {
				return n.name;
			} else if (en.isEmpty() && n.iso_code.equals(Config.default_lang)) {
				en = n.name;
			}
		}
		return en;
	}
}
