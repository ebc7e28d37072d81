/*
 * Static helpers that compare two references without throwing on null.
 */
package com.zallario.fapi.util;

import com.zallario.fapi.vo.model.BaseModel;

/**
 * Null-safe comparisons.
 */
public final class Objects {

    private Objects() {
    }

    public static boolean equals(Object a, Object b) {
        // Identity settles two nulls and the same object; otherwise a non-null a decides through
        // its equals.
        return a == b || (a != null && a.equals(b));
    }

    /**
     * Content equality of two models (BaseModel.isEqualTo); two nulls are equal.
     */
    public static boolean isEquals(BaseModel a, BaseModel b) {
        return a == b || (a != null && b != null && a.isEqualTo(b));
    }
}
