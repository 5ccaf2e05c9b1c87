/*
 * Keeps six numeric edit fields and a bypass toggle in step with one observable _3DEnhancement
 * model, writing its gain, fc and bypass values into them. setEnhancement and the model's property
 * callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the object lock and rewrites only the views whose bits are set. Views
 * are found once by mapBindings into a 28-slot array and passed to the AutoDspBinding constructor
 * in the order it takes them. Bit 0x100 from invalidateAll and bit 0x1 from a new or wholly
 * changed model are in every view's mask, so either one refreshes all seven views.
 */
package com.quanorex.skymark.autodsp.mobile.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.quanorex.skymark.autodsp.mobile.R;
import com.quanorex.skymark.autodsp.mobile.customView.XEditText;
import com.quanorex.skymark.autodsp.mobile.modle._3DEnhancement;

public class Enhancement3dAltBinding extends AutoDspBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array, here slots 8 to 27; slots 0 to 7 are not
     * listed and are filled by mapBindings from the views' own binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.img_back, 9);
        sViewsWithIds.put(R.id.img_iGain_reduce, 10);
        sViewsWithIds.put(R.id.img_iGain_increase, 11);
        sViewsWithIds.put(R.id.img_fc_increase, 12);
        sViewsWithIds.put(R.id.tv_m_gain, 13);
        sViewsWithIds.put(R.id.img_mGain_reduce, 14);
        sViewsWithIds.put(R.id.img_mGain_increase, 15);
        sViewsWithIds.put(R.id.tv_t_gain, 16);
        sViewsWithIds.put(R.id.img_tGain_increase, 17);
        sViewsWithIds.put(R.id.tv_l_gain, 18);
        sViewsWithIds.put(R.id.img_lGain_increase, 19);
        sViewsWithIds.put(R.id.tv_h_gain, 20);
        sViewsWithIds.put(R.id.img_lGain_reduce, 21);
        sViewsWithIds.put(R.id.img_tGain_reduce, 22);
        sViewsWithIds.put(R.id.img_fc_reduce, 23);
        sViewsWithIds.put(R.id.tv_fc, 24);
        sViewsWithIds.put(R.id.img_hGain_reduce, 25);
        sViewsWithIds.put(R.id.img_hGain_increase, 26);
        sViewsWithIds.put(R.id.tv_reset, 27);
    }

    /**
     * Slot 0 of the bindings array; kept here only so its binding tag can be cleared.
     */
    private final NestedScrollView scrollView;

    /**
     * Model on screen; when null, executeBindings writes zeros and leaves the toggle unchecked.
     */
    private _3DEnhancement mEnhancement;

    /**
     * Pending-update bits: 0x1 model replaced or wholly changed, 0x2 isBypass, 0x4 iGain, 0x8 fc,
     * 0x10 mGain, 0x20 tGain, 0x40 lGain, 0x80 hGain, 0x100 full refresh; -1 (all bits) only until
     * the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public Enhancement3dAltBinding(DataBindingComponent bindingComponent, View root) {
        // 28 is the slot count, 0 to 27, the highest id-mapped slot being tv_reset at 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private Enhancement3dAltBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match AutoDspBinding's constructor, and slots for views this layout
        // lacks get null; the 1 matches the single observable slot 0 that setEnhancement
        // registers.
        super(bindingComponent, root, 1, (XEditText) bindings[3]
                , (XEditText) bindings[7]
                , (XEditText) bindings[2]
                , (XEditText) bindings[6]
                , (XEditText) bindings[4]
                , (XEditText) bindings[5]
                , (ImageView) bindings[9]
                , (ImageView) bindings[12]
                , (ImageView) bindings[23]
                , (ImageView) bindings[26]
                , (ImageView) bindings[25]
                , (ImageView) bindings[11]
                , (ImageView) bindings[10]
                , (ImageView) bindings[19]
                , (ImageView) bindings[21]
                , (ImageView) bindings[15]
                , (ImageView) bindings[14]
                , (ImageView) bindings[17]
                , (ImageView) bindings[22]
                , null, null, null, (ToggleButton) bindings[1]
                , (RelativeLayout) bindings[8]
                , (TextView) bindings[24]
                , (TextView) bindings[20]
                , (TextView) bindings[18]
                , (TextView) bindings[13]
                , (TextView) bindings[27]
                , (TextView) bindings[16]
        );
        // Clears the binding tags mapBindings used to find these views, so the tags are free once
        // mapping is done.
        this.fcEdit.setTag(null);
        this.hGainEdit.setTag(null);
        this.iGainEdit.setTag(null);
        this.lGainEdit.setTag(null);
        this.mGainEdit.setTag(null);
        this.tGainEdit.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.bypassToggle.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Replaces the initial -1 with 0x100 and schedules the first pass, so every view shows the
        // model, or zeros, from the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x100 sits in every view mask, so any other pending bit
            // adds nothing.
            mDirtyFlags = 0x100L;
        }
        // Only schedules a pass; views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setEnhancement(_3DEnhancement Enhancement) {
        // Moves observable slot 0 to the new model so its later property changes reach
        // onFieldChange with localFieldId 0; a null argument drops the registration.
        updateRegistration(0, Enhancement);
        this.mEnhancement = Enhancement;
        synchronized (this) {
            // Bit 0x1 is in every view mask, so a new model refreshes all seven views.
            mDirtyFlags |= 0x1L;
        }
        // 28 is the same id setVariable accepts for this variable.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 28 is handled; a non-null value that is not a _3DEnhancement fails the cast with
        // ClassCastException, and any other id returns false.
        switch (variableId) {
            case 28: // enhancement
                setEnhancement((_3DEnhancement) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEnhancement((_3DEnhancement) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Turns a model property id into its dirty bit and returns true to request a rebind; ids
     * without a case return false and change nothing. Example: hGain (62) sets 0x80, and in
     * executeBindings only the 0x181 mask matches it, so only hGainEdit is rewritten.
     */
    private boolean onChangeEnhancement(_3DEnhancement Enhancement, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole model changed, so it shares bit 0x1 with setEnhancement.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 69: // isBypass
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 29: // fc
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            case 62: // hGain
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            case 67: // iGain
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            case 93: // lGain
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            case 98: // mGain
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;

            case 153: { // tGain
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear happen under one lock, so a change arriving while views are written
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String enhancementFc = null;
        String enhancementHGainJavaLangString = null;
        String enhancementIGainJavaLangString = null;
        String enhancementLGainJavaLangString = null;
        String enhancementMGainJavaLangString = null;
        String enhancementTGainJavaLangString = null;
        boolean enhancementIsBypass = false;
        // Read once, so every value in this pass comes from the same model.
        _3DEnhancement enhancement = mEnhancement;

        // 0x1ff covers all nine bits; each inner mask is one property bit plus 0x1 and 0x100, e.g.
        // lGain's 0x141 = 0x100 | 0x40 | 0x1.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x141L) != 0) {
                // With no model, 0 is converted in place of the getter's value.
                enhancementLGainJavaLangString = String.valueOf((enhancement != null) ? enhancement.getLGain() : 0);
            }
            if ((dirtyFlags & 0x181L) != 0) {
                enhancementHGainJavaLangString = String.valueOf((enhancement != null) ? enhancement.getHGain() : 0);
            }
            if ((dirtyFlags & 0x111L) != 0) {
                // A float zero is the fallback here, so a missing model gives "0.0".
                enhancementMGainJavaLangString = String.valueOf((enhancement != null) ? enhancement.getMGain() : 0.0F);
            }
            if ((dirtyFlags & 0x105L) != 0) {
                enhancementIGainJavaLangString = String.valueOf((enhancement != null) ? enhancement.getIGain() : 0);
            }
            if ((dirtyFlags & 0x121L) != 0) {
                enhancementTGainJavaLangString = String.valueOf((enhancement != null) ? enhancement.getTGain() : 0);
            }
            if ((dirtyFlags & 0x109L) != 0) {
                enhancementFc = String.valueOf((enhancement != null) ? enhancement.getFc() : 0);
            }
            // isBypass stays false with no model, so the toggle ends up unchecked.
            if ((dirtyFlags & 0x103L) != 0) {
                if (enhancement != null) {
                    enhancementIsBypass = enhancement.getIsBypass();
                }
            }
        }

        // Each view uses the same mask that guarded its value above, so it is written only in a
        // pass where its string was computed.
        if ((dirtyFlags & 0x109L) != 0) {
            TextViewBindingAdapter.setText(this.fcEdit, enhancementFc);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.hGainEdit, enhancementHGainJavaLangString);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            TextViewBindingAdapter.setText(this.iGainEdit, enhancementIGainJavaLangString);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            TextViewBindingAdapter.setText(this.lGainEdit, enhancementLGainJavaLangString);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            TextViewBindingAdapter.setText(this.mGainEdit, enhancementMGainJavaLangString);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            TextViewBindingAdapter.setText(this.tGainEdit, enhancementTGainJavaLangString);
        }
        if ((dirtyFlags & 0x103L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.bypassToggle, enhancementIsBypass);
        }
    }
}
