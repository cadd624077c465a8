/*
 * Runs one of many small coroutine bodies, each chosen by the kind byte, behind one suspend-lambda
 * type. The call path is always invoke, then create, then invokeSuspend: invoke casts the receiver
 * and calls create, create copies the four slots into a fresh instance with the same kind bound to
 * the new completion, and invokeSuspend runs the selected body on that copy. Most bodies follow
 * one pattern. On first entry they check the incoming result, set resumed and make one suspending
 * call, returning COROUTINE_SUSPENDED if it suspends. On resume they take obj as that call's
 * result and finish. Some bodies overwrite first or second before suspending so that values they
 * need survive until the resume.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.app.KeyguardManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.PowerManager
import android.os.SystemClock
import android.util.Log

import androidx.work.impl.WorkDatabase_Impl

import app.belsalor.core.AiContent
import app.belsalor.core.AudioFormat
import app.belsalor.core.CoreInterface
import app.belsalor.core.Line
import app.belsalor.core.LocalRecording
import app.belsalor.core.PairCode
import app.belsalor.core.RecordDetail
import app.belsalor.core.RecordStatus
import app.belsalor.core.RecordSummary
import app.belsalor.core.Recording
import app.belsalor.core.RecordingSnapshot
import app.belsalor.recording.RecordingService

import java.io.File
import java.time.Instant
import java.util.concurrent.CancellationException

/**
 * Coroutine body shared by several two-argument suspend lambdas; [kind] selects which body runs
 * and the four slots hold that body's captured values.
 */
class MultiActionContinuation : SuspendLambda, Function2 {
  // True once the body has suspended, so the next call resumes after the suspension point.
  @JvmField var resumed = false
  /**
   * Set once by a constructor and never changed. create passes it on unchanged, so a copy runs the
   * same body, except that any kind without its own branch in create becomes 19.
   */
  @JvmField val kind: Byte
  /**
   * third and fourth are read-only after construction. first and second are mutable because the
   * bodies for kinds 5, 8, 14 and 18 reuse them across a suspension, either to save values or to
   * drop references.
   */
  @JvmField val third: Any?
  @JvmField val fourth: Any?
  @JvmField var first: Any? = null
  @JvmField var second: Any? = null

  /**
   * Used when the captured state already includes a value for first, such as the target value for
   * kind 1 or the CoreInterface for kinds 4 and 11.
   */
  constructor(
    primary: Any?,
    secondary: Any?,
    tertiary: Any?,
    quaternary: Any?,
    completion: Continuation?,
    kind: Byte,
  ) : super(2, completion) {
    this.kind = kind
    first = primary
    second = secondary
    third = tertiary
    fourth = quaternary
  }

  /**
   * Leaves first null. create fills first afterwards with the invoke receiver for kinds 0, 3, 6,
   * 7, 8 and 18, and kind 14 uses the empty slot to hold its target state while suspended.
   */
  constructor(
    secondary: Any?,
    tertiary: Any?,
    quaternary: Any?,
    completion: Continuation?,
    kind: Byte,
  ) : super(2, completion) {
    this.kind = kind
    second = secondary
    third = tertiary
    fourth = quaternary
  }

  /**
   * Fixes kind at 5, the drag-event loop. first is later set by create to the per-delta callback,
   * and second stays null until the loop first suspends.
   */
  constructor(eventRef: ObjectRef?, node: DragGestureNode?, completion: Continuation?) : super(2, completion) {
    kind = 5
    third = eventRef
    fourth = node
  }

  /**
   * Body for kind 18, where first holds the CoreInterface receiver. The first entry reads the
   * email, the trimmed code and the password from their states, then calls core.emailReset. It
   * sets resumed before that call, so a resume returns the raw result unchanged. The value
   * emailReset returns is passed straight back, including the suspension marker.
   */
  private fun sendEmailReset(raw: Any?): Any? {
    val core = first as CoreInterface
    return when (resumed) {
      true -> {
        SharedStatics.throwOnFailure(raw)
        raw
      }
      false -> {
        SharedStatics.throwOnFailure(raw)
        val email = (second as MutableState).value as String?
        val code = ((third as MutableState).value as String).trim()
        val password = (fourth as MutableState).value as String?
        first = null
        resumed = true
        core.emailReset(email, code, password, this)
      }
    }
  }

