package app.belsalor.core

/**
 * The operations the app calls on the core: one method per operation.
 * Calls named `cached*` read local data; `refresh*` fetch from the server.
 */
interface CoreInterface {

    /**
     * Synchronous and never null; refreshAccount is the suspending variant that can fail with
     * ApiError.
     */
    fun account(): Account

    /**
     * atMs is unsigned, so a negative offset cannot be expressed; the Marker comes back directly,
     * not wrapped in Result.
     */
    fun addMarker(recordingId: String, kind: MarkerKind, atMs: ULong, label: String): Marker

    suspend fun adoptToken(token: String): Result<Account, ApiError>

    fun aiReported(content: AiContent): Boolean

    suspend fun appleShop(): Result<AppleShop, ApiError>

    suspend fun appleTransactions(transactionIds: List<String>): Result<Unit, ApiError>

    suspend fun askAll(question: String): Result<Answer, ApiError>

    suspend fun askDocument(documentId: String, selection: String, question: String, history: List<AskTurn>): Result<Answer, ApiError>

    suspend fun askRecord(recordId: String, question: String): Result<Answer, ApiError>

    /**
     * Takes the same UInt line parameter as echo and translateLine.
     */
    suspend fun audioSource(recordId: String, line: UInt): Result<String, ApiError>

    suspend fun billingSwitches(): Result<BillingSwitches, ApiError>

    fun cachedBrowsers(): List<Browser>

    fun cachedCourses(): List<Course>

    fun cachedDevices(): List<Device>

    fun cachedGlossary(): List<GlossaryEntry>

    /**
     * Nullable like cachedRecord; the list-returning cached calls can only come back empty.
     */
    fun cachedHome(): Home?

    fun cachedRecord(recordId: String): RecordDetail?

    fun cachedRecords(query: RecordQuery): List<RecordSummary>

    fun cachedVocab(known: Boolean): List<VocabItem>

    suspend fun checkCaptionTime(scene: Scene): Result<Boolean, ApiError>

    fun clientHeader(): String

    suspend fun deleteAccount(password: String): Result<Unit, ApiError>

    suspend fun deleteDocument(documentId: String): Result<Unit, ApiError>

    /**
     * Synchronous and returns nothing, so no ApiError reaches the caller from this call.
     */
    fun deleteRecord(recordId: String)

    /**
     * page and count are unsigned, so neither can be negative.
     */
    suspend fun document(documentId: String, page: UInt, count: UInt): Result<Document, ApiError>

    suspend fun documents(course: String): Result<List<Document>, ApiError>

    suspend fun echo(recordId: String, line: UInt): Result<String, ApiError>

    /**
     * Synchronous with no result; baseValue may be left out.
     */
    fun editLine(recordId: String, line: UInt, field: String, value: String, baseValue: String? = null)

    suspend fun emailLogin(email: String, password: String): Result<Account, ApiError>

    suspend fun emailRegister(email: String, password: String, code: String, invite: String? = null): Result<Account, ApiError>

    suspend fun emailReset(email: String, code: String, password: String): Result<Unit, ApiError>

    suspend fun emailStart(email: String): Result<Unit, ApiError>

    suspend fun explain(documentId: String, text: String, block: DocumentBlock): Result<String, ApiError>

    suspend fun exportRecord(recordId: String): Result<Export, ApiError>

    suspend fun exportRecords(): Result<Export, ApiError>

    fun finishUnfinished(recordingId: String)

    /**
     * Nullable: callers must treat null separately from a reading of zero.
     */
    fun freeSpaceMb(): ULong?

    fun hasPending(): Boolean

    suspend fun importDesktopRecords(serverAddress: String, code: String): Result<DesktopImport, ApiError>

    /**
     * Nullable String; callers must handle null.
     */
    fun lowSpaceWarning(): String?

    suspend fun mergeSpeakers(recordId: String, from: String, to: String): Result<RecordDetail, ApiError>

    suspend fun notesAgain(recordId: String): Result<EditResult, ApiError>

    fun origin(): String

    suspend fun pairClaim(code: String): Result<Unit, ApiError>

    suspend fun pairCode(): Result<String, ApiError>

    fun powerRules(): PowerRules

    /**
     * Takes additions and deletions together and returns a list synchronously, with no ApiError
     * path.
     */
    fun putGlossary(entries: List<GlossaryEntry>, deletions: List<String>): List<GlossaryEntry>

    suspend fun recordsSeen(): Result<Unit, ApiError>

    suspend fun refineCheck(recordId: String): Result<RefineState, ApiError>

    suspend fun refineStart(recordId: String): Result<RefineState, ApiError>

    suspend fun refreshAccount(): Result<Account, ApiError>

    suspend fun refreshCourses(): Result<List<Course>, ApiError>

    suspend fun refreshDevices(): Result<List<Device>, ApiError>

    suspend fun refreshGlossary(): Result<List<GlossaryEntry>, ApiError>

    suspend fun refreshHome(): Result<Home, ApiError>

    suspend fun refreshRecord(recordId: String): Result<RecordDetail, ApiError>

    suspend fun refreshRecords(query: RecordQuery): Result<List<RecordSummary>, ApiError>

    suspend fun refreshVocab(known: Boolean): Result<List<VocabItem>, ApiError>

    fun removeMarker(recordingId: String, markerId: String)

    suspend fun reportAi(content: AiContent, reason: ReportReason, note: String): Result<Unit, ApiError>

    /**
     * Non-suspending and unwrapped: returns a Recording directly rather than a Result.
     */
    fun resumeRecording(recordingId: String, format: AudioFormat): Recording

    suspend fun search(query: String): Result<List<SearchResult>, ApiError>

    fun setAppVisible(visible: Boolean)

    fun setPowerSaving(enabled: Boolean)

    suspend fun signOut(): Result<Unit, ApiError>

    suspend fun signOutBrowser(id: String): Result<Unit, ApiError>

    suspend fun signOutDevice(id: String): Result<Unit, ApiError>

    fun startRecording(options: RecordingOptions): Recording

    fun stopAnswer(answerId: String)

    suspend fun syncPending(): Result<Unit, ApiError>

    suspend fun translateLine(recordId: String, line: UInt): Result<String, ApiError>

    suspend fun undoProofread(recordId: String): Result<EditResult, ApiError>

    fun unfinishedRecordings(): List<LocalRecording>

    suspend fun unsentRecords(): Result<List<RecordSummary>, ApiError>

    fun updateRecord(recordId: String, patch: RecordPatch)

    fun vocabAdd(entries: List<VocabEntry>)

    fun vocabDelete(word: String)

    fun vocabSetKnown(word: String, known: Boolean)

    suspend fun webLogin(code: String): Result<WebLogin, ApiError>

    /**
     * Empty companion so extensions can be declared on CoreInterface.Companion.
     */
    companion object
}
