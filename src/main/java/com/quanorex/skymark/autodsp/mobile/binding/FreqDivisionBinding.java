/*
 * Binds the crossover overview layout to one FrequencyDivision. Ten checkboxes mirror the work
 * flag of the division's ten FreqSpeaker objects, and typeText shows one of two strings chosen by
 * the division's type. setFrequencyDivision registers the division under field id 8, and
 * executeBindings registers each speaker it reads under that speaker's own field id. A change to
 * the division or to any speaker therefore reaches onFieldChange and then one onChange method,
 * which sets bits in dirtyFlags. executeBindings takes and clears those bits and rewrites only the
 * views whose masks they touch. The set buttons, car image, title bar, back image, type layout and
 * resetText are only looked up by id.
 */
package com.quanorex.skymark.autodsp.mobile.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanorex.skymark.autodsp.mobile.R;
import com.quanorex.skymark.autodsp.mobile.modle.FreqSpeaker;
import com.quanorex.skymark.autodsp.mobile.modle.FrequencyDivision;

public class FreqDivisionBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts NO_ID_PLACEHOLDER = null;
    /**
     * Ids of the nine views found by id. They take slots 12 to 20, after the root, typeText and
     * the ten checkboxes, which fill slots 0 to 11 from their binding tags.
     */
    private static final SparseIntArray sparseIds = new SparseIntArray();
    public final Button frontLeftSet;
    public final Button frontRightSet;
    public final CheckBox frontLeftAltoCheck;
    public final CheckBox frontLeftBassCheck;
    public final CheckBox frontLeftTrebleCheck;
    public final CheckBox frontRightAltoCheck;
    public final CheckBox frontRightBassCheck;
    public final CheckBox frontRightTrebleCheck;
    public final CheckBox rearLeftBassCheck;
    public final CheckBox rearLeftTrebleCheck;
    public final CheckBox rearRightBassCheck;
    public final CheckBox rearRightTrebleCheck;
    public final ImageView imgBack;
    public final FrameLayout imgCar;
    public final Button rearLeftSet;
    public final Button rearRightSet;
    public final RelativeLayout typeLayout;
    public final RelativeLayout rootLayout;
    public final RelativeLayout titleBar;
    public final TextView typeText;
    private FrequencyDivision frequencyDivision;
    /**
     * Bits 1 to 1024 mean that a speaker (field ids 0 to 7, 9 and 10) or the division (256, field
     * id 8) was replaced or wholly changed. Bits 2048 to 2097152 mean that the same speaker's
     * property 168 changed, in the same field order. Bit 524288 means the division's property 164
     * changed, and 4194304 is the full rebind. The field starts with every bit set until the
     * constructor's invalidateAll().
     */
    private long dirtyFlags = -1;
    public final TextView resetText;

    static {
        sparseIds.put(R.id.title, 12);
        sparseIds.put(R.id.img_back, 13);
        sparseIds.put(R.id.ll_type, 14);
        sparseIds.put(R.id.tv_reset, 15);
        sparseIds.put(R.id.img_car, 16);
        sparseIds.put(R.id.btn_front_left_set, 17);
        sparseIds.put(R.id.btn_front_right_set, 18);
        sparseIds.put(R.id.btn_rear_right_set, 19);
        sparseIds.put(R.id.btn_rear_left_set, 20);
    }

    public FreqDivisionBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 matches local field ids 0 to 10 handled in onFieldChange(int, Object, int).
        super(bindingComponent, root, 11);
        // 21 slots: 12 views found by tag plus the 9 ids in sparseIds.
        Object[] bindings = mapBindings(bindingComponent, root, 21, NO_ID_PLACEHOLDER, sparseIds);
        this.frontLeftSet = (Button) bindings[17];
        this.frontRightSet = (Button) bindings[18];
        this.rearLeftSet = (Button) bindings[20];
        this.rearRightSet = (Button) bindings[19];
        this.frontLeftAltoCheck = (CheckBox) bindings[3];
        this.frontLeftAltoCheck.setTag(null);
        this.frontLeftBassCheck = (CheckBox) bindings[4];
        this.frontLeftBassCheck.setTag(null);
        this.frontLeftTrebleCheck = (CheckBox) bindings[2];
        this.frontLeftTrebleCheck.setTag(null);
        this.frontRightAltoCheck = (CheckBox) bindings[6];
        this.frontRightAltoCheck.setTag(null);
        this.frontRightBassCheck = (CheckBox) bindings[7];
        this.frontRightBassCheck.setTag(null);
        this.frontRightTrebleCheck = (CheckBox) bindings[5];
        this.frontRightTrebleCheck.setTag(null);
        this.rearLeftBassCheck = (CheckBox) bindings[9];
        this.rearLeftBassCheck.setTag(null);
        this.rearLeftTrebleCheck = (CheckBox) bindings[8];
        this.rearLeftTrebleCheck.setTag(null);
        this.rearRightBassCheck = (CheckBox) bindings[11];
        this.rearRightBassCheck.setTag(null);
        this.rearRightTrebleCheck = (CheckBox) bindings[10];
        this.rearRightTrebleCheck.setTag(null);
        this.imgBack = (ImageView) bindings[13];
        this.imgCar = (FrameLayout) bindings[16];
        this.typeLayout = (RelativeLayout) bindings[14];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleBar = (RelativeLayout) bindings[12];
        this.typeText = (TextView) bindings[1];
        this.typeText.setTag(null);
        this.resetText = (TextView) bindings[15];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 22 alone, and plain assignment drops any pending bits. Every mask in
            // executeBindings contains this bit, so the next pass rewrites all ten checkboxes and
            // typeText.
            this.dirtyFlags = 4194304;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public void setFrequencyDivision(FrequencyDivision FrequencyDivision) {
        // Field id 8 must stay paired with case 8 of onFieldChange(int, Object, int). Bit 256 is
        // part of every view mask, so replacing the division refreshes every view and re-registers
        // every speaker.
        updateRegistration(8, FrequencyDivision);
        this.frequencyDivision = FrequencyDivision;
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        // Uses the same variable id that setVariable dispatches on.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 43:
                setFrequencyDivision((FrequencyDivision) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * These field ids must match the ids passed with each speaker in executeBindings(). Id 8 is the division;
     * the rest are speakers in no side order.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int localFieldId2) {
        switch (localFieldId) {
            case 0:
                return onChangeRearLeftBass((FreqSpeaker) obj, localFieldId2);
            case 1:
                return onChangeRearLeftTreble((FreqSpeaker) obj, localFieldId2);
            case 2:
                return onChangeRearRightTreble((FreqSpeaker) obj, localFieldId2);
            case 3:
                return onChangeFrontLeftAlto((FreqSpeaker) obj, localFieldId2);
            case 4:
                return onChangeRearRightBass((FreqSpeaker) obj, localFieldId2);
            case 5:
                return onChangeFrontRightTreble((FreqSpeaker) obj, localFieldId2);
            case 6:
                return onChangeFrontRightBass((FreqSpeaker) obj, localFieldId2);
            case 7:
                return onChangeFrontRightAlto((FreqSpeaker) obj, localFieldId2);
            case 8:
                return onChangeFrequencyDivision((FrequencyDivision) obj, localFieldId2);
            case 9:
                return onChangeFrontLeftBass((FreqSpeaker) obj, localFieldId2);
            case 10:
                return onChangeFrontLeftTreble((FreqSpeaker) obj, localFieldId2);
            default:
                return false;
        }
    }

    /**
     * Property 0 sets bit 1 (speaker replaced or wholly changed), and property 168 sets bit 2048
     * (work flag changed). Both are in mask 4196609, so either one rewrites rearLeftBassCheck. Any
     * other property returns false, sets no bit and requests no rebind.
     */
    private boolean onChangeRearLeftBass(FreqSpeaker FreqSpeaker, int localFieldId) {
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 168:
                synchronized (this) {
                    this.dirtyFlags |= 2048;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Bits 2 and 4096 both feed mask 4198658, which rewrites rearLeftTrebleCheck.
     */
    private boolean onChangeRearLeftTreble(FreqSpeaker FreqSpeaker, int localFieldId) {
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            case 168:
                synchronized (this) {
                    this.dirtyFlags |= 4096;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Bits 4 and 8192 both feed mask 4202756, which rewrites rearRightTrebleCheck.
     */
    private boolean onChangeRearRightTreble(FreqSpeaker FreqSpeaker, int localFieldId) {
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            case 168:
                synchronized (this) {
                    this.dirtyFlags |= 8192;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Bits 8 and 16384 both feed mask 4210952, which rewrites frontLeftAltoCheck.
     */
    private boolean onChangeFrontLeftAlto(FreqSpeaker FreqSpeaker, int localFieldId) {
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            case 168:
                synchronized (this) {
                    this.dirtyFlags |= 16384;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Bits 16 and 32768 both feed mask 4227344, which rewrites rearRightBassCheck.
     */
    private boolean onChangeRearRightBass(FreqSpeaker FreqSpeaker, int localFieldId) {
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            case 168:
                synchronized (this) {
                    this.dirtyFlags |= 32768;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Bits 32 and 65536 both feed mask 4260128, which rewrites frontRightTrebleCheck.
     */
    private boolean onChangeFrontRightTreble(FreqSpeaker FreqSpeaker, int localFieldId) {
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            case 168:
                synchronized (this) {
                    this.dirtyFlags |= 65536;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Bits 64 and 131072 both feed mask 4325696, which rewrites frontRightBassCheck.
     */
    private boolean onChangeFrontRightBass(FreqSpeaker FreqSpeaker, int localFieldId) {
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 64;
                }
                return true;
            case 168:
                synchronized (this) {
                    this.dirtyFlags |= 131072;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Bits 128 and 262144 both feed mask 4456832, which rewrites frontRightAltoCheck.
     */
    private boolean onChangeFrontRightAlto(FreqSpeaker FreqSpeaker, int localFieldId) {
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 128;
                }
                return true;
            case 168:
                synchronized (this) {
                    this.dirtyFlags |= 262144;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Property 164 sets 524288, which only the typeText mask 4718848 contains, so it rewrites the
     * label and leaves every checkbox alone. Property 0 sets 256, which every mask contains.
     */
    private boolean onChangeFrequencyDivision(FrequencyDivision FrequencyDivision, int localFieldId) {
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 256;
                }
                return true;
            case 164:
                synchronized (this) {
                    this.dirtyFlags |= 524288;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Bits 512 and 1048576 both feed mask 5243648, which rewrites frontLeftBassCheck.
     */
    private boolean onChangeFrontLeftBass(FreqSpeaker FreqSpeaker, int localFieldId) {
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 512;
                }
                return true;
            case 168:
                synchronized (this) {
                    this.dirtyFlags |= 1048576;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Bits 1024 and 2097152 both feed mask 6292736, which rewrites frontLeftTrebleCheck.
     */
    private boolean onChangeFrontLeftTreble(FreqSpeaker FreqSpeaker, int localFieldId) {
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1024;
                }
                return true;
            case 168:
                synchronized (this) {
                    this.dirtyFlags |= 2097152;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String typeTextJavaLangObjectNullTypeTextResourcesGetStringFreqdiviThreeTypeTextResourcesGetStringFreqdiviTwo = null;
        synchronized (this) {
            // Taken and cleared under the lock, so a change reported during this pass sets new
            // bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean rearLeftBassCheckWork = false;
        boolean rearLeftTrebleCheckWork = false;
        boolean rearRightTrebleCheckWork = false;
        boolean rearRightBassCheckWork = false;
        boolean frontLeftAltoCheckWork = false;
        boolean frontLeftBassCheckWork = false;
        boolean frontLeftTrebleCheckWork = false;
        boolean frontRightAltoCheckWork = false;
        boolean frontRightBassCheckWork = false;
        boolean frontRightTrebleCheckWork = false;
        boolean frequencyDivisionType1 = false;
        FrequencyDivision frequencyDivision = this.frequencyDivision;
        // Each mask joins the bits of the speaker, its "work" property, the division and a full rebind
        if ((dirtyFlags & 8388607) != 0) {
            // Worked mask: 4196609 = 4194304 (full rebind) + 2048 (work change) + 256 (division) +
            // 1 (speaker).
            if ((dirtyFlags & 4196609) != 0) {
                FreqSpeaker rearLeftBass = null;
                // With a null division every speaker read here is null. The registration under
                // that id then follows null, so no speaker listener stays under it.
                if (frequencyDivision != null) {
                    rearLeftBass = frequencyDivision.getRearLeftBass();
                }
                // Id 0 here must stay paired with onChangeRearLeftBass in onFieldChange(int, Object, int). The
                // same holds for each id below.
                updateRegistration(0, rearLeftBass);
                // A missing division or speaker leaves the flag false, so its checkbox is shown
                // unchecked.
                if (rearLeftBass != null) {
                    rearLeftBassCheckWork = rearLeftBass.isWork();
                }
            }
            if ((dirtyFlags & 4198658) != 0) {
                FreqSpeaker rearLeftTreble = null;
                if (frequencyDivision != null) {
                    rearLeftTreble = frequencyDivision.getRearLeftTreble();
                }
                updateRegistration(1, rearLeftTreble);
                if (rearLeftTreble != null) {
                    rearLeftTrebleCheckWork = rearLeftTreble.isWork();
                }
            }
            if ((dirtyFlags & 4202756) != 0) {
                FreqSpeaker rearRightTreble = null;
                if (frequencyDivision != null) {
                    rearRightTreble = frequencyDivision.getRearRightTreble();
                }
                updateRegistration(2, rearRightTreble);
                if (rearRightTreble != null) {
                    rearRightTrebleCheckWork = rearRightTreble.isWork();
                }
            }
            // Mask 4718848 = 4194304 + 524288 + 256: a full rebind, a type change or a new
            // division.
            if ((dirtyFlags & 4718848) != 0) {
                int frequencyDivisionTypeInt1 = 0;
                if (frequencyDivision != null) {
                    frequencyDivisionTypeInt1 = frequencyDivision.getType();
                }
                // A type of 1 selects freqdivi_3. Any other type, including 0 from a null
                // division, selects freqdivi_2.
                frequencyDivisionType1 = frequencyDivisionTypeInt1 == 1;
                if ((4718848 & dirtyFlags) != 0) {
                    if (frequencyDivisionType1) {
                        dirtyFlags |= 16777216;
                    } else {
                        dirtyFlags |= 8388608;
                    }
                }
                if (frequencyDivisionType1) {
                    typeTextJavaLangObjectNullTypeTextResourcesGetStringFreqdiviThreeTypeTextResourcesGetStringFreqdiviTwo = this.typeText.getResources().getString(R.string.freqdivi_3);
                } else {
                    typeTextJavaLangObjectNullTypeTextResourcesGetStringFreqdiviThreeTypeTextResourcesGetStringFreqdiviTwo = this.typeText.getResources().getString(R.string.freqdivi_2);
                }
            }
            if ((dirtyFlags & 4210952) != 0) {
                FreqSpeaker frontLeftAlto = null;
                if (frequencyDivision != null) {
                    frontLeftAlto = frequencyDivision.getFrontLeftAlto();
                }
                updateRegistration(3, frontLeftAlto);
                if (frontLeftAlto != null) {
                    frontLeftAltoCheckWork = frontLeftAlto.isWork();
                }
            }
            if ((dirtyFlags & 4227344) != 0) {
                FreqSpeaker rearRightBass = null;
                if (frequencyDivision != null) {
                    rearRightBass = frequencyDivision.getRearRightBass();
                }
                updateRegistration(4, rearRightBass);
                if (rearRightBass != null) {
                    rearRightBassCheckWork = rearRightBass.isWork();
                }
            }
            if ((dirtyFlags & 4260128) != 0) {
                FreqSpeaker frontRightTreble = null;
                if (frequencyDivision != null) {
                    frontRightTreble = frequencyDivision.getFrontRightTreble();
                }
                updateRegistration(5, frontRightTreble);
                if (frontRightTreble != null) {
                    frontRightTrebleCheckWork = frontRightTreble.isWork();
                }
            }
            if ((dirtyFlags & 4325696) != 0) {
                FreqSpeaker frontRightBass = null;
                if (frequencyDivision != null) {
                    frontRightBass = frequencyDivision.getFrontRightBass();
                }
                updateRegistration(6, frontRightBass);
                if (frontRightBass != null) {
                    frontRightBassCheckWork = frontRightBass.isWork();
                }
            }
            if ((dirtyFlags & 4456832) != 0) {
                FreqSpeaker frontRightAlto = null;
                if (frequencyDivision != null) {
                    frontRightAlto = frequencyDivision.getFrontRightAlto();
                }
                updateRegistration(7, frontRightAlto);
                if (frontRightAlto != null) {
                    frontRightAltoCheckWork = frontRightAlto.isWork();
                }
            }
            // Mask 5243648 = 4194304 + 1048576 + 512 + 256, using field id 9, which comes after
            // the division's 8.
            if ((dirtyFlags & 5243648) != 0) {
                FreqSpeaker frontLeftBass = null;
                if (frequencyDivision != null) {
                    frontLeftBass = frequencyDivision.getFrontLeftBass();
                }
                updateRegistration(9, frontLeftBass);
                if (frontLeftBass != null) {
                    frontLeftBassCheckWork = frontLeftBass.isWork();
                }
            }
            // Mask 6292736 = 4194304 + 2097152 + 1024 + 256, using field id 10.
            if ((dirtyFlags & 6292736) != 0) {
                FreqSpeaker frontLeftTreble = null;
                if (frequencyDivision != null) {
                    frontLeftTreble = frequencyDivision.getFrontLeftTreble();
                }
                updateRegistration(10, frontLeftTreble);
                if (frontLeftTreble != null) {
                    frontLeftTrebleCheckWork = frontLeftTreble.isWork();
                }
            }
        }
        // Views are written only after every value has been read. Each write uses the same mask as
        // the block that computed its value, so a default false is never written to a box whose
        // block did not run. For example, if only bit 131072 is pending, only frontRightBassCheck
        // changes.
        if ((dirtyFlags & 4210952) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.frontLeftAltoCheck, frontLeftAltoCheckWork);
        }
        if ((dirtyFlags & 5243648) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.frontLeftBassCheck, frontLeftBassCheckWork);
        }
        if ((dirtyFlags & 6292736) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.frontLeftTrebleCheck, frontLeftTrebleCheckWork);
        }
        if ((dirtyFlags & 4456832) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.frontRightAltoCheck, frontRightAltoCheckWork);
        }
        if ((dirtyFlags & 4325696) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.frontRightBassCheck, frontRightBassCheckWork);
        }
        if ((dirtyFlags & 4260128) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.frontRightTrebleCheck, frontRightTrebleCheckWork);
        }
        if ((dirtyFlags & 4196609) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rearLeftBassCheck, rearLeftBassCheckWork);
        }
        if ((dirtyFlags & 4198658) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rearLeftTrebleCheck, rearLeftTrebleCheckWork);
        }
        if ((dirtyFlags & 4227344) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rearRightBassCheck, rearRightBassCheckWork);
        }
        if ((dirtyFlags & 4202756) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rearRightTrebleCheck, rearRightTrebleCheckWork);
        }
        // Uses the same mask as the block that chose the string, so the text is only set when that
        // string was computed.
        if ((dirtyFlags & 4718848) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, typeTextJavaLangObjectNullTypeTextResourcesGetStringFreqdiviThreeTypeTextResourcesGetStringFreqdiviTwo);
        }
    }

    public static FreqDivisionBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. Any other tag, or no tag, throws.
        if ("layout/activity_freq_division_0".equals(view.getTag())) {
            return new FreqDivisionBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
