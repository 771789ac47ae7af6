/*
 * Builds TLS server sockets for RMI using a JKS keystore read from a path relative to the working
 * directory. The constructor calls initialize once. It picks the keystore file, derives the
 * factory's hash code from the file's bytes and path, and builds the SSLContext that
 * createServerSocket uses later. equals and hashCode both rest on that derived value, so factories
 * loaded from the same keystore contents at the same path compare equal.
 */
package com.elbelio.lanvivan.rmi.ssl;

import com.elbelio.lanvivan.util.SanMsgDigest;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ServerSocket;
import java.rmi.server.RMIServerSocketFactory;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;

public class SanSSLServerSocketFactory implements RMIServerSocketFactory
{
    private static final String DEFAULT_KEYSTOREFILE = "cnf" + File.separator + "default" + File.separator + "RsdRmiSSLkey_2010Security";
    private static final String CUSTOM_KEYSTOREFILE = "cnf" + File.separator + "RsdRmiSSLkey_2010Security";
    private static final char  pass[] = "KEYSTORE_PASSWORD".toCharArray();

    // Cipher suites enabled on every server socket created by this factory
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
     * Starting value only; initialize replaces it once the keystore has been read.
     */
    private int hCode = "SanSSLServerSocketFactory".hashCode();

    /**
     * Assigned only at the end of initialize, after the key managers are set up;
     * createServerSocket needs it to be non-null.
     */
    private SSLContext  context = null;

    public SanSSLServerSocketFactory() throws IOException, GeneralSecurityException
    {
        initialize();
    }

    private void initialize() throws IOException, GeneralSecurityException
    {
	SSLContext  context = null;
        InputStream fis = null;
        KeyStore ks = null;
        KeyManagerFactory kmf = null;

        String keystoreFile = DEFAULT_KEYSTOREFILE;

        // When the custom keystore file exists, it takes precedence over the default one.
        if (new File(CUSTOM_KEYSTOREFILE).exists()) {
            keystoreFile = CUSTOM_KEYSTOREFILE;
        }
        fis = new FileInputStream(keystoreFile);

        // Hash code is derived from the keystore contents followed by its path
        int  length = fis.available();
        byte[] rsdHashData  = keystoreFile.getBytes();
        // The buffer holds the file bytes first and the path bytes after them, starting at offset
        // length. For example, a 2000-byte keystore with a 30-byte path gives a 2030-byte buffer,
        // with the path at indexes 2000 to 2029.
        byte[] rsdOrignalData  = new byte[length + rsdHashData.length];
        fis.read(rsdOrignalData, 0, length);
        fis.close();
        System.arraycopy(rsdHashData, 0, rsdOrignalData, length, rsdHashData.length);

        hCode = SanMsgDigest.encode(rsdOrignalData).hashCode();

        // The file is opened again because the first stream was consumed and closed by the hashing
        // read.
        fis = new FileInputStream(keystoreFile);

        ks = KeyStore.getInstance("JKS");
        ks.load(fis, pass);
        fis.close();

        kmf = KeyManagerFactory.getInstance("SunX509");
        kmf.init(ks, pass);

        context = SSLContext.getInstance("TLS");
        // Only key managers are supplied; the null arguments leave the default trust managers and
        // random source in place.
        context.init(kmf.getKeyManagers(), null, null);

        this.context = context;
    }

    public int hashCode() {
        return this.hCode;
    }

    public boolean equals(Object obj) {
        if(obj == null) {
            return false;
        }
        if(obj == this) {
            return true;
        }
        // Any non-null object whose hashCode matches this one counts as equal.
        return obj.hashCode() == hashCode();
    }

    public ServerSocket createServerSocket(int port) throws IOException
    {
        SSLServerSocket serverSocket = null;
        
        serverSocket=(SSLServerSocket)context.getServerSocketFactory().createServerSocket(port);
        // Replaces the suites the context enabled by default with the fixed list above.
        serverSocket.setEnabledCipherSuites(enabledCipherSuites);

        return serverSocket;
    }
}
