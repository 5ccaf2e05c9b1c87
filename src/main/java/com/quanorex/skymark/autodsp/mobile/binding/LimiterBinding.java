/*
 * Keeps four widgets of a scrolling layout in step with a Limiter model: three XEditText fields
 * show threshold, attack time and release time as text, and a toggle shows the on state. It
 * extends ViewDataBinding directly and exposes every mapped view as a public field. The model is
 * set through setLimiter or setVariable with id 94 and observed as object 0; its property changes
 * only set bits in dirtyFlags, and executeBindings takes and clears them to rewrite the matching
 * views.
 */
package com.quanorex.skymark.autodsp.mobile.binding;

import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.quanorex.skymark.autodsp.mobile.R;
import com.quanorex.skymark.autodsp.mobile.customView.XEditText;
import com.quanorex.skymark.autodsp.mobile.modle.Limiter;

public class LimiterBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.img_back, 6);
        sViewsWithIds.put(R.id.tv_reset, 7);
        sViewsWithIds.put(R.id.img_threshold_increase, 8);
        sViewsWithIds.put(R.id.img_threshold_reduce, 9);
        sViewsWithIds.put(R.id.textView12, 10);
        sViewsWithIds.put(R.id.img_attack_increase, 11);
        sViewsWithIds.put(R.id.img_attack_reduce, 12);
        sViewsWithIds.put(R.id.textView13, 13);
        sViewsWithIds.put(R.id.img_release_increase, 14);
        sViewsWithIds.put(R.id.img_release_reduce, 15);
    }

    /**
     * Mapped views for callers; only the three edits and the toggle get values from this class.
     */
    public final XEditText attackEdit;
    public final TextView attackLabel;
    public final ImageView attackIncrease;
    public final ImageView attackReduce;
    public final ImageView backButton;
    public final XEditText releaseEdit;
    public final TextView releaseLabel;
    public final ImageView releaseIncrease;
    public final ImageView releaseReduce;
    public final XEditText thresholdEdit;
    public final ImageView thresholdIncrease;
    public final ImageView thresholdReduce;
    public final ToggleButton isOnToggle;
    public final TextView resetLabel;
    public final RelativeLayout titleLayout;
    private final NestedScrollView rootView;
    // One bit per observed property; only views whose bits are set get refreshed.
    private long dirtyFlags = -1;
    /**
     * Null is allowed and makes executeBindings show 0 in each field with the toggle off.
     */
    private Limiter limiter;

    public LimiterBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        // The 1 is the count of observable objects, matching local field id 0 in setLimiter.
        super(bindingComponent, view, 1);
        // 16 slots: 0 to 4 are the root and the four bound views, and 5 to 15 come from the id
        // table.
        Object[] bindings = mapBindings(bindingComponent, view, 16, sIncludes, sViewsWithIds);
        this.attackEdit = (XEditText) bindings[3];
        this.attackEdit.setTag(null);
        this.releaseEdit = (XEditText) bindings[4];
        this.releaseEdit.setTag(null);
        this.thresholdEdit = (XEditText) bindings[2];
        this.thresholdEdit.setTag(null);
        this.attackIncrease = (ImageView) bindings[11];
        this.attackReduce = (ImageView) bindings[12];
        this.backButton = (ImageView) bindings[6];
        this.releaseIncrease = (ImageView) bindings[14];
        this.releaseReduce = (ImageView) bindings[15];
        this.thresholdIncrease = (ImageView) bindings[8];
        this.thresholdReduce = (ImageView) bindings[9];
        this.rootView = (NestedScrollView) bindings[0];
        this.rootView.setTag(null);
        this.attackLabel = (TextView) bindings[10];
        this.releaseLabel = (TextView) bindings[13];
        this.isOnToggle = (ToggleButton) bindings[1];
        this.isOnToggle.setTag(null);
        this.titleLayout = (RelativeLayout) bindings[5];
        this.resetLabel = (TextView) bindings[7];
        // Ties this binding to the root view, then queues a first pass over all four bound views.
        setRootTag(view);
        invalidateAll();
    }

    public static LimiterBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts the view only if it carries the tag for this layout; any other tag, including
        // none, ends in a RuntimeException that names it.
        if ("layout/activity_limiter_0".equals(view.getTag())) {
            return new LimiterBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized (this) {
            // 32 is the redraw bit, present in every view mask, so the next pass rewrites all four
            // bound views.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the starting -1, means a pass is still owed.
            if (this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    public void setLimiter(Limiter limiter) {
        // Registers the model as observed object 0 so its changes reach onChangeLimiter.
        updateRegistration(0, limiter);
        this.limiter = limiter;
        synchronized (this) {
            // Bit 1 is in every view mask, so a new model refreshes all four bound views.
            this.dirtyFlags |= 1;
        }
        // 94 matches the id setVariable accepts.
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 94: // limiter
                setLimiter((Limiter) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLimiter((Limiter) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLimiter(Limiter limiter, int fieldId) {
        // Property ids map to bits: 75 gives 2, 156 gives 4, 2 gives 8, 131 gives 16; id 0 marks
        // bit 1 like a new model, and unknown ids return false so no rebind follows.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            // Example: id 131 sets bit 16, which only mask 49 contains, so just releaseEdit is
            // rewritten.
            case 131:
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            case 75:
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            case 156:
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            case 2:
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        Limiter limiter;
        int threshold;
        int releaseTime;
        int attackTime;
        boolean isOn;
        String thresholdString = null;
        String releaseTimeString = null;
        String attackTimeString = null;
        // Copies and clears the flags under the lock, so a change during this pass waits for the
        // next one instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        limiter = this.limiter;
        // Defaults reach a view only with a null model, since each value is computed under the
        // same mask as its write.
        isOn = false;
        attackTime = 0;
        releaseTime = 0;
        threshold = 0;


        // 63 covers bits 1 through 32; each inner mask is 32 plus 1 plus one property bit.
        if ((63 & dirtyFlags) != 0) {
            // 37 is 32 + 4 + 1, tied to property 156.
            if ((37 & dirtyFlags) != 0) {
                if (limiter != null) {
                    threshold = limiter.getThreshold();
                }
                thresholdString = String.valueOf(threshold);
            }
            // 41 is 32 + 8 + 1, tied to property 2.
            if ((41 & dirtyFlags) != 0) {

                if (limiter != null) {
                    attackTime = limiter.getAttackTime();
                }
                attackTimeString = String.valueOf(attackTime);
            }
            // 49 is 32 + 16 + 1, tied to property 131.
            if ((49 & dirtyFlags) != 0) {
                if (limiter != null) {
                    releaseTime = limiter.getReleaseTime();
                }
                releaseTimeString = String.valueOf(releaseTime);
            }
            // 35 is 32 + 2 + 1, tied to property 75; the value goes straight to the toggle without
            // text.
            if ((35 & dirtyFlags) != 0) {
                if (limiter != null) {
                    isOn = limiter.getIsOn();
                }
            }
        }
        if ((41 & dirtyFlags) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.attackEdit, attackTimeString);
        }
        if ((49 & dirtyFlags) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.releaseEdit, releaseTimeString);
        }
        if ((37 & dirtyFlags) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.thresholdEdit, thresholdString);
        }
        if ((35 & dirtyFlags) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.isOnToggle, isOn);
        }
    }
}
