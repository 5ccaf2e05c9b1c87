/*
 * Builds a warning event from an int tag and resolves its text from string resources once, in the
 * constructor; the context is used there and not kept.
 */
package com.quanorex.skymark.autodsp.mobile.modle.evenbusmodle;

import android.content.Context;

import com.quanorex.skymark.autodsp.mobile.R;

import java.io.Serializable;

public class WarmingEvent implements Serializable {

    /**
     * warmingTag has no setter, so it keeps its constructor value, while describe can still be
     * replaced through setDescribe.
     */
    int warmingTag;
    String describe;

    public WarmingEvent(Context context, int warmingTag) {
        this.warmingTag = warmingTag;
        // Tags 1, 2 and 3 pick the large-flow, pressure and temperature strings; any other tag,
        // such as 4, leaves describe null.
        switch (warmingTag) {
            case 1:
                setDescribe(context.getResources().getString(R.string.warming_large_flow));
                break;
            case 2:
                setDescribe(context.getResources().getString(R.string.warming_pressure_flow));
                break;
            case 3:
                setDescribe(context.getResources().getString(R.string.warming_temperature_flow));
                break;
        }
    }

    public int getWarmingTag() {
        return warmingTag;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }
}
