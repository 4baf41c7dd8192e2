// Test side of the stand-in for the app's backend (stubs/backend): starts it once per JVM with a
// key made by keytool, maps the app's container host to 127.0.0.1 in the JVM's hosts file, makes
// the JVM trust that key, and points the app's own debug settings at it. The JVM must be started
// with -Djdk.net.hosts.file=<file>.
package com.m360.testsupport

import android.content.Context
import com.m360.android.util.apienvironment.ApiEnvironment
import com.m360.android.util.apienvironment.SharedPreferencesApiEnvironmentRepository
import com.m360.mobile.util.network.UrlConfig
import stub.backend.BackendStub
import java.io.File
import java.net.URI
import java.nio.file.Files
import java.util.UUID

object Backend {

    /**
     * Lazy, so the JVM-wide setup of hosts file, key and trust store runs once, on first use, and
     * every test shares the same stub.
     */
    val stub: BackendStub by lazy {
        val host = URI(UrlConfig.Container(1).appUrl).host
        // Stops with a message instead of letting the host resolve through normal DNS.
        val hostsFile = checkNotNull(System.getProperty("jdk.net.hosts.file")) { "run the JVM with -Djdk.net.hosts.file=<file>" }
        File(hostsFile).writeText("127.0.0.1 localhost $host\n")
        // A random password per JVM protects both stores created in the temporary directory.
        val password = UUID.randomUUID().toString()
        val (keyStore, trustStore) = BackendStub.makeKey(host, Files.createTempDirectory("backend-stub"), password)
        // These properties must be set before any TLS connection is made, so that the default
        // trust uses the generated store.
        System.setProperty("javax.net.ssl.trustStore", trustStore.toString())
        System.setProperty("javax.net.ssl.trustStorePassword", password)
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        // Port 0 lets the stub take a free port, which start() reads back through port().
        BackendStub.start(0, keyStore, password)
    }

    /** Empties the stand-in, seeds it with [seed] and selects it in the app's settings; call before the app starts. */
    fun start(context: Context, seed: String = "{}"): BackendStub {
        // Storing the port in the app's settings is what points the clients' host getters at this
        // stub. reset then drops the previous test's seed before the new one is applied.
        SharedPreferencesApiEnvironmentRepository(context).setApiEnvironment(ApiEnvironment.Container(stub.port()))
        return stub.reset().seed(seed)
    }
}
