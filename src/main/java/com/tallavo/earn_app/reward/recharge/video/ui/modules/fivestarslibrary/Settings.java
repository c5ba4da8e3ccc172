package com.tallavo.earn_app.reward.recharge.video.ui.modules.fivestarslibrary;

/**
 * When the rate dialog may show: after so many days since the install, so many launches and so
 * many events; thresholdRating is the lowest rating that counts as positive.
 */
public class Settings {
    int installDays;
    int launchTimes;
    int eventsTimes;
    float thresholdRating;

    public int getInstallDays() {
        return installDays;
    }

    public void setInstallDays(int installDays) {
        this.installDays = installDays;
    }

    public int getLaunchTimes() {
        return launchTimes;
    }

    public void setLaunchTimes(int launchTimes) {
        this.launchTimes = launchTimes;
    }

    public int getEventsTimes() {
        return eventsTimes;
    }
}
