/*
 * Factory that creates an EncodedTransport only for encodings in its supported set, passing along
 * the stored context and backend. Any other encoding throws IllegalArgumentException, and the
 * message lists the supported ones.
 */
package app.core;

import java.util.Set;

public final class EncodingFactory implements RemoteServiceFactory {
    public final Set supportedEncodings;
    public final TransportContext converters;
    public final TransportBackend codec;

    public EncodingFactory(Set supportedEncodings, TransportContext converters, TransportBackend codec) {
        this.supportedEncodings = supportedEncodings;
        this.converters = converters;
        this.codec = codec;
    }

    @Override
    public ServiceResult create(String transformation, Class service, EncodingType encoding, RequestConfig callAdapterFactory) {
        // The check runs before construction, so an unsupported encoding never yields a transport
        // object.
        if (this.supportedEncodings.contains(encoding)) {
            return new EncodedTransport(this.converters, transformation, encoding, callAdapterFactory, this.codec);
        }
        throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.", encoding, this.supportedEncodings));
    }
}
