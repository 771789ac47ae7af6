/*
 * Creates client-side SSL sockets for RMI. The serializable factory travels to clients, and its
 * SSLSocketFactory is built lazily on first use, either from a keystore file in the working
 * directory or from the JDK default. Every socket gets the same fixed list of cipher suites. All
 * instances compare equal, so RMI treats any two of them as the same factory.
 */
package com.elbelio.lanvivan.rmi.ssl;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.Socket;
import java.rmi.server.RMIClientSocketFactory;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/**
 * SSL client sockets for the public RMI registry and remote object.
 * <BR>The factory is serialized into clients; its SSL context is built there on first use. Trust comes from the
 * keystore SanSSLServerSocketFactory uses when it is found, otherwise from the JDK default
 * (-Djavax.net.ssl.trustStore).
 */
public class SanSSLClientSocketFactory implements RMIClientSocketFactory, Serializable
{
    private static final long serialVersionUID = 1L;

    private static final String DEFAULT_KEYSTOREFILE = "cnf" + File.separator + "default" + File.separator + "RsdRmiSSLkey_2010Security";
    /**
     * The custom keystore path is checked before the default one. Both paths are relative, so they
     * resolve against the process working directory.
     */
    private static final String CUSTOM_KEYSTOREFILE = "cnf" + File.separator + "RsdRmiSSLkey_2010Security";
    private static final char  pass[] = "KEYSTORE_PASSWORD".toCharArray();

    // Cipher suites enabled on every socket, the same as SanSSLServerSocketFactory
    private static final String[] enabledCipherSuites =
    {
	"TLS_DHE_RSA_WITH_AES_128_CBC_SHA256",
	"TLS_DHE_DSS_WITH_AES_128_CBC_SHA256",
	"TLS_DHE_RSA_WITH_AES_128_CBC_SHA",
	"TLS_DHE_DSS_WITH_AES_128_CBC_SHA",
	"TLS_RSA_WITH_AES_128_CBC_SHA",
	"TLS_RSA_WITH_AES_128_CBC_SHA256",
    };

    /**
     * Transient, so a deserialized copy starts with null and builds its own SSL context on first
     * use.
     */
    private transient SSLSocketFactory factory = null;

    public SanSSLClientSocketFactory()
    {
    }

    /**
     * Synchronized so that concurrent first calls build the context only once.
     */
    private synchronized SSLSocketFactory getFactory() throws IOException
    {
        if (factory == null) {
            String keystoreFile = new File(CUSTOM_KEYSTOREFILE).exists() ? CUSTOM_KEYSTOREFILE : DEFAULT_KEYSTOREFILE;
            if (new File(keystoreFile).exists()) {
                try (InputStream fis = new FileInputStream(keystoreFile)) {
                    KeyStore ks = KeyStore.getInstance("JKS");
                    ks.load(fis, pass);
                    TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                    tmf.init(ks);
                    SSLContext context = SSLContext.getInstance("TLS");
                    // Only trust managers are set: null key managers mean the client presents no
                    // certificate, and null selects the default source of randomness.
                    context.init(null, tmf.getTrustManagers(), null);
                    factory = context.getSocketFactory();
                }
                catch (GeneralSecurityException e) {
                    // Wrapping the failure in IOException lets it pass through the exception that
                    // createSocket declares.
                    throw new IOException(e);
                }
            }
            else {
                // With no keystore file present, trust comes from the javax.net.ssl.trustStore
                // system properties, which the default factory reads.
                factory = (SSLSocketFactory) SSLSocketFactory.getDefault();
            }
        }
        return factory;
    }

    public Socket createSocket(String host, int port) throws IOException
    {
        SSLSocket socket = (SSLSocket) getFactory().createSocket(host, port);
        socket.setEnabledCipherSuites(enabledCipherSuites);
        return socket;
    }

    /**
     * hashCode depends only on the class, matching equals, so every instance hashes and compares
     * alike when RMI compares endpoints.
     */
    public int hashCode() {
        return getClass().hashCode();
    }

    public boolean equals(Object obj) {
        return (obj != null) && (obj.getClass() == getClass());
    }
}
