/*
 * Base for a socket transport that keeps connection settings copied from Options and tracks a
 * readyState lifecycle, while subclasses supply doOpen, doClose and doWrite. open, close and send
 * post their work to EventLoop and check readyState only when it runs, so they return before
 * anything happens. onOpen, onData, onClose and onError update state and emit open, packet, close
 * and error events through the inherited emit.
 */
package app.core;

import java.util.Map;

import okhttp3.Call;
import okhttp3.WebSocket;

/**
 * The abstract Transport.
 */
public abstract class Transport extends SocketEngine {

    public static enum ReadyState {
        OPENING, OPEN, CLOSED, PAUSED;

        private ReadyState() {
        }

        @Override
        public String toString() {
            // Lowercases the constant name, so OPEN prints as open.
            return super.toString().toLowerCase();
        }
    }

    /**
     * Set true by onOpen and never cleared here, so it records that an open ever completed.
     */
    public boolean opened;
    public String name;
    /**
     * Starts null until the first open runs; open treats null the same as CLOSED.
     */
    public ReadyState readyState;
    public String path;
    public String hostname;
    public int port;
    public boolean secure;
    public Map headers;
    public String query;
    public boolean rememberCookies;
    public Engine sslContext;
    public WebSocket.Factory webSocketFactory;
    public Call.Factory callFactory;
    public Map extraHeaders;

    public Transport(Transport.Options opts) {
        // Settings are assigned by reference, so the headers and extraHeaders maps are shared with
        // the Options object; readyState is left null.
        this.path = opts.path;
        this.hostname = opts.hostname;
        this.port = opts.port;
        this.secure = opts.secure;
        this.headers = opts.headers;
        this.query = opts.query;
        this.rememberCookies = opts.rememberCookies;
        this.sslContext = opts.sslContext;
        this.webSocketFactory = opts.webSocketFactory;
        this.callFactory = opts.callFactory;
        this.extraHeaders = opts.extraHeaders;
    }

    /**
     * Opens the transport.
     *
     * @return a reference to this object.
     */
    public Transport open() {
        final Transport self = this;
        EventLoop.post(new Runnable() {
            @Override
            public void run() {
                // Only a fresh or closed transport starts opening; readyState becomes OPENING
                // before doOpen, so a second queued open is ignored.
                if (self.readyState == ReadyState.CLOSED || self.readyState == null) {
                    self.readyState = ReadyState.OPENING;
                    self.doOpen();
                }
            }
        });
        return this;
    }

    /**
     * Closes the transport.
     *
     * @return a reference to this object.
     */
    public Transport close() {
        final Transport self = this;
        EventLoop.post(new Runnable() {
            @Override
            public void run() {
                // Only OPENING or OPEN transports are torn down, and PAUSED or CLOSED ones are
                // left alone; onClose runs after doClose so the close event follows the subclass
                // teardown.
                if (self.readyState == ReadyState.OPENING || self.readyState == ReadyState.OPEN) {
                    self.doClose();
                    self.onClose();
                }
            }
        });
        return this;
    }

    /**
     * Sends multiple packets.
     *
     * @param packets packets to send.
     */
    public void send(final Packet[] packets) {
        final Transport self = this;
        EventLoop.post(new Runnable() {
            @Override
            public void run() {
                // The check runs later on the event loop, so this exception is raised there and
                // not to the caller of send.
                if (self.readyState != ReadyState.OPEN) {
                    throw new RuntimeException("Transport not open");
                }
                self.doWrite(packets);
            }
        });
    }

    /**
     * Called upon open
     */
    public void onOpen() {
        // Moves readyState to OPEN, which send requires, and marks opened before the open event
        // reaches listeners.
        this.readyState = ReadyState.OPEN;
        this.opened = true;
        this.emit("open");
    }

    /**
     * Called with text data.
     *
     * @param data the received text
     */
    public void onData(String data) {
        // Text and binary input use different PacketCodec decoders but both end in onPacket.
        Packet packet = PacketCodec.decodeText(data);
        this.onPacket(packet);
    }

    /**
     * Called with binary data.
     *
     * @param data the received bytes
     */
    public void onData(byte[] data) {
        Packet packet = PacketCodec.decodeBinary(data);
        this.onPacket(packet);
    }

    /**
     * Called with a decoded packet.
     */
    public void onPacket(Packet packet) {
        this.emit("packet", packet);
    }

    /**
     * Called upon close.
     */
    public void onClose() {
        // CLOSED is set before emitting, so close listeners and any later open see the transport
        // as closed.
        this.readyState = ReadyState.CLOSED;
        this.emit("close");
    }

    /**
     * Propagates an error event.
     *
     * @param message
     * @param e
     * @return a reference to this object.
     */
    public Transport onError(String message, Exception e) {
        // Wraps the message and cause in a TransportError and emits it without changing
        // readyState.
        this.emit("error", new TransportError(message, e));
        return this;
    }

    public abstract void doOpen();

    public abstract void doClose();

    public abstract void doWrite(Packet[] packets);


    /**
     * Mutable settings read by the Transport constructor; port and readTimeout start at -1.
     */
    public static class Options {
        public int readTimeout = -1;
        public String path;
        public String hostname;
        public int port = -1;
        public boolean secure;
        public boolean rememberCookies;
        public Map headers;
        public String query;

        public Engine sslContext;
        /**
         * A factory for OkHttp WebSocket connections.
         */
        public WebSocket.Factory webSocketFactory;
        /**
         * A factory for OkHttp HTTP requests.
         */
        public Call.Factory callFactory;

        public Map extraHeaders;
    }
}
