/*
 * Handles the end of a recording session for the selected ImportResult and returns early if there
 * is no item or no end reason. It launches a start flow and resets flagState, keeping the old
 * value as pending. A FAILED end may switch to Home, reselects the matching recording loaded on IO
 * and shows the item's note; other ends may apply a caption action. It then records
 * NO_CAPTION_TIME, or shows a save message for a pending STOPPED end. Last, it clears the
 * controller's current result if that still has an end reason.
 */
package unnamed

import app.belsalor.core.EndReason
import app.belsalor.core.LocalRecording

class RecordingSaveLambda(
    private val scope: CoroutineScope,
    private val notifier: Transform2,
    private val noteSaver: SettingsStore,
    private val viewModel: RecordingController,
    private val selected: MutableLiveData<ImportResult?>,
    private val repo: AccountManager,
    private val flagState: MutableLiveData<Boolean>,
    private val viewState: MutableLiveData<ViewMode>,
    private val recordingState: MutableLiveData<LocalRecording?>,
    private val captionState: MutableLiveData<Boolean>,
    private val pendingState: MutableLiveData<Boolean>,
) : SuspendCallable {
    override suspend fun call() {
        val item = selected.value ?: return
        val endReason =
                item.endReason
                        ?: return
        CoroutineRunner.launch(
            scope = scope,
            action = StartFlowAction(
                mode = 0,
                repo = repo
                )
        )
        // This read must come before the reset on the next line; pending drives the Home switch,
        // the caption branch and the STOPPED message.
        val pending = flagState.value as Boolean
        flagState.value = false
        if (endReason == EndReason.FAILED) {
            if (pending) {
                viewState.value =
                        ViewMode.Home
            }
            val result =
                    CoroutineRunner.runOn(
                        dispatcher = IoDispatcher.instance,
                        action = LectureLoadAction(
                            mode = 0,
                            repository = repo
                            )
                    ) as List<LocalRecording>
            var recording: LocalRecording? = null
            // The first recording whose id matches caseId wins; with no match, recordingState
            // keeps its value.
            for (entry in result) {
                if (entry.id == item.caseId) {
                    recording = entry
                    break
                }
            }
            if (recording != null) {
                recordingState.value = recording
            }
            if (!item.note.isBlankText()
            ) {
                notifier.show(item.note)
            }
        } else if (pending || !captionPending(captionState)) {
            setCaptionPending(captionState, false)
            applyCaption(pendingState, viewState, CaptionAction(item, 10))
        }
        if (endReason == EndReason.NO_CAPTION_TIME) {
            noteSaver.putBoolean(item.caseId, true)
        } else if (
                endReason ==
                        EndReason.STOPPED &&
                        pending
        ) {
            val reference =
                    CoroutineRunner.runOn(
                        dispatcher = IoDispatcher.instance,
                        action = CoreSuspendAction(
                            mode = 1,
                            repo = repo,
                            target = item
                            )
                    ) as Boolean?
            val ok = reference ?: (item.noteCount >= 3)
            notifier.show(
                if (ok) {
                    "已保存，正在整理笔记"
                } else {
                    "已保存"
                }
            )
        }
        if (viewModel.currentResult.value
                        ?.endReason != null
        ) {
            viewModel.currentResult
                    .setValue(null)
        }
    }
}
