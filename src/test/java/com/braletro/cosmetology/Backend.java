package com.braletro.cosmetology;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import standin.StandInServer;

/**
 * Test support: one stand-in server for the backend and the product site, with both settings
 * pointed at it.
 */
public final class Backend {
    private static StandInServer server;

    public static synchronized StandInServer start() {
        if (server == null) {
            server = StandInServer.start(0);
        }
        System.setProperty("cosmetology.backend", server.url());
        System.setProperty("cosmetology.site", server.url());
        return server;
    }

    /** Runs the main looper until cond holds; fails after about 10 s. */
    public static void waitFor(BooleanSupplier cond) {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("condition not met within 10 s");
    }
}
