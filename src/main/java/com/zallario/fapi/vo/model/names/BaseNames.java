package com.zallario.fapi.vo.model.names;

import com.zallario.fapi.util.Objects;
import com.zallario.fapi.vo.model.BaseModel;

public abstract class BaseNames extends BaseModel {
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

}
