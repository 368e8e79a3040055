// Stand-in for a DLNA TV (a UPnP MediaRenderer on the network): a jupnp LocalDevice with AVTransport and
// RenderingControl that keeps the URI, play state, position and volume, and fetches the URI on Play.
package tv;

import java.io.IOException;
import java.io.InputStream;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.URL;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import javax.servlet.Servlet;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.jupnp.DefaultUpnpServiceConfiguration;
import org.jupnp.UpnpServiceImpl;
import org.jupnp.binding.annotations.*;
import org.jupnp.model.DefaultServiceManager;
import org.jupnp.model.action.ActionException;
import org.jupnp.model.meta.*;
import org.jupnp.model.types.*;
import org.jupnp.transport.impl.NetworkAddressFactoryImpl;
import org.jupnp.transport.impl.ServletStreamServerConfigurationImpl;
import org.jupnp.transport.impl.ServletStreamServerImpl;
import org.jupnp.transport.impl.jetty.JettyStreamClientImpl;
import org.jupnp.transport.impl.jetty.StreamClientConfigurationImpl;
import org.jupnp.transport.spi.NetworkAddressFactory;
import org.jupnp.transport.spi.ServletContainerAdapter;
import org.jupnp.transport.spi.StreamClient;
import org.jupnp.transport.spi.StreamServer;

public class DlnaTv {
    public volatile String uri = "", metaData = "", state = "NO_MEDIA_PRESENT", position = "00:00:00";
    public volatile int volume = 20;
    /** The first MiB read from the URI at the last Play (null until then or when the fetch failed). */
    public volatile byte[] fetched;
    private UpnpServiceImpl upnp;

    public static void main(String[] args) throws Exception {
        new DlnaTv().start(args.length > 0 ? args[0] : "Stand-in TV");
        System.out.println("Stand-in TV running, Ctrl-C to stop");
        Thread.currentThread().join();
    }

    public DlnaTv start(String name) throws Exception {
        // Runtime check off (it refuses to run beside Android classes, as in Robolectric tests), and its own
        // Jetty for the device's HTTP side: jupnp's Jetty container is one per JVM and the app's UPnP
        // service (in the same JVM in tests) uses it.
        upnp = new UpnpServiceImpl(new DefaultUpnpServiceConfiguration(false) {
            @Override
            public StreamClient createStreamClient() {
                return new JettyStreamClientImpl(new StreamClientConfigurationImpl(getSyncProtocolExecutorService()));
            }

            @Override
            public StreamServer createStreamServer(NetworkAddressFactory factory) {
                return new ServletStreamServerImpl(new ServletStreamServerConfigurationImpl(new OwnJetty(), factory.getStreamListenPort()));
            }

            // -Ddlna.interface=NAME: only that interface, loopback too (jupnp skips loopback otherwise).
            @Override
            protected NetworkAddressFactory createNetworkAddressFactory(int streamPort, int responsePort) {
                String only = System.getProperty("dlna.interface");
                return new NetworkAddressFactoryImpl(streamPort, responsePort) {
                    @Override
                    protected boolean isUsableNetworkInterface(NetworkInterface iface) throws Exception {
                        return only == null ? super.isUsableNetworkInterface(iface) : only.equals(iface.getName());
                    }

                    @Override
                    protected boolean isUsableAddress(NetworkInterface iface, InetAddress address) {
                        return only == null ? super.isUsableAddress(iface, address) : address instanceof Inet4Address;
                    }
                };
            }
        });
        upnp.startup();
        upnp.getRegistry().addDevice(new LocalDevice(new DeviceIdentity(new UDN(UUID.nameUUIDFromBytes(name.getBytes()))),
                new UDADeviceType("MediaRenderer", 1), new DeviceDetails(name),
                new LocalService[]{service(AVTransport.class, new AVTransport()), service(RenderingControl.class, new RenderingControl())}));
        return this;
    }

    public void stop() {
        upnp.shutdown();
    }

    private static <T> LocalService<T> service(Class<T> type, T impl) {
        @SuppressWarnings("unchecked") LocalService<T> s = new AnnotationLocalServiceBinder().read(type);
        s.setManager(new DefaultServiceManager<T>(s, type) {
            @Override
            protected T createServiceInstance() {
                return impl;
            }
        });
        return s;
    }

