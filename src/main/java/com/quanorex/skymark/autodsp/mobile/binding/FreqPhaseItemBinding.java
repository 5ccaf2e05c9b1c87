/*
 * Keeps a list-row view in step with a FreqSpeaker model. The model drives only the name text; the
 * value text and the two arrow images are exposed as public fields for other code to wire up.
 * Setting the model, or a change notice from it, sets bits in dirtyFlags under the instance lock
 * and asks for a rebind. executeBindings() later takes and clears those bits and writes the
 * speaker's show name. bind() builds a binding from a root view after checking the view's tag.
 */
package com.quanorex.skymark.autodsp.mobile.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanorex.skymark.autodsp.mobile.R;
import com.quanorex.skymark.autodsp.mobile.modle.FreqSpeaker;

public class FreqPhaseItemBinding extends ViewDataBinding  {

    /**
     * There are no included layouts, so mapBindings() receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array from mapBindings(). Slots 0 and 1 have no entry here
     * because they are the root and the name text, which are found through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final TextView edtValue;
    public final ImageView imgIncrease;
    public final ImageView imgReduce;
    private final LinearLayout rootLayout;
    private final TextView showNameText;
    /**
     * The observed model, registered under local field id 0. It may be null, and then the name
     * text is set to null.
     */
    private FreqSpeaker freqSpeaker;
    /**
     * Bits: 0x1 means the model was replaced or changed as a whole, 0x2 means the show name
     * changed, and 0x4 means a full refresh. It starts with every bit set until invalidateAll() in
     * the constructor narrows it.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.img_increase, 2);
        sViewsWithIds.put(R.id.edt_value, 3);
        sViewsWithIds.put(R.id.img_reduce, 4);
    }

    public FreqPhaseItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the count of observed local fields. It matches id 0 in updateRegistration() and
        // onFieldChange().
        super(bindingComponent, root, 1);
        // There are five slots: 0 is the root layout, 1 is the name text, and 2 to 4 are the views
        // listed in sViewsWithIds.
        final Object[] boundedViews = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.edtValue = (android.widget.TextView) boundedViews[3];
        this.imgIncrease = (android.widget.ImageView) boundedViews[2];
        this.imgReduce = (android.widget.ImageView) boundedViews[4];
        this.rootLayout = (android.widget.LinearLayout) boundedViews[0];
        // The tags used to find these two views are cleared once the views are held in fields.
        this.rootLayout.setTag(null);
        this.showNameText = (android.widget.TextView) boundedViews[1];
        this.showNameText.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        // This call comes last, after every view field is assigned, so the first pass always fills
        // the name.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with the full-redraw bit; executeBindings() tests 0x7, so the name still
            // refreshes.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than the speaker's, so the caller can tell the variable
        // was not taken.
        switch(variableId) {
            // freqSpeaker
            case 46 :
                setFreqSpeaker((com.quanorex.skymark.autodsp.mobile.modle.FreqSpeaker) variable);
                return true;
            default :
                return false;
        }
    }

    public void setFreqSpeaker(com.quanorex.skymark.autodsp.mobile.modle.FreqSpeaker freqSpeaker) {
        // Moves the change listener from the old model to this one under id 0, so later notices
        // reach onFieldChange().
        updateRegistration(0, freqSpeaker);
        this.freqSpeaker = freqSpeaker;
        synchronized(this) {
            // Bit 0x1 alone is enough here, because every bit falls inside the 0x7 mask that
            // reloads the name.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFreqSpeaker((com.quanorex.skymark.autodsp.mobile.modle.FreqSpeaker) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFreqSpeaker(com.quanorex.skymark.autodsp.mobile.modle.FreqSpeaker freqSpeaker, int fieldId) {
        // Field id 0 is the notice for the whole object, so the name may have changed too.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        // showName
        else if (fieldId == 137) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other properties of the speaker are not shown in this row, so returning false asks for
        // no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A notice that arrives while the views
        // are being written then sets fresh bits for another pass and is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String freqSpeakerShowName = null;
        // The field is read once, so the whole pass uses one model even if setFreqSpeaker() runs
        // meanwhile.
        com.quanorex.skymark.autodsp.mobile.modle.FreqSpeaker freqSpeaker = this.freqSpeaker;

        if ((dirtyFlags & 0x7L) != 0) {

                if (freqSpeaker != null) {
                    // read freqSpeaker.showName
                    freqSpeakerShowName = freqSpeaker.getShowName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.showNameText, freqSpeakerShowName);
        }
    }
    public static FreqPhaseItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view, or a view with no tag, gets a
        // RuntimeException.
        if (!"layout/item_freq_phase_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FreqPhaseItemBinding(bindingComponent, view);
    }
}
