// Plain stand-in for TopOn's AdError: why an ad request failed.
package com.anythink.core.api;

public class AdError {

    private final String desc;

    public AdError(String desc) {
        this.desc = desc;
    }

    @Override
    public String toString() {
        return desc;
    }
}
