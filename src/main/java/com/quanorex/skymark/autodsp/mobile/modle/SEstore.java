/*
 * Wraps a map from integer keys to boolean flags and holds the map by reference. The no-argument
 * constructor leaves the map null until setState is called.
 */
package com.quanorex.skymark.autodsp.mobile.modle;

import java.util.Map;

public class SEstore {

    private Map<Integer,Boolean> state;

    public SEstore(Map<Integer, Boolean> stateMap) {
        this.state = stateMap;
    }

    public SEstore() {
    }

    public Map<Integer, Boolean> getState() {
        return state;
    }

    public void setState(Map<Integer, Boolean> state) {
        this.state = state;
    }

    /**
     * Prints the map through its own toString, or null when no map was set.
     */
    @Override
    public String toString() {
        return "SEstore{" +
                "state=" + state +
                '}';
    }
}
