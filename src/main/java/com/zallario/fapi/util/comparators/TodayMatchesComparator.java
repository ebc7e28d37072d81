/*
 * Orders today's match rows by a chain of keys: presence of a push group, the group's tab, start
 * time, then id.
 */
package com.zallario.fapi.util.comparators;

import com.zallario.fapi.vo.model.ui.match.MatchRowSimpleUI;

import java.util.Comparator;

/**
 * Matches grouped by the tab of their push group (matches without one last), then by start time,
 * then by id.
 */
public class TodayMatchesComparator implements Comparator<MatchRowSimpleUI> {

    @Override
    public int compare(MatchRowSimpleUI o1, MatchRowSimpleUI o2) {
        if ((o1.pushGroup == null) != (o2.pushGroup == null)) {
            // Only one row has no group, and that row sorts after the other.
            return o1.pushGroup == null ? 1 : -1;
        }
        // Past the first check the groups are either both null or both set, so o2.pushGroup is not
        // null here.
        if (o1.pushGroup != null && o1.pushGroup.tab != o2.pushGroup.tab) {
            return Integer.compare(o1.pushGroup.tab, o2.pushGroup.tab);
        }
        int ret = Long.compare(getTime(o1), getTime(o2));
        return ret != 0 ? ret : Integer.compare(o1.match.id, o2.match.id);
    }

    private static long getTime(MatchRowSimpleUI row) {
        // A missing start date counts as 0, so such matches come before dated ones in the same
        // group.
        return row.match.start_date == null ? 0 : row.match.start_date.getTime();
    }
}
