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
    var captionRemainingMs: ULong?,
    var captionLimitMs: ULong?,
    var captionUsedMs: ULong,
    var ended: Boolean,
    var exhausted: Boolean,
    var refineUsed: UInt,
    var refineLimit: UInt?,
    var refineResetsAt: String?,
    var captionMailSent: Boolean = false,
    var captionBackAt: String? = null,
    var recordsDeleteAt: String? = null,
    var recordsTold: Boolean = false,
    var planVia: String? = null,
)
