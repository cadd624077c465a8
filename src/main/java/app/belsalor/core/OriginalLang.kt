package app.belsalor.core

import kotlinx.serialization.Serializable

/** Language of the source; `rtl` marks a right-to-left script. */
@Serializable
data class OriginalLang(
    var lang: String,
    var rtl: Boolean,
)