  /**
   * Builds a fresh instance for each run, so repeated invocations never share the resumed flag or
   * the reused slots. For kinds 0, 3, 5, 6, 7, 8 and 18 the receiver value becomes first on the
   * copy. Every other kind copies first from this instance and ignores value.
   */
  override fun create(value: Any?, completion: Continuation): Continuation {
    when (kind.toInt()) {
      0 -> {
        val continuation = MultiActionContinuation(second as r3?, third as u8?, fourth as qo1?, completion, 0)
        continuation.first = value
        return continuation
      }
      // For kind 1, first is the target value that invokeSuspend compares against the current
      // value, so it is copied as it is.
      1 -> return MultiActionContinuation(
        first, second as AnimatedValueState?, third as MutableState?, fourth as MutableState?, completion, 1
      )
      2 -> return MultiActionContinuation(
        first as Context?, second as Function1?, third as RecordingStore?, fourth as LocalRecording?, completion, 2
      )
      3 -> {
        val continuation = MultiActionContinuation(
          second as WorkDatabase_Impl?, third as Array<String>?, fourth as hb4?, completion, 3
        )
        continuation.first = value
        return continuation
      }
      4 -> return MultiActionContinuation(
        first as CoreInterface?, second as MutableState?, third as MutableState?, fourth as MutableState?, completion, 4
      )
      5 -> {
        val continuation = MultiActionContinuation(third as ObjectRef?, fourth as DragGestureNode?, completion)
        continuation.first = value
        return continuation
      }
      6 -> {
        val continuation = MultiActionContinuation(
          second as MultiActionContinuation?, third as DraggableNode?, fourth as Orientation?, completion, 6
        )
        continuation.first = value
        return continuation
      }
      7 -> {
        val continuation = MultiActionContinuation(
          second as DraggableNode?, third as DragStopped?, fourth as Orientation?, completion, 7
        )
        continuation.first = value
        return continuation
      }
      8 -> {
        val continuation = MultiActionContinuation(second as Flow?, third as StateFlowImpl?, fourth as Float?, completion, 8)
        continuation.first = value
        return continuation
      }
      9 -> return MultiActionContinuation(
        first as RecordingController?, second as RecordingUiState?, third as Function1?, fourth as MutableState?, completion, 9
      )
      10 -> return MultiActionContinuation(
        first as RecordingController?, second as Function0?, third as Function1?, fourth as MutableState?, completion, 10
      )
      11 -> return MultiActionContinuation(
        first as CoreInterface?, second as String?, third as Function1?, fourth as MutableState?, completion, 11
      )
      12 -> return MultiActionContinuation(
        first as RecordingController?, second as AudioFormat?, third as AttachedSource?, fourth as Function0?, completion, 12
      )
      13 -> return MultiActionContinuation(
        first as ExportController?, second as Context?, third as Uri?, fourth as File?, completion, 13
      )
      14 -> return MultiActionContinuation(
        second as CoreInterface?, third as AiContent?, fourth as MutableState?, completion, 14
      )
      15 -> return MultiActionContinuation(
        first as RecordingStore?, second as Function1?, third as MutableState?, fourth as MutableState?, completion, 15
      )
      16 -> return MultiActionContinuation(
        first as LinkProvider?, second as OpeningState?, third as Context?, fourth as Function1?, completion, 16
      )
      17 -> return MultiActionContinuation(
        first as Function1?, second as String?, third as MutableState?, fourth as MutableState?, completion, 17
      )
      18 -> {
        val continuation = MultiActionContinuation(
          second as MutableState?, third as MutableState?, fourth as MutableState?, completion, 18
        )
        continuation.first = value
        return continuation
      }
      else -> return MultiActionContinuation(
        first as ObjectRef?, second as ey2?, third as tp1?, fourth as ba4?, completion, 19
      )
    }
  }

