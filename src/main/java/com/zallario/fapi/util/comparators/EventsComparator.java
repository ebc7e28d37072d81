/*
 * Orders events with nulls last, then by minute, additional minute and priority ascending, and
 * finally by type in reverse natural order.
 */
package com.zallario.fapi.util.comparators;

import com.zallario.fapi.vo.model.Event;

import java.util.Comparator;

public class EventsComparator implements Comparator<Event> {

    @Override
    public int compare(Event o1, Event o2) {
        int ret = nullSafeComparator(o1, o2);
        // 2 is the value nullSafeComparator returns when neither event is null; any other value is
        // already the final answer.
        if(ret == 2){
            if(o1.minute < o2.minute){
                return -1;
            }else if(o1.minute > o2.minute){
                return 1;
            }else if(o1.additional_minute < o2.additional_minute){
                return -1;
            }else if(o1.additional_minute > o2.additional_minute){
                return 1;
            }else if(o1.priority < o2.priority){
                return -1;
            }else if(o1.priority > o2.priority){
                return 1;
            }else{
                // The sign is flipped so types sort descending: if o1.type compares greater, o1
                // comes first.
                ret = o1.type.compareTo(o2.type);
                if(ret > 0){
                    return -1;
                }else if(ret < 0){
                    return 1;
                }else{
                    return ret;
                }
            }
        }else{
            return ret;
        }
    }

    private int nullSafeComparator(final Object one, final Object two) {
        // Two nulls tie, and a lone null sorts after the non-null event.
        if (one == null && two == null) {
            return 0;
        }
        else if (one == null) {
            return 1;
        }
        else if (two == null) {
            return -1;
        }
        return 2;
    }
}
