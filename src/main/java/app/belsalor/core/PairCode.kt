/*
 * Serializable code with an optional expiry string; expiresAt may be null.
 */
package app.belsalor.core

import kotlinx.serialization.Serializable

@Serializable
data class PairCode(
    var code: String,
    var expiresAt: String?,
)
