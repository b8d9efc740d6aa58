package com.rensavio.chat.ui.activity;

/**
 * Event texts MessageActivity's DataCallback receives from ConfigManager.
 */
public class CallConfig {
    // The text-message prices of the open conversation have changed.
    public static final String REFRESH_PRICE_VIDEO = "refresh_price_video";
}
