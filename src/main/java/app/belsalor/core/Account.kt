/*
 * Holds a mutable snapshot of one account: identity, role, plan and trial dates, caption time in
 * milliseconds, refine counts and notice flags.
 */
package app.belsalor.core

/**
 * Limits and remaining caption time are nullable but used amounts are not, and the last five
 * fields have defaults so callers may omit them.
 */
data class Account(
    var id: String,
    var name: String,
    var role: AccountRole,
    var plan: String?,
    var planUntil: String?,
    var planRenews: Boolean,
    var trialUntil: String?,
    @get:JvmName("getCaptionRemainingMs_6VbMDqA")
    var captionRemainingMs: ULong?,
    @get:JvmName("getCaptionLimitMs_6VbMDqA")
    var captionLimitMs: ULong?,
    @get:JvmName("getCaptionUsedMs_s_VKNKU")
    var captionUsedMs: ULong,
    var ended: Boolean,
    var exhausted: Boolean,
    @get:JvmName("getRefineUsed_pVg5ArA")
    var refineUsed: UInt,
    @get:JvmName("getRefineLimit_0hXNFcg")
    var refineLimit: UInt?,
    var refineResetsAt: String?,
    var captionMailSent: Boolean = false,
    var captionBackAt: String? = null,
    var recordsDeleteAt: String? = null,
    var recordsTold: Boolean = false,
    var planVia: String? = null,
) {
    // The Java converters build this with unsigned values in their signed carriers.
    constructor(id: String, name: String, role: AccountRole, plan: String?, planUntil: String?, planRenews: Boolean, trialUntil: String?, captionRemainingMs: Any?, captionLimitMs: Any?, captionUsedMs: Long, ended: Boolean, exhausted: Boolean, refineUsed: Int, refineLimit: Any?, refineResetsAt: String?, captionMailSent: Boolean, captionBackAt: String?, recordsDeleteAt: String?, recordsTold: Boolean, planVia: String?, marker: Nothing?) :
        this(id, name, role, plan, planUntil, planRenews, trialUntil, captionRemainingMs as ULong?, captionLimitMs as ULong?, captionUsedMs.toULong(), ended, exhausted, refineUsed.toUInt(), refineLimit as UInt?, refineResetsAt, captionMailSent, captionBackAt, recordsDeleteAt, recordsTold, planVia)
}
