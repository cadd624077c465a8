/*
 * Declares the operations the app calls on the core, covering sign-in, account and device
 * management, recordings and markers, records, documents, vocabulary, glossary and store
 * purchases. Plain functions return at once, while suspend functions must be called from a
 * coroutine. Courses, devices, glossary, home, record, records and vocab each have a cached and a
 * refresh call with the same result type. Where a single object is read, the cached call returns
 * null instead.
 */
package app.belsalor.core

/**
 * The operations the app calls on the core: one method per operation.
 * Calls named `cached*` read local data; `refresh*` fetch from the server.
 */
interface CoreInterface {

    /**
     * Synchronous; null while no one is signed in. refreshAccount is the suspending variant that
     * can fail with CoreException.
     */
    fun account(): Account?

    /**
     * atMs is unsigned, so a negative offset cannot be expressed; the Marker comes back directly,
     * not wrapped.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("addMarker_HFZJxNs")
    fun addMarker(recordingId: String, kind: MarkerKind, atMs: ULong, label: String): Marker

    /**
     * Produces an Account from a token string, like emailLogin, emailRegister, emailReset and
     * pairClaim do from their inputs.
     */
    suspend fun adoptToken(token: String): Account

    /**
     * A synchronous Boolean check on AiContent, while reportAi is the suspending call that takes
     * the same AiContent with an optional reason and note.
     */
    fun aiReported(content: AiContent): Boolean

    suspend fun appleShop(): AppleShop

    suspend fun appleTransactions(transactionIds: List<String>): AppleHandIn

    suspend fun askAll(question: String): NotesAnswer

    suspend fun askDocument(documentId: String, selection: String, question: String, history: List<AskTurn>): String

    suspend fun askRecord(recordId: String, question: String): RecordAnswer

    /**
     * Because line is UInt, Kotlin mangles the JVM name, and JvmName fixes it. The suppression is
     * needed because JvmName is not normally allowed on interface members. echo and translateLine
     * share this parameter shape and suffix.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("audioSource_OsBMiQA")
    suspend fun audioSource(recordId: String, line: UInt): AudioSource

    suspend fun billingSwitches(): BillingSwitches

    fun cachedBrowsers(): List<Browser>

    fun cachedCourses(): List<Course>

    fun cachedDevices(): List<Device>

    fun cachedGlossary(): List<GlossaryEntry>

    /**
     * Unlike refreshHome, this can return null, so callers must handle an absent value, and
     * cachedRecord works the same way.
     */
    fun cachedHome(): Home?

    fun cachedRecord(recordId: String): RecordDetail?

    fun cachedRecords(query: RecordQuery): List<RecordSummary>

    /**
     * known selects which set is read, refreshVocab takes the same flag, and vocabSetKnown changes
     * it for one word.
     */
    fun cachedVocab(known: Boolean): List<VocabItem>

    suspend fun checkCaptionTime(scene: Scene)

    fun clientHeader(): String

    suspend fun deleteAccount(password: String)

    suspend fun deleteDocument(documentId: String)

    /**
     * Synchronous and returns nothing; a failure is thrown as CoreException.
     */
    fun deleteRecord(recordId: String)

    /**
     * page and count are unsigned, so neither can be negative, and the JVM name is pinned as for
     * audioSource.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("document_gd2BlFg")
    suspend fun document(documentId: String, page: UInt, count: UInt): DocumentPage

    suspend fun documents(course: String?): List<DocumentSummary>

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("echo_OsBMiQA")
    suspend fun echo(recordId: String, line: UInt): String

    /**
     * The null default for baseValue exists only for Kotlin callers, so Java must pass all five
     * arguments.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("editLine_roUYKiI")
    fun editLine(recordId: String, line: UInt, field: String, value: String, baseValue: String? = null)

    suspend fun emailLogin(email: String, password: String): Account

    suspend fun emailRegister(email: String, password: String, code: String, invite: String? = null): Account

    suspend fun emailReset(email: String, code: String, password: String): Account

    suspend fun emailStart(email: String)

    suspend fun explain(documentId: String, text: String, block: DocumentBlock): String

    suspend fun exportRecord(recordId: String): RecordExport

    suspend fun exportRecords(): RecordsExport

    fun finishUnfinished(recordingId: String)

    /**
     * Returns a nullable unsigned value, with the JVM name pinned like the other unsigned members.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("freeSpaceMb_6VbMDqA")
    fun freeSpaceMb(): ULong?

    fun hasPending(): Boolean

    /**
     * Because code is nullable, an import can be requested with the server address alone.
     */
    suspend fun importDesktopRecords(serverAddress: String, code: String?): DesktopImport

    fun lowSpaceWarning(): String?

    suspend fun mergeSpeakers(recordId: String, from: String, to: String): RecordDetail

    suspend fun notesAgain(recordId: String): RecordSummary

    /**
     * Returns a non-null value, while CoreConfig.origin may be null.
     */
    fun origin(): String

    suspend fun pairClaim(code: String): Account

    suspend fun pairCode(): PairCode

    fun powerRules(): PowerRules

    /**
     * Takes additions and deletions together and returns a list synchronously; a
     * failure is thrown as CoreException.
     */
    fun putGlossary(entries: List<GlossaryEntry>, deletions: List<String>): List<GlossaryEntry>

    suspend fun recordsSeen()

    suspend fun refineCheck(recordId: String): RecordSummary

    suspend fun refineStart(recordId: String): RecordSummary

    suspend fun refreshAccount(): Account

    suspend fun refreshCourses(): List<Course>

    suspend fun refreshDevices(): List<Device>

    suspend fun refreshGlossary(): List<GlossaryEntry>

    suspend fun refreshHome(): Home

    suspend fun refreshRecord(recordId: String): RecordDetail

    suspend fun refreshRecords(query: RecordQuery): List<RecordSummary>

    suspend fun refreshVocab(known: Boolean): List<VocabItem>

    fun removeMarker(recordingId: String, markerId: String)

    suspend fun reportAi(content: AiContent, reason: ReportReason?, note: String?)

    /**
     * Non-suspending and unwrapped: returns a Recording directly.
     */
    fun resumeRecording(recordingId: String, format: AudioFormat): Recording

    suspend fun search(query: String): SearchResults

    fun setAppVisible(visible: Boolean)

    fun setPowerSaving(enabled: Boolean)

    suspend fun signOut()

    /**
     * Returns List<Browser>, the same type as cachedBrowsers, and signOutDevice mirrors this for
     * devices.
     */
    suspend fun signOutBrowser(id: String): List<Browser>

    suspend fun signOutDevice(id: String): List<Device>

    /**
     * Like resumeRecording, this is non-suspending and returns a Recording directly.
     */
    fun startRecording(options: RecordingOptions): Recording

    fun stopAnswer(answerId: String)

    suspend fun syncPending()

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("translateLine_OsBMiQA")
    suspend fun translateLine(recordId: String, line: UInt): String

    suspend fun undoProofread(recordId: String): RecordDetail

    fun unfinishedRecordings(): List<LocalRecording>

    suspend fun unsentRecords(): List<UnsentRecord>

    fun updateRecord(recordId: String, patch: RecordPatch)

    fun vocabAdd(entries: List<VocabEntry>)

    fun vocabDelete(word: String)

    fun vocabSetKnown(word: String, known: Boolean)

    suspend fun webLogin(code: String): WebLogin

    /**
     * The empty companion lets extension members be declared on CoreInterface.Companion.
     */
    companion object
}
