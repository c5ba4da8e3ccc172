package com.tallavo.earn_app.reward.recharge.video.dataModels.spika;

/**
 * Addresses of the chat server, kept in the preferences by Config.
 */
public class ChatConfig {
    public String socketUrl;
    public String apiBaseUrl;
    public boolean showSidebar;
    public boolean showTitlebar;
}
