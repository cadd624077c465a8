package unnamed

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.media.projection.MediaProjectionManager
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import app.belsalor.BelsalorApplication
import app.belsalor.core.EndReason
import app.belsalor.core.Home
import app.belsalor.core.LocalRecording
import app.belsalor.core.RecordSummary
import app.belsalor.core.Scene
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The Home tab: RecordingCard over the account, the loaded home and the live state. A scene
 * button asks for the microphone if needed (看剧 then for the screen-capture consent), then starts the recording
 * through StartRecordingTask (the caption time is checked first: none left, no start).
 */
@Composable
internal fun HomeTab(manager: AccountManager, onShowAll: () -> Unit = {}) {
    val account by manager.account.collectAsState()
    val context = LocalContext.current
    val controller = remember { (context.applicationContext as BelsalorApplication).recordingController() }
    val state by controller.state.collectAsState()
    val live = state?.takeIf { it.endReason == null }
    val callbacks = remember { RecordingCallbacks(mutableStateOf(""), mutableStateOf<Home?>(null), mutableStateOf<List<RecordSummary>?>(null)) }
    val scope = rememberCoroutineScope()
    val pending = remember { mutableStateOf<Scene?>(null) }
    val openPage = LocalOpenPage.current
    // A recording a process end cut off (RecordingActions shows it while nothing records): finish or continue it.
    val lost = remember { mutableStateOf<LocalRecording?>(null) }
    LaunchedEffect(live) {
        if (live == null) lost.value = withContext(Dispatchers.IO) { runCatching { manager.core.unfinishedRecordings().firstOrNull() }.getOrNull() }
    }
    // A new recording in the scene starts through StartRecordingTask; the live page opens once it runs.
    val starting = remember { mutableStateOf(false) }
    val begin: (Scene, StartRequest) -> Unit = { scene, request ->
        starting.value = true
        val toast: (String) -> Unit = { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
        scope.launch {
            StartRecordingTask(request, controller, context, {}, toast, scope, SessionRepository(manager.core, scene),
                starting, SessionNavigator(openPage), SessionArgs(Page("live"))).start()
        }
    }
    // 看剧 asks for the screen-capture consent first; as SessionLambda kind 0 does, a granted one starts the capture.
    val consent = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data
        if (result.resultCode == Activity.RESULT_OK && data != null) begin(Scene.WATCH, CaptureRequest(CaptureDispatcher(data, result.resultCode), null))
    }
    val start: (Scene) -> Unit = { scene ->
        if (scene == Scene.WATCH) consent.launch(context.getSystemService(MediaProjectionManager::class.java)!!.createScreenCaptureIntent())
        else begin(scene, SceneRequest(scene))
    }
    // The lost one is continued (its caption time checked first), then its live page opens.
    val resume: (LocalRecording) -> Unit = { resumed ->
        scope.launch {
            try {
                val core = manager.core
                withContext(Dispatchers.IO) { core.checkCaptionTime(resumed.scene) }
                val format = RecordingController.DEFAULT_FORMAT
                val started = controller.start(format, null) { core.resumeRecording(resumed.id, format) }
                if (started != null) openPage(Page("live"))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Toast.makeText(context, ErrorMessages.describe("无法开始", e), Toast.LENGTH_SHORT).show()
            }
        }
    }
    val finish: (Any?) -> Unit = { recording ->
        scope.launch {
            try {
                withContext(Dispatchers.IO) { RecordingTask(1, manager, recording).invoke(this) }
                lost.value = null
                Toast.makeText(context, "已整理", Toast.LENGTH_SHORT).show()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Toast.makeText(context, ErrorMessages.describe("整理失败", e), Toast.LENGTH_SHORT).show()
            }
        }
    }
    // The pending scene is read and cleared before acting, so each request is used once, even when denied.
    val permission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        val scene = pending.value
        pending.value = null
        if (scene != null) {
            if (granted) start(scene) else Toast.makeText(context, "要录音，请允许听记使用麦克风（系统设置 → 应用 → 听记 → 权限）", Toast.LENGTH_LONG).show()
        }
    }
    val onPlay: (Any?) -> Unit = { scene ->
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            start(scene as Scene)
        } else {
            pending.value = scene as Scene
            permission.launch(Manifest.permission.RECORD_AUDIO)
        }
    }
    // A recording that ended by itself (ControllerCoroutine notes it in the settings) is told until 知道了 clears it;
    // the code gives the notice's text for the caption time running out only.
    val application = context.applicationContext as BelsalorApplication
    val (autoEnded, autoEndedWhy) = application.autoEnded.collectAsState().value
    val autoEndedText = if (autoEnded == true && autoEndedWhy == EndReason.NO_CAPTION_TIME.name) "字幕时长已用完，已自动结束" else null
    // A recent record's tap opens its page.
    val onOpen: (Any?) -> Unit = { record -> openPage(Page("record", (record as RecordSummary).id)) }
    val current = account ?: return
    HomeAllowanceKt.RecordingCard(
        manager, current, callbacks, live, lost.value, onPlay, { onPlay(Scene.WATCH) }, { resume(it as LocalRecording) }, finish,
        { openPage(Page("live")) }, {}, onShowAll, onOpen, autoEndedText, { scope.launch { application.settings.clearAutoEnded() } }, currentComposer, 0,
    )
}
