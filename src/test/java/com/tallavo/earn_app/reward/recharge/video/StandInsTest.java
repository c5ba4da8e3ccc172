package com.tallavo.earn_app.reward.recharge.video;

import org.junit.AfterClass;
import org.junit.BeforeClass;

import standin.StandIns;

/** Tests that share the stand-ins of the app's servers, started once for the class. */
public abstract class StandInsTest {
    protected static StandIns servers;

    @BeforeClass
    public static void startServers() {
        servers = StandIns.start();
    }

    @AfterClass
    public static void stopServers() {
        servers.stop();
    }
}
