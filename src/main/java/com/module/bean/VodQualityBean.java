/*
 * Immutable row item holding one quality's display label, such as 720p.
 */
package com.module.bean;

public final class VodQualityBean {
    private final String displayQuality;

    public VodQualityBean(String displayQuality) { this.displayQuality = displayQuality; }

    public final String getDisplayQuality() { return displayQuality; }
}
