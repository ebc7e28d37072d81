/*
 * A single-method callback that hands one PushGroup to its implementer.
 */
package com.zallario.fapi.util.callback;

import com.zallario.fapi.vo.model.push.PushGroup;

public interface OnPushGroupFind {
    void onFind(PushGroup pushGroup);
}
