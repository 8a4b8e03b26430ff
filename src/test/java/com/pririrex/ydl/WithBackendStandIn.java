package com.pririrex.ydl;

import org.junit.AfterClass;
import org.junit.BeforeClass;

/** A test class that runs against the backend stand-in: started once for the class, the app's base URLs on it. */
public abstract class WithBackendStandIn {

    /** The stand-in's base URL, e.g. http://127.0.0.1:40123/ */
    protected static String base;

    @BeforeClass
    public static void startBackend() {
        base = standin.BackendStandIn.start();
        System.setProperty("ydl.base_url", base);
        System.setProperty("ydl.base_web_url", base);
    }

    @AfterClass
    public static void stopBackend() {
        standin.BackendStandIn.stop();
    }
}
