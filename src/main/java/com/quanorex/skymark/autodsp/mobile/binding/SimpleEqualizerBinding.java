/*
 * Keeps twelve checkboxes in step with the sound-effect value of one observed SimpleMode, and
 * drives an included equalizer layout alongside them. The setter, setVariable and field-change
 * callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings() later takes those
 * bits, reads the mode once and sets every box, so that only the box whose value matches is
 * checked. The included layout's binding is invalidated together with this one and is run at the
 * end of every pass.
 */
package com.quanorex.skymark.autodsp.mobile.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.quanorex.skymark.autodsp.mobile.modle.SimpleMode;

/**
 * Binds a SimpleMode to twelve checkboxes, one per sound-effect value, and rebinds an included
 * equalizer layout. The dirty bits are: 0x1 when mode is replaced or changed as a whole, 0x2 when
 * property 142 changes, and 0x4 for a full rebind from invalidateAll().
 */
public class SimpleEqualizerBinding extends EqualizerBindingBase {

    /**
     * Capacity 21 must equal the slot count passed to mapBindings(...) in the constructor. Slots 0-1 are the
     * root layouts, 2-13 the checkboxes, 14 the include, and 15-20 the id'd views below.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            new android.databinding.ViewDataBinding.IncludedLayouts(21);
    /**
     * Maps view ids to slot indexes, so mapBindings() can place views that have an id but no
     * binding expression into slots 15-20.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(1, new String[]{"layout_simple_equalizer"},
                new int[]{14}, new int[]{com.quanorex.skymark.autodsp.mobile.R.layout.layout_simple_equalizer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quanorex.skymark.autodsp.mobile.R.id.title, 15);
        sViewsWithIds.put(com.quanorex.skymark.autodsp.mobile.R.id.img_back, 16);
        sViewsWithIds.put(com.quanorex.skymark.autodsp.mobile.R.id.tv_reset, 17);
        sViewsWithIds.put(com.quanorex.skymark.autodsp.mobile.R.id.fl_eq8, 18);
        sViewsWithIds.put(com.quanorex.skymark.autodsp.mobile.R.id.soundEffect, 19);
        sViewsWithIds.put(com.quanorex.skymark.autodsp.mobile.R.id.divider_1, 20);
    }
    // views
    private final RelativeLayout layoutFirst;
    /**
     * Root layout in slot 1, the parent that setIncludes(1, ...) names as holding the include in
     * slot 14.
     */
    private final RelativeLayout layoutSecond;
    /**
     * Binding object of the included layout, taken from slot 14; it is a binding, not a view.
     */
    private final LayoutSimpleEqualizerBinding includedLayout;
    // variables
    private SimpleMode mode;
    /**
     * All bits are set until the invalidateAll() call in the constructor replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;

    public SimpleEqualizerBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings() walks the view tree once and fills a 21-slot array by tag and by the id
        // table, and the private constructor then reads fixed slots from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private SimpleEqualizerBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves one observed-object slot, id 0, which setSimpleMode()
        // registers.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.view.View) bindings[20]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            );
        // Only views that executeBindings() writes, plus the two root layouts, have their tags cleared here.
        this.checkBox1.setTag(null);
        this.checkBox2.setTag(null);
        this.checkBox3.setTag(null);
        this.checkBox4.setTag(null);
        this.checkBox5.setTag(null);
        this.checkBox6.setTag(null);
        this.checkBox7.setTag(null);
        this.checkBox8.setTag(null);
        this.checkBox9.setTag(null);
        this.checkBox10.setTag(null);
        this.checkBox11.setTag(null);
        this.checkBox12.setTag(null);
        // Slot 0 is the outermost root layout.
        this.layoutFirst = (android.widget.RelativeLayout) bindings[0];
        this.layoutFirst.setTag(null);
        this.layoutSecond = (android.widget.RelativeLayout) bindings[1];
        this.layoutSecond.setTag(null);
        this.includedLayout = (LayoutSimpleEqualizerBinding) bindings[14];
        // All fields must be assigned before invalidateAll(), which dereferences includedLayout.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Plain assignment drops other pending bits, but 0x4 alone is inside the 0x7 mask, so executeBindings()
     * still rewrites every box.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Cascades the full rebind to the included layout, so hasPendingBindings() and the next
        // pass cover it as well.
        includedLayout.invalidateAll();
        // Only schedules executeBindings(); nothing is written to the views during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending own bits are checked first, and any nonzero value is enough.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, because executeBindings() is what drives it.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @java.lang.Override
    public void setSimpleMode(SimpleMode Mode) {
        // Moves the listener at local id 0 to the new mode, so field changes of the old mode stop
        // reaching onFieldChange().
        updateRegistration(0, Mode);
        this.mode = Mode;
        // The bit is set after the field is stored, so a executeBindings() that sees 0x1 also reads this mode.
        // 138 is the property id reported for mode.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(138);
        // Without this request the new bit would wait until some other trigger runs a pass.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 138 is accepted. A value that is not a SimpleMode throws ClassCastException, and
        // any other id returns false so the caller knows it was not consumed.
        switch (variableId) {
            case 138: // simpleMode
                setSimpleMode((SimpleMode) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the slot registered in setSimpleMode(); returning true tells the base
        // class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMode((SimpleMode) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMode(SimpleMode Mode, int fieldId) {
        // Field id 0 means the whole object reported a change, which is handled the same as the
        // mode being replaced.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 142) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock; a change that lands while the views are
        // being written sets fresh bits and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modeSoundEffectInt7 = false;
        boolean modeSoundEffectInt5 = false;
        boolean modeSoundEffectInt1 = false;
        boolean modeSoundEffectInt10 = false;
        boolean modeSoundEffectInt3 = false;
        boolean modeSoundEffectInt8 = false;
        boolean modeSoundEffectInt4 = false;
        boolean modeSoundEffectInt9 = false;
        boolean modeSoundEffectInt127 = false;
        // The mode is read into a local once, so all twelve results come from the same object in
        // this pass.
        SimpleMode Mode = this.mode;
        boolean modeSoundEffectInt128 = false;
        boolean modeSoundEffectInt2 = false;
        boolean modeSoundEffectInt6 = false;

        // Bits 0x1, 0x2 and 0x4 all fall inside 0x7, so any pending change rewrites all twelve
        // boxes, not a subset.
        if ((dirtyFlags & 0x7L) != 0) {

                // A null mode leaves 0. Zero equals none of the twelve values, so every box ends
                // up unchecked.
                int modeSoundEffect = 0;
                if (Mode != null) {
                    // read mode.soundEffect
                    modeSoundEffect = Mode.getSoundEffect();
                }

                // Exactly one of these flags can be true. For example, soundEffect 127 makes only
                // modeSoundEffectInt127 true, and so only checkBox3 is checked.
                modeSoundEffectInt7 = (modeSoundEffect == 7);
                modeSoundEffectInt5 = (modeSoundEffect == 5);
                modeSoundEffectInt1 = (modeSoundEffect == 1);
                modeSoundEffectInt10 = (modeSoundEffect == 10);
                modeSoundEffectInt3 = (modeSoundEffect == 3);
                modeSoundEffectInt8 = (modeSoundEffect == 8);
                modeSoundEffectInt4 = (modeSoundEffect == 4);
                modeSoundEffectInt9 = (modeSoundEffect == 9);
                modeSoundEffectInt127 = (modeSoundEffect == 127);
                modeSoundEffectInt128 = (modeSoundEffect == 128);
                modeSoundEffectInt2 = (modeSoundEffect == 2);
                modeSoundEffectInt6 = (modeSoundEffect == 6);
        }
        // Same mask as above, so the flags computed there are always the ones written here.
        if ((dirtyFlags & 0x7L) != 0) {
                // only the box matching the selected sound effect is checked

                android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox1, modeSoundEffectInt6);
                android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox2, modeSoundEffectInt4);
                android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox3, modeSoundEffectInt127);
                android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox4, modeSoundEffectInt128);
                android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox5, modeSoundEffectInt5);
                android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox6, modeSoundEffectInt8);
                android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox7, modeSoundEffectInt10);
                android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox8, modeSoundEffectInt9);
                android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox9, modeSoundEffectInt3);
                android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox10, modeSoundEffectInt1);
                android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox11, modeSoundEffectInt2);
                android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox12, modeSoundEffectInt7);
        }
        // Runs on every pass, even when no bits of this binding were pending, so the include's own
        // pending work is flushed here.
        includedLayout.executePendingBindings();
    }
}