  /**
   * The per-kind casts only shape the receiver handed to create. Every kind not listed treats the
   * receiver as a CoroutineScope. The result is whatever invokeSuspend returns, either
   * COROUTINE_SUSPENDED or the body's value.
   */
  override fun invoke(receiver: Any?, completion: Any?): Any? {
    val unit = Unit.INSTANCE
    return when (kind.toInt()) {
      0 -> {
        (create(receiver as n9?, completion as Continuation) as MultiActionContinuation).invokeSuspend(unit)
      }
      3 -> (create(receiver as FlowCollector?, completion as Continuation) as MultiActionContinuation).invokeSuspend(unit)
      5 -> (create(receiver as Function1?, completion as Continuation) as MultiActionContinuation).invokeSuspend(unit)
      6 -> (create(receiver as DragScope?, completion as Continuation) as MultiActionContinuation).invokeSuspend(unit)
      8 -> (create(receiver as SharingCommand?, completion as Continuation) as MultiActionContinuation).invokeSuspend(unit)
      18 -> (create(receiver as CoreInterface?, completion as Continuation) as MultiActionContinuation).invokeSuspend(unit)
      else -> (create(receiver as CoroutineScope?, completion as Continuation) as MultiActionContinuation).invokeSuspend(unit)
    }
  }

