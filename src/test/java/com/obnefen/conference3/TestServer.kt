/*
 * Runs one GraphQL server process per JVM and publishes its URL in a system property. start is
 * idempotent: under a lock on the System class, it returns the property if it is already set.
 * Otherwise it launches the server class with the current java binary and classpath, port 0, a
 * trust store path and --exit-on-eof. It then takes the URL from the first line the process
 * prints.
 */
package com.obnefen.conference3

import java.io.File
import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/**
 * Starts the GraphQL stand-in (stubs/server, server.StandInServer) once per test JVM, in its own process on a
 * free local port, and points the app at it through the system property [SERVER_URL]. Surefire registers this
 * as a listener, so it runs before any test; tests run some other way call [start] first.
 */
class TestServer : RunListener() {
    override fun testRunStarted(description: Description?) {
        start()
    }

    companion object {
        const val SERVER_URL = "conference.serverUrl"

        // held so that its stdin stays open: the stand-in ends when this JVM does
        private var process: Process? = null

        /** Returns the stand-in's GraphQL URL. */
        @JvmStatic
        fun start(): String = synchronized(System::class.java) {
            // Port 0 lets the OS choose a free port, and the server's stderr goes to this JVM's
            // output. If the process exits before printing anything, readLine gives null and start
            // fails with the error below.
            System.getProperty(SERVER_URL) ?: ProcessBuilder(
                File(System.getProperty("java.home"), "bin/java").path, "-cp", System.getProperty("java.class.path"),
                "server.StandInServer", "0", System.getProperty("javax.net.ssl.trustStore", "target/standin.jks"), "--exit-on-eof"
            ).redirectError(ProcessBuilder.Redirect.INHERIT).start().also { process = it }
                .inputStream.bufferedReader().readLine()
                .also { System.setProperty(SERVER_URL, it ?: error("the GraphQL stand-in did not start")) }
        }
    }
}
