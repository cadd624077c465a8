/*
 * Converts an HttpRequest to and from a ByteBuffer by handing each field in turn to its own
 * converter, with no field names or tags between them. read, allocationSize and write all walk the
 * same eight fields in one order: method, url, headers, optional body bytes, optional body file,
 * timeout, background flag and stream flag. A caller sizes a buffer with allocationSize and fills
 * it with write, and the receiving side decodes it with read; the single shared INSTANCE holds no
 * state.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

public final class FfiConverterTypeHttpRequest implements FfiConverterRustBuffer<HttpRequest> {
    public static final FfiConverterTypeHttpRequest INSTANCE = new FfiConverterTypeHttpRequest();
    private FfiConverterTypeHttpRequest() { }


    @Override 
    public HttpRequest read(ByteBuffer buf) {
        // Java evaluates constructor arguments left to right, so each read takes the next field
        // from buf in the order write put it there; reordering these lines would give the bytes to
        // the wrong fields.
        return new HttpRequest(
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterSequenceTypeHttpHeader.INSTANCE.read(buf),
            FfiConverterOptionalByteArray.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
            FfiConverterBoolean.INSTANCE.read(buf),
            FfiConverterBoolean.INSTANCE.read(buf), null
        );
    }

    @Override 
    public long allocationSize(HttpRequest value) {
        return (
            + FfiConverterString.INSTANCE.allocationSize(value.getMethod())
            + FfiConverterString.INSTANCE.allocationSize(value.getUrl())
            + FfiConverterSequenceTypeHttpHeader.INSTANCE.allocationSize(value.getHeaders())
            + FfiConverterOptionalByteArray.INSTANCE.allocationSize(value.getBody())
            + FfiConverterOptionalString.INSTANCE.allocationSize(value.getBodyFile())
            + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getTimeoutMs_pVg5ArA())
            + FfiConverterBoolean.INSTANCE.allocationSize(value.getBackground())
            + FfiConverterBoolean.INSTANCE.allocationSize(value.getStream())
        );
    }

    @Override 
    public void write(HttpRequest value, ByteBuffer buf) {
            FfiConverterString.INSTANCE.write(value.getMethod(), buf);
            FfiConverterString.INSTANCE.write(value.getUrl(), buf);
            FfiConverterSequenceTypeHttpHeader.INSTANCE.write(value.getHeaders(), buf);
            FfiConverterOptionalByteArray.INSTANCE.write(value.getBody(), buf);
            FfiConverterOptionalString.INSTANCE.write(value.getBodyFile(), buf);
            FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getTimeoutMs_pVg5ArA(), buf);
            FfiConverterBoolean.INSTANCE.write(value.getBackground(), buf);
            FfiConverterBoolean.INSTANCE.write(value.getStream(), buf);
    }
}