  /**
   * obj is Unit on first entry and the suspended call's result on resume. throwOnFailure runs
   * first on both paths, so a failed result is rethrown before any body logic. Each branch tests
   * resumed to decide whether to start its call or finish after it.
   */
  override fun invokeSuspend(obj: Any?): Any? {
    val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
    when (kind.toInt()) {
      // Builds a kind-0 ScopedBlock from the receiver in first and the three captured slots, then
      // hands it to gp.coroutineScope along with this continuation.
      0 -> {
        if (resumed) {
          SharedStatics.throwOnFailure(obj)
        } else {
          SharedStatics.throwOnFailure(obj)
          val scope = first as n9?
          val block = ScopedBlock(scope, second as r3?, third as u8?, fourth as qo1?, null, 0)
          resumed = true
          if (gp.coroutineScope(block, this) === suspended) {
            return suspended
          }
        }
        // Unlike the other bodies this one returns null, not Unit, whether it finished directly or
        // after a resume.
        return null
      }
      1 -> {
        // Animates toward the target held in first using the spec read from third, then reports
        // the settled value through the callback held in fourth.
        val state = second as AnimatedValueState
        if (resumed) {
          SharedStatics.throwOnFailure(obj)
        } else {
          SharedStatics.throwOnFailure(obj)
          // If the current value already equals the target, the body returns at once and the
          // change callback is not called. For example, a target of 3 with a current value of 3
          // ends here.
          if (first == state.currentValue.value) {
            return Unit.INSTANCE
          }
          val spec = (third as MutableState).value as MotionSpec?
          resumed = true
          if (AnimatedValueState.animateToDefault(second as AnimatedValueState?, first, spec, null, this, 12) === suspended) {
            return suspended
          }
        }
        // The callback is read from its state only after the animation ends, so a callback
        // replaced during the animation is the one called. A null callback means nothing is
        // reported.
        val onValueChange = (fourth as MutableState).value as Function1?
        if (onValueChange != null) {
          onValueChange.invoke(state.settledValue())
        }
        return Unit.INSTANCE
      }
      2 -> {
        // Runs a kind-1 StorageBlock for the given store and recording on DefaultIoScheduler. On
        // success it calls refreshAfterTidy with the context and reports a fixed success message.
        // Any other Exception is reported through ErrorText.format instead.
        val onMessage = second as Function1
        try {
          if (resumed) {
            SharedStatics.throwOnFailure(obj)
          } else {
            SharedStatics.throwOnFailure(obj)
            val block = StorageBlock(third as RecordingStore?, fourth as LocalRecording?, null, 1)
            resumed = true
            if (db0.withContext(DefaultIoScheduler.INSTANCE, block, this) === suspended) {
              return suspended
            }
          }
          SharedStatics.refreshAfterTidy(first as Context?)
          onMessage.invoke("已整理")
        } catch (error: CancellationException) {
          throw error
        } catch (error: Exception) {
          onMessage.invoke(ErrorText.format("整理失败", error))
        }
        return Unit.INSTANCE
      }
      // Same shape as kind 0, but the receiver is a FlowCollector, the block is a kind-3
      // ScopedBlock, and the result is Unit.
      3 -> {
        if (resumed) {
          SharedStatics.throwOnFailure(obj)
        } else {
          SharedStatics.throwOnFailure(obj)
          val collector = first as FlowCollector?
          val block = ScopedBlock(second as WorkDatabase_Impl?, collector, third as Array<String>?, fourth as hb4?, null, 3)
          resumed = true
          if (gp.coroutineScope(block, this) === suspended) {
            return suspended
          }
        }
        return Unit.INSTANCE
      }
      4 -> {
        // Requests a pairing code and publishes it with its expiry. busy is cleared on normal
        // completion, after a handled exception, and before any rethrow. It stays set while the
        // call is suspended, because the suspension return bypasses both clearing points.
        val busy = fourth as MutableState
        try {
          try {
            val issued: Any?
            if (resumed) {
              SharedStatics.throwOnFailure(obj)
              issued = obj
            } else {
              SharedStatics.throwOnFailure(obj)
              val core = first as CoreInterface
              resumed = true
              issued = core.pairCode(this)
              if (issued === suspended) {
                return suspended
              }
            }
            val code = issued as PairCode
            val codeState = second as MutableState
            val expiresAt = code.expiresAt
            // A missing expiresAt gives no expiry. The null check below also covers a parse that
            // yields null.
            var expiry: Instant? = if (expiresAt == null) null else Instants.parseInstant(expiresAt)
            // Without a usable expiry from the server the code is shown for ten minutes.
            if (expiry == null) {
              // For example, when the code is issued at 12:00:00 with no expiry, the display
              // expires at 12:10:00.
              expiry = Instant.now().plusSeconds(600L)
            }
            codeState.value = PairCodeDisplay(code.code, expiry)
          } catch (error: CancellationException) {
            throw error
          } catch (error: Exception) {
            // Quiet errors are dropped without a message, but busy is still cleared below.
            if (!ErrorText.isQuiet(error)) {
              (third as MutableState).value = ErrorText.format("配对码生成失败，请重试", error)
            }
          }
        } catch (error: Throwable) {
          busy.value = false
          throw error
        }
        busy.value = false
        return Unit.INSTANCE
      }
      5 -> {
        // Processes drag events until a DragStopped or DragCancelled event arrives. Each DragDelta
        // is passed to processDelta, then the next event is received from the node's channel. The
        // callback and the event reference are saved into first and second before each receive,
        // because the resume path restores them from there.
        val eventRef = third as ObjectRef
        val processDelta: Function1
        if (resumed) {
          val savedRef = second as ObjectRef
          processDelta = first as Function1
          SharedStatics.throwOnFailure(obj)
          // The received event is stored in the reference before the loop continues, so the next
          // pass handles it first.
          savedRef.element = obj as DragEvent?
        } else {
          SharedStatics.throwOnFailure(obj)
          processDelta = first as Function1
        }
        while (true) {
          val event = eventRef.element
          if (event is DragStopped || event is DragCancelled) {
            return Unit.INSTANCE
          }
          val delta = if (event is DragDelta) event else null
          if (delta != null) {
            processDelta.invoke(delta)
          }
          // The channel is read from the node on every pass. When it is null, the event becomes
          // null, which is neither a stop nor a delta, and the loop goes round again.
          val channel = (fourth as DragGestureNode).channel
          val next: DragEvent?
          if (channel != null) {
            first = processDelta
            second = eventRef
            resumed = true
            val received = channel.receive(this)
            if (received === suspended) {
              return suspended
            }
            next = received as DragEvent?
          } else {
            next = null
          }
          eventRef.element = next
        }
      }
      // Builds the per-delta callback from the drag scope, node and orientation. It then invokes
      // the continuation held in second with that callback as receiver, which runs that
      // continuation's own create and invokeSuspend.
      6 -> {
        if (resumed) {
          SharedStatics.throwOnFailure(obj)
        } else {
          SharedStatics.throwOnFailure(obj)
          val scope = first as DragScope?
          val forEachDelta = second as MultiActionContinuation
          val node = third as DraggableNode?
          val orientation = fourth as Orientation?
          val onDelta = f(scope, node, orientation)
          resumed = true
          if (forEachDelta.invoke(onDelta, this) === suspended) {
            return suspended
          }
        }
        return Unit.INSTANCE
      }
      // Converts the stop velocity into one signed speed along the drag axis and passes it, with
      // the scope, to the node's onDragStopped handler.
      7 -> {
        if (resumed) {
          SharedStatics.throwOnFailure(obj)
        } else {
          SharedStatics.throwOnFailure(obj)
          val scope = first as CoroutineScope?
          val onDragStopped = (second as DraggableNode).onDragStopped
          val velocity = Velocity.times((third as DragStopped).velocity, 1.0f)
          val orientation = fourth as Orientation?
          val speed = if (orientation === Orientation.Vertical) Velocity.getY(velocity) else Velocity.getX(velocity)
          resumed = true
          if (onDragStopped.invoke(scope, speed, this) === suspended) {
            return suspended
          }
        }
        return Unit.INSTANCE
      }
      // Acts on the sharing command received as receiver. Ordinal 0 collects the upstream flow
      // into the shared state, ordinal 1 does nothing, and ordinal 2 resets the state to the value
      // held in fourth.
      8 -> {
        val shared = third as StateFlowImpl
        val command = first as SharingCommand
        if (resumed) {
          SharedStatics.throwOnFailure(obj)
        } else {
          SharedStatics.throwOnFailure(obj)
          // The command is read into a local above, so clearing first before the collect does not
          // affect this choice. It also drops the reference while collecting.
          when (command.ordinal) {
            0 -> {
              val upstream = second as Flow
              first = null
              resumed = true
              if (upstream.collect(shared, this) === suspended) {
                return suspended
              }
            }
            1 -> {}
            2 -> {
              val initialValue: Any? = fourth as Float?
              if (initialValue === ch1.NO_VALUE) {
                throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
              }
              shared.updateState(null, initialValue)
            }
            else -> throw NoWhenBranchMatchedException()
          }
        }
        return Unit.INSTANCE
      }
      // Loads the recording's lines on DefaultIoScheduler, or uses an empty list when no recording
      // exists. It then counts the lines that ended within the last five minutes of playback
      // position.
      9 -> {
        val lines: Any?
        if (resumed) {
          SharedStatics.throwOnFailure(obj)
          lines = obj
        } else {
          SharedStatics.throwOnFailure(obj)
          val controller = first as RecordingController
          resumed = true
          val recording = controller.recording
          lines = if (recording == null) {
            emptyList<Line>()
          } else {
            db0.withContext(DefaultIoScheduler.INSTANCE, RecordingIoBlock(recording, null, 0), this)
          }
          if (lines === suspended) {
            return suspended
          }
        }
        // The position is taken after the lines load, so time spent loading counts toward it.
        val now = (second as RecordingUiState).positionMsAt(SystemClock.elapsedRealtime())
        // Lines that ended within the last five minutes.
        val recentLines = (lines as List<Line>).count { it.endMs.toLong() >= now - 300000L }
        // For example, at position 600000 ms the cutoff is 300000. Lines ending at 310000, 450000
        // and 590000 give 3, so fourth becomes true; two such lines would send the prompt to the
        // callback instead.
        if (recentLines >= 3) {
          (fourth as MutableState).value = true
        } else {
          (third as Function1).invoke("最近五分钟还没说几句话")
        }
        return Unit.INSTANCE
      }
      // Fetches a recap. A null recap calls onDone, and a text recap is stored in fourth. On a
      // non-cancellation error, onDone is called first and then the message is reported unless the
      // error is quiet.
      10 -> {
        val onDone = second as Function0
        try {
          val recap: Any?
          if (resumed) {
            SharedStatics.throwOnFailure(obj)
            recap = obj
          } else {
            SharedStatics.throwOnFailure(obj)
            val controller = first as RecordingController
            resumed = true
            val recording = controller.recording
            // With no recording, recap is null without suspending, which leads to onDone below.
            recap = recording?.recap(this)
            if (recap === suspended) {
              return suspended
            }
          }
          val text = recap as String?
          if (text == null) {
            onDone.invoke()
          } else {
            (fourth as MutableState).value = text
          }
        } catch (error: CancellationException) {
          throw error
        } catch (error: Exception) {
          onDone.invoke()
          if (!ErrorText.isQuiet(error)) {
            (third as Function1).invoke(ErrorText.format("出错了，请重试", error))
          }
        }
        return Unit.INSTANCE
      }
      // Starts refinement for the record id and merges the returned summary into the detail held
      // in fourth. The message depends on whether the returned status is REFINING.
      11 -> {
        val onMessage = third as Function1
        try {
          val started: Any?
          if (resumed) {
            SharedStatics.throwOnFailure(obj)
            started = obj
          } else {
            SharedStatics.throwOnFailure(obj)
            val core = first as CoreInterface
            val recordId = second as String?
            resumed = true
            started = core.refineStart(recordId, this)
            if (started === suspended) {
              return suspended
            }
          }
          val summary = started as RecordSummary
          val detailState = fourth as MutableState
          val detail = detailState.value as RecordDetail?
          detailState.value = detail?.copy(summary)
          onMessage.invoke(if (summary.status == RecordStatus.REFINING) "已提交精校" else "没有提交")
        } catch (error: CancellationException) {
          throw error
        } catch (error: Exception) {
          Notices.showFailure(onMessage, error, "提交失败")
        }
        return Unit.INSTANCE
      }
      12 -> {
        // RecordingController.start's session setup: its body stands in ScopedTask.kt, run here in
        // this coroutine's context; a resume brings the state it returned.
        SharedStatics.throwOnFailure(obj)
        // The resume path returns obj itself as the body's result. throwOnFailure above has
        // already run for both paths.
        if (resumed) {
          return obj
        }
        resumed = true
        return db0.withContext(getContext(), ScopedTask(first, second, third, fourth, null, 12), this)
      }
      // Transfers the file to the Uri on DefaultIoScheduler, then clears the exporting flag and
      // publishes a success or failure result based on the Boolean returned.
      13 -> {
        val exporter = first as ExportController
        val exported: Any?
        if (resumed) {
          SharedStatics.throwOnFailure(obj)
          exported = obj
        } else {
          SharedStatics.throwOnFailure(obj)
          val block = FileTransferBlock(second as Context?, third as Uri?, fourth as File?, null, 3)
          resumed = true
          exported = db0.withContext(DefaultIoScheduler.INSTANCE, block, this)
          if (exported === suspended) {
            return suspended
          }
        }
        val succeeded = exported as Boolean
        exporter.setExporting(false)
        val outcome: Any = if (succeeded) ExportSucceeded.INSTANCE else ExportFailed("导出没有成功，请稍后再试。")
        exporter.exportResult.value = outcome
        return Unit.INSTANCE
      }
      // Runs a kind-10 CoreCallBlock on DefaultIoScheduler and writes its Boolean result into the
      // state held in fourth. That state is parked in first, which is otherwise empty for this
      // kind, so the resume path can find it.
      14 -> {
        val target: MutableState
        val done: Any?
        if (resumed) {
          target = first as MutableState
          SharedStatics.throwOnFailure(obj)
          done = obj
        } else {
          SharedStatics.throwOnFailure(obj)
          target = fourth as MutableState
          val block = CoreCallBlock(second as CoreInterface?, third as AiContent?, null, 10)
          first = target
          resumed = true
          done = db0.withContext(DefaultIoScheduler.INSTANCE, block, this)
          if (done === suspended) {
            return suspended
          }
        }
        target.value = done as Boolean?
        return Unit.INSTANCE
      }
      // Deletes by the trimmed input. On a non-cancellation error it reports a message unless the
      // error is quiet, and sets fourth to false. fourth is only changed on that error path.
      15 -> {
        try {
          if (resumed) {
            SharedStatics.throwOnFailure(obj)
          } else {
            SharedStatics.throwOnFailure(obj)
            val store = first as RecordingStore
            val input = ((third as MutableState).value as String).trim()
            resumed = true
            if (store.delete(input, this) === suspended) {
              return suspended
            }
          }
        } catch (error: CancellationException) {
          throw error
        } catch (error: Exception) {
          if (!ErrorText.isQuiet(error)) {
            (second as Function1).invoke(ErrorText.format("删除失败，请重试", error))
          }
          (fourth as MutableState).value = false
        }
        return Unit.INSTANCE
      }
      // Fetches a link and opens it with a VIEW intent. busy is cleared after a failed fetch,
      // after a failed launch other than a missing handler, and on normal completion. It stays set
      // while the fetch is suspended. A null link opens nothing.
      16 -> {
        val openingState = second as OpeningState
        val url: Any? = try {
          if (resumed) {
            SharedStatics.throwOnFailure(obj)
            obj
          } else {
            SharedStatics.throwOnFailure(obj)
            val provider = first as LinkProvider
            resumed = true
            val fetched = provider.fetchUrl(this)
            if (fetched === suspended) {
              return suspended
            }
            fetched
          }
        } catch (error: Throwable) {
          openingState.busy = false
          throw error
        }
        try {
          val link = url as String?
          if (link != null) {
            val context = third as Context
            val onMessage = fourth as Function1
            val intent = Intent("android.intent.action.VIEW", Uri.parse(link))
              .addCategory("android.intent.category.BROWSABLE")
              .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
              context.startActivity(intent)
            } catch (error: ActivityNotFoundException) {
              onMessage.invoke("这台手机上没有能打开它的 App")
            }
          }
        } catch (error: Throwable) {
          openingState.busy = false
          throw error
        }
        openingState.busy = false
        return Unit.INSTANCE
      }
      // Runs the suspend action held in first and clears busy on every exit except the suspension
      // return. A failing action's error message, formatted with second as its prefix, goes into
      // third unless the error is quiet.
      17 -> {
        val busy = fourth as MutableState
        try {
          try {
            if (resumed) {
              SharedStatics.throwOnFailure(obj)
            } else {
              SharedStatics.throwOnFailure(obj)
              val action = first as Function1
              resumed = true
              if (action.invoke(this) === suspended) {
                return suspended
              }
            }
          } catch (error: Exception) {
            if (!ErrorText.isQuiet(error)) {
              (third as MutableState).value = ErrorText.format(second as String?, error)
            }
          }
        } catch (error: Throwable) {
          busy.value = false
          throw error
        }
        busy.value = false
        return Unit.INSTANCE
      }
      // The kind-18 email reset lives in its own method, which returns the call's result directly.
      18 -> return sendEmailReset(obj)
      else -> {
        // Runs a kind-4 ScopedBlock under recomposer.a. If first's reference holds a value, its k
        // field is assigned from recomposer.x beforehand. owner.g().f(observer) runs on completion
        // and before any rethrow, on both the first entry and the resume.
        val observer = fourth as ba4?
        val owner = third as tp1
        val recomposer = second as ey2
        if (resumed) {
          try {
            SharedStatics.throwOnFailure(obj)
          } catch (error: Throwable) {
            owner.g().f(observer)
            throw error
          }
        } else {
          SharedStatics.throwOnFailure(obj)
          val clock = (first as ObjectRef).element as aa2?
          if (clock != null) {
            clock.k = gp.d(recomposer.x)
          }
          try {
            resumed = true
            val body = dy2(recomposer, null)
            val frameClock = s92.i(getContext())
            val outcome = db0.withContext(recomposer.a, ScopedBlock(recomposer, body, frameClock, null, 4), this)
            if (outcome === suspended) {
              return suspended
            }
          } catch (error: Throwable) {
            owner.g().f(observer)
            throw error
          }
        }
        // Also reached on normal completion, whether the block finished without suspending or
        // after a resume.
        owner.g().f(observer)
        return Unit.INSTANCE
      }
    }
  }
}
