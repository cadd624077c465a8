/*
 * Converts a CoreException to and from a buffer as a 4-byte variant tag followed by that variant's
 * fields. The tags are 1 for Service, 2 for Offline, 3 for Storage and 4 for Invalid. The read
 * method switches on the tag to decode the matching constructor arguments. The write method tests
 * the variant with instanceof, then puts the tag and the fields. The allocationSize_I7RO_PI method
 * adds 4 bytes for the tag to the sizes of the fields. Tag numbers and field order must agree
 * across all three methods.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

import kotlin.NoWhenBranchMatchedException;

public final class FfiConverterTypeCoreError implements FfiConverterRustBuffer<CoreException> {
    public static final FfiConverterTypeCoreError INSTANCE = new FfiConverterTypeCoreError();

    private FfiConverterTypeCoreError() {
    }

    @Override
    public CoreException read(ByteBuffer buf) {
        buf.getClass();
        return switch (buf.getInt()) {
        // Service carries five fields in this order: an unsigned short status, the code and text
        // strings, an optional unsigned int retryAfterS, and an optional minVersion string.
        case 1 -> new CoreException.Service(
            FfiConverterUShort.INSTANCE.read_BwKQO78(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterOptionalUInt.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf)
        );
        // Offline, Storage and Invalid each carry a single text string.
        case 2 -> new CoreException.Offline(
            FfiConverterString.INSTANCE.read(buf)
        );
        case 3 -> new CoreException.Storage(
            FfiConverterString.INSTANCE.read(buf)
        );
        case 4 -> new CoreException.Invalid(
            FfiConverterString.INSTANCE.read(buf)
        );
        // An unknown tag throws without reading further.
        default -> {
            throw new RuntimeException("invalid error enum value, something is very wrong!!");
        }
        };
    }

    
    @Override
    public void write(CoreException value, ByteBuffer buf) {
        value.getClass();
        buf.getClass();
        // Each branch returns right after writing, so only one tag is ever written for a value.
        if (value instanceof CoreException.Service) {
            // Service
            buf.putInt(1);
            FfiConverterUShort.INSTANCE.write_vckuEUM(((CoreException.Service)value).getStatus_Mh2AYeg(), buf);
            FfiConverterString.INSTANCE.write(((CoreException.Service)value).getCode(), buf);
            FfiConverterString.INSTANCE.write(((CoreException.Service)value).getText(), buf);
            FfiConverterOptionalUInt.INSTANCE.write(((CoreException.Service)value).getRetryAfterS_0hXNFcg(), buf);
            FfiConverterOptionalString.INSTANCE.write(((CoreException.Service)value).getMinVersion(), buf);
            return;
        }
        if (value instanceof CoreException.Offline) {
            // Offline
            buf.putInt(2);
            FfiConverterString.INSTANCE.write(((CoreException.Offline)value).getText(), buf);
            return;
        }
        if (value instanceof CoreException.Storage) {
            // Storage
            buf.putInt(3);
            FfiConverterString.INSTANCE.write(((CoreException.Storage)value).getText(), buf);
            return;
        }
        if (value instanceof CoreException.Invalid) {
            // Invalid
            buf.putInt(4);
            FfiConverterString.INSTANCE.write(((CoreException.Invalid)value).getText(), buf);
            return;
        }
        // Reached only when the value is none of the four checked variants, and at that point
        // nothing has been written to the buffer.
        throw new NoWhenBranchMatchedException();
    }

    
    @Override
    public long allocationSize_I7RO_PI(CoreException value) {
        value.getClass();
        // Adds the 4-byte tag and all five field sizes, in the same order that write emits them.
        if (value instanceof CoreException.Service) {
            // Service
            return (
                4L + 
                FfiConverterUShort.INSTANCE.allocationSize_AGRhNks(((CoreException.Service)value).getStatus_Mh2AYeg()) + 
                FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((CoreException.Service)value).getCode()) + 
                FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((CoreException.Service)value).getText()) + 
                FfiConverterOptionalUInt.INSTANCE.allocationSize_I7RO_PI(((CoreException.Service)value).getRetryAfterS_0hXNFcg()) + 
                FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(((CoreException.Service)value).getMinVersion())
            );
        }
        // For example, an Offline value reports 4 for the tag plus the string converter's size for
        // its text. This matches the putInt(2) and the single string write above.
        if (value instanceof CoreException.Offline) {
            // Offline
            return (
                4L + 
                FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((CoreException.Offline)value).getText())
            );
        }
        if (value instanceof CoreException.Storage) {
            // Storage
            return (
                4L + 
                FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((CoreException.Storage)value).getText())
            );
        }
        if (value instanceof CoreException.Invalid) {
            // Invalid
            return (
                4L + 
                FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((CoreException.Invalid)value).getText())
            );
        }
        // Same fallthrough as in write, so a variant that none of the checks match can neither be
        // sized nor encoded.
        throw new NoWhenBranchMatchedException();
    }
}
