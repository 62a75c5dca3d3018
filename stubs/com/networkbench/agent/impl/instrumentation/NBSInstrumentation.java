/*
 * Stand-in for the NetworkBench agent's connection instrumentation (the agent is not served).
 * The agent wraps a connection to measure it; here the connection is handed back as it is.
 */
package com.networkbench.agent.impl.instrumentation;

import java.net.URLConnection;

public final class NBSInstrumentation {

    private NBSInstrumentation() {
    }

    public static URLConnection openConnection(URLConnection connection) {
        return connection;
    }

    public static URLConnection openConnectionWithProxy(URLConnection connection) {
        return connection;
    }
}
