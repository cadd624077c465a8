/*
 * Encodes an Account record of twenty fields into a byte stream and back. write sends each field
 * through the converter for its type, read calls the same converters in the same sequence to
 * rebuild the record, and allocationSize sums the same per-field sizes so a buffer can be
 * allocated before writing. The three methods must list the fields in one shared order, since the
 * stream carries no field names and a single swap would shift every later read.
 */
package app.belsalor.core;

import java.nio.ByteBuffer;

public final class FfiConverterTypeAccount implements FfiConverterRustBuffer<Account> {
    public static final FfiConverterTypeAccount INSTANCE = new FfiConverterTypeAccount();

    private FfiConverterTypeAccount() {
    }

    @SuppressWarnings("RedundantOverride")
    public Account lift(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.lift(rbuf);
    }

    public Account read(ByteBuffer buf) {
        // Constructor arguments are evaluated left to right, so this list is the wire order: id,
        // name, role, plan, plan until, plan renews, trial until, caption remaining, caption
        // limit, caption used, ended, exhausted, refine used, refine limit, refine resets at,
        // caption mail sent, caption back at, records delete at, records told, plan via. Boolean
        // reads return a boxed Boolean that booleanValue unboxes for the constructor.
        return new Account(FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterTypeAccountRole.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf).booleanValue(), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalULong.INSTANCE.read(buf), FfiConverterOptionalULong.INSTANCE.read(buf), FfiConverterULong.INSTANCE.read_I7RO_PI(buf), FfiConverterBoolean.INSTANCE.read(buf).booleanValue(), FfiConverterBoolean.INSTANCE.read(buf).booleanValue(), FfiConverterUInt.INSTANCE.read_OGnWXxg(buf), FfiConverterOptionalUInt.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf).booleanValue(), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf).booleanValue(), FfiConverterOptionalString.INSTANCE.read(buf), null);
    }

    public void write(Account value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getId(), buf);
        FfiConverterString.INSTANCE.write(value.getName(), buf);
        // Role goes through the AccountRole converter, which writes it as a 4-byte tag.
        FfiConverterTypeAccountRole.INSTANCE.write(value.getRole(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getPlan(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getPlanUntil(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getPlanRenews(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getTrialUntil(), buf);
        // Caption remaining and caption limit use the optional ULong converter, while caption used
        // just below is a plain ULong, so only the first two can be absent.
        FfiConverterOptionalULong.INSTANCE.write(value.getCaptionRemainingMs_6VbMDqA(), buf);
        FfiConverterOptionalULong.INSTANCE.write(value.getCaptionLimitMs_6VbMDqA(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getCaptionUsedMs_s_VKNKU(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getEnded(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getExhausted(), buf);
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getRefineUsed_pVg5ArA(), buf);
        FfiConverterOptionalUInt.INSTANCE.write(value.getRefineLimit_0hXNFcg(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getRefineResetsAt(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getCaptionMailSent(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getCaptionBackAt(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getRecordsDeleteAt(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getRecordsTold(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getPlanVia(), buf);
    }

    public long allocationSize_I7RO_PI(Account value) {
        // Each term pairs with one write call above; adding a field means adding it here, in write
        // and in read, or the computed size will not match what write emits.
        return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getId()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getName()) + FfiConverterTypeAccountRole.INSTANCE.allocationSize_I7RO_PI(value.getRole()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getPlan()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getPlanUntil()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getPlanRenews()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getTrialUntil()) + FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getCaptionRemainingMs_6VbMDqA()) + FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getCaptionLimitMs_6VbMDqA()) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getCaptionUsedMs_s_VKNKU()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getEnded()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getExhausted()) + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getRefineUsed_pVg5ArA()) + FfiConverterOptionalUInt.INSTANCE.allocationSize_I7RO_PI(value.getRefineLimit_0hXNFcg()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getRefineResetsAt()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getCaptionMailSent()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getCaptionBackAt()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getRecordsDeleteAt()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getRecordsTold()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getPlanVia());
    }

    @SuppressWarnings("RedundantOverride")
    public Account liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }

    /**
     * Unlike the handle-based converters, the whole record is passed by value as a RustBuffer
     * built by the interface default.
     */
    public RustBuffer.ByValue lower(Account value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @SuppressWarnings("RedundantOverride")
    public RustBuffer.ByValue lowerIntoRustBuffer(Account value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }
}
