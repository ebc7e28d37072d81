/*
 * Fills a LineupItem through chained setters. Each setter forwards to the item and returns the
 * builder, and createLineupItem hands the item back.
 */
package com.zallario.fapi.vo.model.ui.lineups;

public class LineupItemBuilder {
    /**
     * The item is created with the builder. Every createLineupItem call therefore returns this
     * same instance, and setters called after it change the item already handed out.
     */
    private final LineupItem item = new LineupItem();

    public LineupItemBuilder setHomeName(String homeName) {
        item.setHomeName(homeName);
        return this;
    }

    public LineupItemBuilder setHomeIsoCode(String homeIsoCode) {
        item.setHomeIsoCode(homeIsoCode);
        return this;
    }

    public LineupItemBuilder setAwayName(String awayName) {
        item.setAwayName(awayName);
        return this;
    }

    public LineupItemBuilder setAwayIsoCode(String awayIsoCode) {
        item.setAwayIsoCode(awayIsoCode);
        return this;
    }

    public LineupItem createLineupItem() {
        return item;
    }
}
