package unnamed

/** A file that can't be imported, with the text the user is shown ([userMessage], also the message). */
class ImportException(@JvmField val userMessage: String) : Exception(userMessage)
