/*
 * Fills both halves of an event row from one EventUI. Each side gets an image through the app's
 * FragmentBindingAdapters, the Event name as footballer text and a time string as minute text.
 * setEvent stores the object, marks bit 0x1 and requests a rebind. executeBindings takes and
 * clears the flags, null-checks the EventUI and each side's Event before reading, then writes all
 * six views together. The binding needs a DataBindingComponent, which the constructor checks up
 * front.
 */
package com.zallario.fapi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallario.fapi.BR;
import com.zallario.fapi.R;
import com.zallario.fapi.binding.FragmentBindingAdapters;
import com.zallario.fapi.vo.model.Team;
import com.zallario.fapi.vo.model.ui.event.EventUI;

public class ItemEventBindingImpl extends ItemEventBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // center has an id but no expression, so it is listed here to get its own slot, 7, after
        // the root and the six bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.center, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemEventBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, six bound views and the guideline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemEventBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the layout: 1 local image, 2 local minute, 3 local name, 4 visitor name, 5
        // visitor minute, 6 visitor image, 7 center. The argument list reorders them to match the
        // base constructor.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Fails at construction when no component was supplied, instead of at the first
        // executeBindings call that dereferences mBindingComponent.
        ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        this.eventImage.setTag(null);
        this.eventImage2.setTag(null);
        this.footballerName.setTag(null);
        this.footballerName2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.minute.setTag(null);
        this.minute2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 lies inside the 0x3 mask, so the first pass binds every view even without an
            // event.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.event == variableId) {
            // The id must match notifyPropertyChanged(BR.event); null is accepted, another type
            // throws ClassCastException.
            setEvent((EventUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable EventUI Event) {
        // Only the reference is watched. Edits inside the EventUI do not trigger a rebind, because
        // no local fields are observed and onFieldChange returns false.
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every derived value starts null, so when the EventUI or one side's Event is missing, the
        // matching views are bound with null instead of keeping data from an earlier row.
        com.zallario.fapi.vo.model.ui.event.EventUI event = mEvent;
        com.zallario.fapi.vo.model.Event eventLocalEvent = null;
        java.lang.String eventVisitorEventTime = null;
        java.lang.String eventLocalEventTime = null;
        com.zallario.fapi.vo.model.Event eventVisitorEvent = null;
        java.lang.String localEventName = null;
        java.lang.String visitorEventName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (event != null) {
                    // read event.localEvent
                    eventLocalEvent = event.localEvent;
                    // read event.visitorEventTime
                    eventVisitorEventTime = event.getVisitorEventTime();
                    // read event.localEventTime
                    eventLocalEventTime = event.getLocalEventTime();
                    // read event.visitorEvent
                    eventVisitorEvent = event.visitorEvent;
                }


                // Each side is checked on its own: an event with only a local Event yields a local
                // name and a null visitorEventName.
                if (eventLocalEvent != null) {
                    // read event.localEvent.name
                    localEventName = eventLocalEvent.name;
                }
                if (eventVisitorEvent != null) {
                    // read event.visitorEvent.name
                    visitorEventName = eventVisitorEvent.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both images go through the same adapter method and are told apart only by the Team
            // argument; a side with no Event passes null.
            mBindingComponent.getFragmentBindingAdapters().bindEventImage(this.eventImage, eventLocalEvent, Team.LOCAL);
            mBindingComponent.getFragmentBindingAdapters().bindEventImage(this.eventImage2, eventVisitorEvent, Team.VISITOR);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footballerName, localEventName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footballerName2, visitorEventName);
            // The minutes are read from the EventUI's time getters, not from the Event objects.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minute, eventLocalEventTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minute2, eventVisitorEventTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): null
    flag mapping end*/
}
