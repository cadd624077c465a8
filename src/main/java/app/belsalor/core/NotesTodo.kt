package app.belsalor.core

import kotlinx.serialization.Serializable

/** `owner` and `due` are optional. */
@Serializable
data class NotesTodo(
    var text: String,
    var owner: String?,
    var due: String?,
    var done: Boolean,
)
