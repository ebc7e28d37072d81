/*
 * Orders lineup entries by a chain of keys, moving on to the next key only when the previous ones
 * tie.
 */
package com.zallario.fapi.util.comparators;

import com.zallario.fapi.vo.model.Lineup;

import java.util.Comparator;

/**
 * Starters before substitutes, then by position (1 the goalkeeper, then the formation's lines),
 * then by priority within a line, then by shirt number.
 */
public class LineupsComparator implements Comparator<Lineup> {

    @Override
    public int compare(Lineup o1, Lineup o2) {
        if (o1.substitute != o2.substitute) {
            // Example: a starter against a substitute gives -1, so starters come first whatever
            // their position.
            return o1.substitute ? 1 : -1;
        }
        if (o1.position != o2.position) {
            return Integer.compare(o1.position, o2.position);
        }
        if (o1.priority != o2.priority) {
            return Integer.compare(o1.priority, o2.priority);
        }
        return Integer.compare(o1.shirt_number, o2.shirt_number);
    }
}
