/*
 * Serializable carrier for one int channel tag, set in the constructor and replaceable later
 * through the setter.
 */
package com.quanorex.skymark.autodsp.mobile.modle.evenbusmodle;

import java.io.Serializable;

public class SoundDBEvent implements Serializable {

    int channelTag;

    public SoundDBEvent(int channelTag) {
        this.channelTag = channelTag;
    }

    public int getChannelTag() {
        return channelTag;
    }

    public void setChannelTag(int channelTag) {
        this.channelTag = channelTag;
    }
}
