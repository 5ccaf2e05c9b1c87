/*
 * Binds a Slope to a list item: its name fills titleText, and its chose flag sets both the title
 * color and the check icon's visibility. setSlope, or setVariable with id 139, registers the Slope
 * for change callbacks and marks it dirty. onChangeSlope turns per-field callbacks into bits of
 * dirtyFlags, and executeBindings takes those bits and refreshes only the views that depend on
 * them. A null Slope leaves the name null, the text white and the icon hidden.
 */
package com.quanorex.skymark.autodsp.mobile.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanorex.skymark.autodsp.mobile.R;
import com.quanorex.skymark.autodsp.mobile.modle.Slope;

public class SlopeItemBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView checkIcon;
    public final RelativeLayout rootLayout;
    public final TextView titleText;
    private Slope slope;

    static {
        // No view is looked up by resource id; all three come from binding tags, which is why the
        // constructor clears each one's tag.
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 is a new or wholly changed Slope, 0x2 its name, 0x4 its chose flag, 0x8 a full
     * refresh from invalidateAll.
     */
    private long dirtyFlags = -1L;

    public SlopeItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Slot 0 holds the root layout, slot 1 the title and slot 2 the check icon.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.checkIcon = (android.widget.ImageView) bindings[2];
        this.checkIcon.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 alone suffices because both masks tested in executeBindings, 0xb and 0xd,
            // include it.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {

            // 139 matches the id passed to notifyPropertyChanged in setSlope; a value that is not
            // a Slope fails the cast with ClassCastException.
            case 139: // slope
                setSlope((com.quanorex.skymark.autodsp.mobile.modle.Slope) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setSlope(Slope slope) {
        // Slot 0 ties field callbacks from this Slope to onFieldChange with localFieldId 0; a new
        // object replaces the one watched in that slot.
        updateRegistration(0, slope);
        this.slope = slope;
        synchronized (this) {
            // Bit 0x1 is in both masks, so the next pass re-reads both the name and chose from the
            // new object.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSlope((Slope) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSlope(Slope slope, int fieldId) {
        // A field id of 0 sets bit 0x1 and so refreshes every view; 105 dirties only the name and
        // 6 only chose; any other field id sets nothing and returns false.
        switch (fieldId) {
            case 0: { // whole object
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }

            case 105: { // name
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }

            case 6: { // chose
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change that lands during this
            // pass sets new bits and triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String name = null;
        int checkIconAndroidColorColorAccentTitleTextAndroidColorWhite = 0;
        int checkIconVISIBLECheckIconGONE = 0;
        boolean chose = false;
        com.quanorex.skymark.autodsp.mobile.modle.Slope slope = this.slope;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xb is 0x1|0x2|0x8, so the name is re-read for a new Slope, a name change or a full
            // refresh, but not when only chose changed.
            if ((dirtyFlags & 0xbL) != 0) {


                if (slope != null) {
                    // read slope.name
                    name = slope.getName();
                }
            }
            // 0xd is 0x1|0x4|0x8: color and visibility are recomputed for a new Slope, a chose
            // change or a full refresh. For example, chose true gives colorAccent and VISIBLE,
            // while false or a null Slope gives white and GONE. Both colors are resolved through
            // titleText.
            if ((dirtyFlags & 0xdL) != 0) {

                if (slope != null) {
                    // read slope.chose
                    chose = slope.isChose();
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (chose) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                    }
                }


                // read chose ? @color/colorAccent : @android:color/white
                checkIconAndroidColorColorAccentTitleTextAndroidColorWhite = chose ? getColorFromResource(titleText, R.color.colorAccent) : getColorFromResource(titleText, android.R.color.white);
                // read chose ? View.VISIBLE : View.GONE
                checkIconVISIBLECheckIconGONE = chose ? View.VISIBLE : View.GONE;
            }
        }
        // Guarded by the same mask that computed the values, so a name-only pass never applies the
        // zero defaults (a color of 0 and a visibility of 0) to the views.
        if ((dirtyFlags & 0xdL) != 0) {

            this.checkIcon.setVisibility(checkIconVISIBLECheckIconGONE);
            this.titleText.setTextColor(checkIconAndroidColorColorAccentTitleTextAndroidColorWhite);
        }
        // Runs for a name change even when chose is untouched, and leaves color and icon as they
        // were.
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, name);
        }
    }

    public static SlopeItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null tag or one from another layout fails equals and throws before any view is cast.
        if (!"layout/item_slope_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SlopeItemBinding(bindingComponent, view);
    }
}