    @UpnpService(serviceId = @UpnpServiceId("AVTransport"), serviceType = @UpnpServiceType(value = "AVTransport", version = 1))
    @UpnpStateVariables({
            @UpnpStateVariable(name = "A_ARG_TYPE_InstanceID", datatype = "ui4", sendEvents = false),
            @UpnpStateVariable(name = "AVTransportURI", datatype = "string", sendEvents = false),
            @UpnpStateVariable(name = "AVTransportURIMetaData", datatype = "string", sendEvents = false),
            @UpnpStateVariable(name = "TransportPlaySpeed", datatype = "string", sendEvents = false),
            @UpnpStateVariable(name = "A_ARG_TYPE_SeekMode", datatype = "string", sendEvents = false),
            @UpnpStateVariable(name = "A_ARG_TYPE_SeekTarget", datatype = "string", sendEvents = false)})
    public class AVTransport {
        @UpnpAction
        public void setAVTransportURI(@UpnpInputArgument(name = "InstanceID") UnsignedIntegerFourBytes id,
                                      @UpnpInputArgument(name = "CurrentURI", stateVariable = "AVTransportURI") String currentUri,
                                      @UpnpInputArgument(name = "CurrentURIMetaData", stateVariable = "AVTransportURIMetaData") String meta) {
            uri = currentUri;
            metaData = meta;
            state = "STOPPED";
            position = "00:00:00";
        }

        @UpnpAction
        public void play(@UpnpInputArgument(name = "InstanceID") UnsignedIntegerFourBytes id,
                         @UpnpInputArgument(name = "Speed", stateVariable = "TransportPlaySpeed") String speed) throws ActionException {
            if (uri.isEmpty()) throw new ActionException(701, "Transition not available: no media");
            state = "PLAYING";
            String playing = uri;
            new Thread(() -> {
                try (InputStream in = new URL(playing).openStream()) {
                    fetched = in.readNBytes(1 << 20);
                    System.out.println("TV playing " + playing + " (" + fetched.length + " bytes read)");
                } catch (IOException e) {
                    fetched = null;
                    state = "STOPPED";
                }
            }).start();
        }

        @UpnpAction
        public void pause(@UpnpInputArgument(name = "InstanceID") UnsignedIntegerFourBytes id) throws ActionException {
            if (!state.equals("PLAYING")) throw new ActionException(701, "Transition not available: " + state);
            state = "PAUSED_PLAYBACK";
        }

        @UpnpAction
        public void stop(@UpnpInputArgument(name = "InstanceID") UnsignedIntegerFourBytes id) {
            state = uri.isEmpty() ? "NO_MEDIA_PRESENT" : "STOPPED";
        }

        @UpnpAction
        public void seek(@UpnpInputArgument(name = "InstanceID") UnsignedIntegerFourBytes id,
                         @UpnpInputArgument(name = "Unit", stateVariable = "A_ARG_TYPE_SeekMode") String unit,
                         @UpnpInputArgument(name = "Target", stateVariable = "A_ARG_TYPE_SeekTarget") String target) throws ActionException {
            if (uri.isEmpty()) throw new ActionException(701, "Transition not available: no media");
            position = target;
        }
    }

    @UpnpService(serviceId = @UpnpServiceId("RenderingControl"), serviceType = @UpnpServiceType(value = "RenderingControl", version = 1))
    @UpnpStateVariables({
            @UpnpStateVariable(name = "A_ARG_TYPE_InstanceID", datatype = "ui4", sendEvents = false),
            @UpnpStateVariable(name = "A_ARG_TYPE_Channel", datatype = "string", sendEvents = false),
            @UpnpStateVariable(name = "Volume", datatype = "ui2", allowedValueMinimum = 0, allowedValueMaximum = 100, sendEvents = false)})
    public class RenderingControl {
        @UpnpAction(out = @UpnpOutputArgument(name = "CurrentVolume", stateVariable = "Volume"))
        public UnsignedIntegerTwoBytes getVolume(@UpnpInputArgument(name = "InstanceID") UnsignedIntegerFourBytes id,
                                                 @UpnpInputArgument(name = "Channel") String channel) {
            return new UnsignedIntegerTwoBytes(volume);
        }

        @UpnpAction
        public void setVolume(@UpnpInputArgument(name = "InstanceID") UnsignedIntegerFourBytes id,
                              @UpnpInputArgument(name = "Channel") String channel,
                              @UpnpInputArgument(name = "DesiredVolume", stateVariable = "Volume") UnsignedIntegerTwoBytes desired) {
            volume = desired.getValue().intValue();
        }
    }

    /** A Jetty server of this device alone, as jupnp's servlet stream server needs it. */
    static class OwnJetty implements ServletContainerAdapter {
        final Server server = new Server();

        public void setExecutorService(ExecutorService executorService) {
        }

        public int addConnector(String host, int port) throws IOException {
            ServerConnector connector = new ServerConnector(server);
            connector.setHost(host);
            connector.setPort(port);
            connector.open();
            server.addConnector(connector);
            return connector.getLocalPort();
        }

        public void registerServlet(String contextPath, Servlet servlet) {
            ServletContextHandler handler = new ServletContextHandler(ServletContextHandler.NO_SESSIONS);
            handler.setContextPath(contextPath);
            handler.addServlet(new ServletHolder(servlet), "/*");
            server.setHandler(handler);
        }

        public void startIfNotRunning() {
            try {
                if (!server.isStarted()) server.start();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        public void stopIfRunning() {
            try {
                server.stop();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
