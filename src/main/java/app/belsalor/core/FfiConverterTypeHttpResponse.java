/*
 * Converts an HttpResponse to and from a ByteBuffer as three back-to-back fields: the status
 * through the UShort converter, the header sequence and then the body bytes. read, allocationSize
 * and write follow that one order, and here the body goes through the plain byte-array converter
 * rather than an optional one.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

public final class FfiConverterTypeHttpResponse implements FfiConverterRustBuffer<HttpResponse> {
    public static final FfiConverterTypeHttpResponse INSTANCE = new FfiConverterTypeHttpResponse();
    private FfiConverterTypeHttpResponse() { }


    @Override 
    public HttpResponse read(ByteBuffer buf) {
        // Arguments are read left to right, so the status must stay first to match write.
        return new HttpResponse(
            FfiConverterUShort.INSTANCE.read_BwKQO78(buf),
            FfiConverterSequenceTypeHttpHeader.INSTANCE.read(buf),
            FfiConverterByteArray.INSTANCE.read(buf), null
        );
    }

    @Override 
    public long allocationSize(HttpResponse value) {
        return (
            + FfiConverterUShort.INSTANCE.allocationSize_AGRhNks(value.getStatus_Mh2AYeg())
            + FfiConverterSequenceTypeHttpHeader.INSTANCE.allocationSize(value.getHeaders())
            + FfiConverterByteArray.INSTANCE.allocationSize(value.getBody())
        );
    }

    @Override 
    public void write(HttpResponse value, ByteBuffer buf) {
            FfiConverterUShort.INSTANCE.write_vckuEUM(value.getStatus_Mh2AYeg(), buf);
            FfiConverterSequenceTypeHttpHeader.INSTANCE.write(value.getHeaders(), buf);
            FfiConverterByteArray.INSTANCE.write(value.getBody(), buf);
    }
}
