/*
 * Keeps an integer setting as decimal text in the inherited value field and parses it back on each
 * read.
 */
package com.zallario.fapi.vo.model.config;

public class AppIntConfig extends BaseConfig implements BaseAbstractConfig<Integer> {

	@Override
	public Integer getValue() {
		return Integer.valueOf(value);
	}

	@Override
	public void setValue(Integer value) {
		this.value = String.valueOf(value);
	}
}
