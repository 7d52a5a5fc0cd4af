// Routes the field-visit app's server URLs to the stand-in server (FieldVisitServer), since the real
// server can't be had here. Used by the tests and by the README's start command.
package app.stub;

import java.io.IOException;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

public final class StubUrlHandler {
    /** System property naming the stand-in's port on 127.0.0.1, read at every connection. */
    public static final String PORT_PROPERTY = "fieldvisit.server.port";
    /** Set once the factory is in place; a system property so that every class loader sees it. */
    private static final String INSTALLED_PROPERTY = "fieldvisit.urlhandler.installed";

    private StubUrlHandler() { }

    /**
     * Sends every https://(any host)/mobile/field_visit/mobile.php... request to http://127.0.0.1:port with the
     * same path and query; other https URLs fail with IOException("no network"). The factory is installed once
     * per JVM; later calls only change the port.
     */
    public static synchronized void install(int port) {
        System.setProperty(PORT_PROPERTY, String.valueOf(port));
        if (System.getProperty(INSTALLED_PROPERTY) != null) return;
        try {
            URL.setURLStreamHandlerFactory(protocol -> "https".equals(protocol) ? new Handler() : null);
        } catch (Error e) { // "factory already defined" by someone else: the routing would not be ours
            throw new IllegalStateException("another URL stream handler factory is already installed", e);
        }
        System.setProperty(INSTALLED_PROPERTY, "true");
    }

    private static final class Handler extends URLStreamHandler {
        @Override protected URLConnection openConnection(URL u) throws IOException {
            return openConnection(u, Proxy.NO_PROXY);
        }

        @Override protected URLConnection openConnection(URL u, Proxy proxy) throws IOException {
            if (!FieldVisitServer.PATH.equals(u.getPath())) throw new IOException("no network: " + u);
            String port = System.getProperty(PORT_PROPERTY);
            if (port == null) throw new IOException("no network: " + PORT_PROPERTY + " is not set");
            return new URL("http", "127.0.0.1", Integer.parseInt(port), u.getFile()).openConnection(Proxy.NO_PROXY);
        }
    }
}
