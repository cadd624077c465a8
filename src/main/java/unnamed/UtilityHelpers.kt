/*
 * Gathers unrelated static helpers in the companion of an abstract class whose subclasses build an
 * Intent from an input, parse the returned result, and may supply a result without launching
 * anything. The AAC path reads an AudioSpecificConfig bit by bit, using readAacSamplingFrequency
 * and the two lookup tables. The WAV helpers peek RIFF chunk headers and skip unwanted chunks.
 * Durations are packed into longs whose bit 0 tells milliseconds from nanoseconds (toDuration,
 * packRawValue, saturatingAdd). scheduleTimeout and awaitTimeout share TimeoutNode's heap queue
 * and condition with a daemon watchdog. The Canvas barrier handles and the AudioManager are cached
 * in companion fields across calls.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.media.AudioManager
import android.os.Build
import android.os.Looper
import android.view.inputmethod.ExtractedText
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import app.belsalor.MainActivity
import java.io.EOFException
import java.io.InterruptedIOException
import java.io.Serializable
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.util.Arrays
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.coroutineContext

/** Miscellaneous utility operations. */
abstract class UtilityHelpers {

    /**
     * The default returns null for every activity and input; a subclass may override it to hand
     * back a result straight away instead of going through createIntent and parseResult.
     */
    open fun getSynchronousResult(activity: MainActivity, input: Any?): SnapshotPolicy? = null

    /**
     * Subclasses turn the intent and result code that come back into a value; the intent may be
     * null, so implementations have to handle that case.
     */
    abstract fun parseResult(intent: Intent?, resultCode: Int): Any?

    abstract fun createIntent(activity: MainActivity, input: Any?): Intent

    companion object {

        /**
         * Cache filled and read by getAudioManager. On the background path it is read with !!
         * right after the gate opens, so it has to be set by then.
         */
        @JvmField
        var audioManager: AudioManager? = null

        // Reflective handles for the hidden barrier methods on Canvas, resolved once and then reused.
        @JvmField
        var reorderBarrierMethod: Method? = null

        /**
         * Stays null if the reflective lookup failed; setDepthEnabled then skips the invoke
         * through the safe call and does nothing on that path.
         */
        @JvmField
        var inorderBarrierMethod: Method? = null

        /**
         * Set after the first lookup attempt even when the caught exceptions left both handles
         * null, so a failed lookup is never retried.
         */
        @JvmField
        var barrierMethodsResolved = false

        // AAC sampling-frequency-index -> Hz.
        @JvmField
        val aacSampleRates = intArrayOf(96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350)

        // AAC channel configuration -> channel count; -1 marks unsupported configurations.
        @JvmField
        val aacChannelMap = intArrayOf(0, 1, 2, 3, 4, 5, 6, 8, -1, -1, -1, 7, 8, -1, 8, -1)

        /**
         * Two prebuilt ColorSet instances that differ only in their key and in the byte tag of
         * their SentinelContent; each is created once when the class loads and is shared.
         */
        @JvmField
        val sentinelA = ColorSet(636288403, false, SentinelContent(0.toByte()))

        @JvmField
        val sentinelB = ColorSet(-1357803046, false, SentinelContent(1.toByte()))

        /**
         * The three MarkerToken constants all carry tag 2 and differ only in their name string;
         * each is a single shared instance.
         */
        @JvmField
        val noOwnerToken = MarkerToken("NO_OWNER", 2.toByte())

        /**
         * One zero-length array shared by every caller, so no new empty array is allocated each
         * time.
         */
        @JvmField
        val emptyStackTrace = emptyArray<StackTraceElement>()

        @JvmField
        val noneToken = MarkerToken("NONE", 2.toByte())

        @JvmField
        val pendingToken = MarkerToken("PENDING", 2.toByte())

        @JvmField
        val byteTableA = byteArrayOf(0, 0, 0, 0, 16, 0, -128, 0, 0, -86, 0, 56, -101, 113)

        @JvmField
        val byteTableB = byteArrayOf(0, 0, 33, 7, -45, 17, -122, 68, -56, -63, -54, 0, 0, 0)

        /**
         * Needs a public no-argument constructor. A missing constructor or a failing instantiation
         * is passed to ErrorLogger.raise and then null is returned. A non-public constructor
         * throws RuntimeException instead. InvocationTargetException from the constructor body is
         * not caught and propagates.
         */
        @JvmStatic
        fun createInstance(rendererClass: Class<*>): ScreenModel? {
            val declaredConstructor: Constructor<*> = try {
                rendererClass.getDeclaredConstructor()
            } catch (e: NoSuchMethodException) {
                ErrorLogger.raise("Cannot create an instance of ", rendererClass, e)
                return null
            }

            // setAccessible is never called, so a non-public constructor is rejected here rather
            // than failing later inside newInstance.
            if (!Modifier.isPublic(declaredConstructor.modifiers)) {
                throw RuntimeException("Cannot create an instance of $rendererClass")
            }

            try {
                // The cast throws ClassCastException if rendererClass does not produce a
                // ScreenModel; that exception is not caught here.
                return declaredConstructor.newInstance() as ScreenModel
            } catch (e: InstantiationException) {
                ErrorLogger.raise("Cannot create an instance of ", rendererClass, e)
                return null
            } catch (e: IllegalAccessException) {
                ErrorLogger.raise("Cannot create an instance of ", rendererClass, e)
                return null
            }
        }

        // Bit 0 marks the bits as a millisecond value rather than nanoseconds.
        @JvmStatic
        fun packRawValue(value: Long): Long =
            (value shl 1) + 1L

        /** Enables/disables the unclipped (z-reorder) drawing barrier around a layer. */
        @JvmStatic
        fun setDepthEnabled(canvas: Canvas, isInOrder: Boolean) {
            // From API 29 the public Canvas methods are used: true calls enableZ and false calls
            // disableZ. The reflection cache is never touched on this path.
            if (Build.VERSION.SDK_INT >= 29) {
                if (isInOrder) canvas.enableZ() else canvas.disableZ()
                return
            }

            // Older APIs reach the hidden barrier methods through reflection; the lookup happens once.
            if (!barrierMethodsResolved) {
                try {
                    // Both handles are resolved with an empty parameter-type array, because the
                    // hidden barrier methods take no arguments. The result of each invoke is cast
                    // back to Method.
                    if (Build.VERSION.SDK_INT == 28) {
                        // On API 28 the methods are looked up through Class.getDeclaredMethod itself.
                        val getDeclaredMethod = Class::class.java.getDeclaredMethod(
                            "getDeclaredMethod",
                            String::class.java,
                            arrayOf<Class<*>>()::class.java,
                        )
                        reorderBarrierMethod = getDeclaredMethod.invoke(
                            Canvas::class.java,
                            "insertReorderBarrier",
                            emptyArray<Class<*>>(),
                        ) as Method
                        inorderBarrierMethod = getDeclaredMethod.invoke(
                            Canvas::class.java,
                            "insertInorderBarrier",
                            emptyArray<Class<*>>(),
                        ) as Method
                    } else {
                        // Below API 28 a plain getDeclaredMethod on Canvas is enough.
                        reorderBarrierMethod = Canvas::class.java.getDeclaredMethod("insertReorderBarrier")
                        inorderBarrierMethod = Canvas::class.java.getDeclaredMethod("insertInorderBarrier")
                    }
                    // Marked accessible so the later invoke can reach the non-public methods.
                    reorderBarrierMethod?.isAccessible = true
                    inorderBarrierMethod?.isAccessible = true
                } catch (ignored: IllegalAccessException) {
                } catch (ignored: InvocationTargetException) {
                } catch (ignored: NoSuchMethodException) {
                }
                // Reached only when the lookup finished or failed with one of the three caught
                // exceptions; any other exception propagates, the flag stays false, and the next
                // call tries again.
                barrierMethodsResolved = true
            }

            // true inserts the reorder barrier and false the inorder barrier. A null handle skips
            // its call, and failures during invoke are swallowed, so drawing goes on without the
            // barrier.
            try {
                if (isInOrder) reorderBarrierMethod?.invoke(canvas)
                if (!isInOrder) inorderBarrierMethod?.invoke(canvas)
            } catch (ignored: IllegalAccessException) {
            } catch (ignored: InvocationTargetException) {
            }
        }

        @JvmStatic
        @Synchronized
        fun getAudioManager(context: Context): AudioManager {
            // Whenever applicationContext is non-null the cache is cleared, so the early return
            // below is taken only when it is null.
            val appContext = context.applicationContext
            if (appContext != null) {
                audioManager = null
            }

            audioManager?.let { return it }

            // A thread with its own looper that is not the main looper takes the background path.
            // The main thread and threads without a looper (myLooper null) fetch the service
            // directly.
            val looper = Looper.myLooper()
            if (looper != null && looper != Looper.getMainLooper()) {
                // Off the main thread, the manager is fetched on a background executor and awaited.
                val gate = ConditionGate(0)
                MiscUtils.backgroundExecutor().execute(AudioManagerInitTask(appContext, gate, 1.toByte()))
                gate.blockUninterruptible()
                return audioManager!!
            }

            // "audio" is the Context.AUDIO_SERVICE name; the result is stored so later calls that
            // keep the cache can reuse it.
            val service = appContext.getSystemService("audio") as AudioManager
            audioManager = service
            return service
        }

        /**
         * An empty list gives -1, so a loop from 0 to this value runs no times.
         */
        @JvmStatic
        fun lastIndex(list: List<*>): Int =
            list.size - 1

        /**
         * Reads a 4-bit index. Index 15 means an explicit 24-bit frequency follows; 0..12 index
         * aacSampleRates; 13 and 14 are rejected. Example: index 3 gives 48000 and index 4 gives
         * 44100.
         */
        @JvmStatic
        @Throws(MediaParseException::class)
        fun readAacSamplingFrequency(data: BitReader): Int {
            val index = data.readBits(4)
            return if (index == 15) {
                // Checked before reading, so a truncated header reports malformed data instead of
                // reading past the end of the bits.
                if (data.bitsLeft() < 24) {
                    throw MediaParseException.malformed(null, "AAC header insufficient data")
                }
                data.readBits(24)
            } else {
                if (index >= 13) {
                    throw MediaParseException.malformed(null, "AAC header wrong Sampling Frequency Index")
                }
                aacSampleRates[index]
            }
        }

        /**
         * Each registered handler receives the exception. If a handler throws, that failure goes
         * to the current thread's uncaught handler and the loop moves on to the next handler.
         * Afterwards the exception gets a DiagnosticContextException attached as suppressed and is
         * itself delivered to the uncaught handler.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun handleCoroutineException(context: TaskContext, exception: Throwable) {
            for (handler in PlatformExceptionHandlers.handlers as List<ExceptionHandlerEntry>) {
                try {
                    handler.handle(context, exception)
                } catch (t: Throwable) {
                    val cause: Throwable
                    // A handler that rethrows the very same exception has it passed on as is,
                    // rather than wrapped in a RuntimeException with itself as suppressed.
                    if (exception === t) {
                        cause = exception
                    } else {
                        cause = RuntimeException("Exception while trying to handle coroutine exception", t)
                        UiHelpers.addSuppressed(cause, exception)
                    }
                    val currentThread = Thread.currentThread()
                    val uncaughtExceptionHandler = currentThread.uncaughtExceptionHandler
                    try {
                        uncaughtExceptionHandler.uncaughtException(currentThread, cause)
                    } catch (ignored: Throwable) {
                    }
                }
            }
            // A failure to attach the diagnostic context is ignored, so the exception is still
            // reported below.
            try {
                UiHelpers.addSuppressed(exception, DiagnosticContextException(context))
            } catch (ignored: Throwable) {
            }
            val currentThread = Thread.currentThread()
            val uncaughtExceptionHandler = currentThread.uncaughtExceptionHandler
            // Any failure while reporting, including a missing handler, is swallowed, so this
            // method returns normally.
            try {
                uncaughtExceptionHandler.uncaughtException(currentThread, exception)
            } catch (ignored: Throwable) {
            }
        }

        /**
         * The first call creates the sentinel node and starts the watchdog daemon thread. Each
         * call turns the node's timeout or deadline into an absolute nanoTime, pushes the node
         * onto the shared heap, and signals the condition when the node became the head.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun scheduleTimeout(node: TimeoutNode) {
            if (TimeoutNode.watchdogSentinel == null) {
                TimeoutNode.watchdogSentinel = TimeoutNode()
                val thread: Thread = WatchdogThread("Okio Watchdog")
                // A daemon thread does not keep the JVM alive once the other threads have
                // finished.
                thread.isDaemon = true
                thread.start()
            }

            val nowNs = System.nanoTime()
            val timeoutNs = node.timeoutNanos
            val hasDeadline = node.hasDeadline
            // timeoutNanos 0 means no relative timeout. Example: timeout 5 s and deadline 2 s away
            // gives now + min(5e9, 2e9) = now + 2e9.
            if (timeoutNs != 0L) {
                if (hasDeadline) {
                    // Take the earlier of the deadline or the timeout.
                    node.timeoutAt = Math.min(timeoutNs, node.deadlineNanoTime() - nowNs) + nowNs
                } else {
                    node.timeoutAt = nowNs + timeoutNs
                }
            } else {
                // Node was scheduled without a timeout or deadline.
                if (!hasDeadline) {
                    // Callers have to give each node either a timeout or a deadline; a node with
                    // neither fails here before it enters the queue.
                    throw AssertionError()
                }
                node.timeoutAt = node.deadlineNanoTime()
            }

            // Insert the node into the heap, growing its backing array when full.
            val queue = TimeoutNode.queue
            // The heap is 1-based: slot 0 stays unused and awaitTimeout treats nodes[1] as the
            // earliest node. The size is increased before the new slot is filled.
            val newSize = queue.size + 1
            queue.size = newSize
            val nodes = queue.nodes as Array<TimeoutNode?>
            if (newSize == nodes.size) {
                // When the new size reaches the array length the array doubles, for example from 8
                // to 16 slots.
                val grown = arrayOfNulls<TimeoutNode>(newSize shl 1)
                ArrayUtils.copyRange(0, 0, 14, nodes, grown)
                queue.nodes = grown
            }
            // The head check below relies on insertAt leaving node.heapIndex at the node's final
            // slot.
            queue.insertAt(newSize, node)

            // Wake the watchdog if the new node is now the first to time out.
            if (node.heapIndex == 1) {
                TimeoutNode.condition.signal()
            }
        }

        // Bluetooth output device types; the newer ones only on recent API levels.
        @JvmStatic
        fun itemNeedsBarrierWorkaround(itemType: Int): Boolean {
            if (itemType != 8 && itemType != 7) {
                val sdk = Build.VERSION.SDK_INT
                if (sdk >= 31 && (itemType == 26 || itemType == 27)) {
                    return true
                }
                return sdk >= 33 && itemType == 30
            }
            return true
        }

        /**
         * The handler is wrapped in a LayoutElement and appended after the existing elements, so
         * it comes later in the chain than anything already on the receiver.
         */
        @JvmStatic
        fun ModifierChain.withPointerInput(handler: ComposeLambda): ModifierChain =
            then(LayoutElement(handler))

        /**
         * Builds a DerivedValueState without computing it: host becomes the calculation and the
         * structural policy decides, by equality, whether a new result counts as a change.
         */
        @JvmStatic
        fun createLazyState(host: ActionHandler): StateValue {
            val policy = SnapshotPolicy.structural
            val state = DerivedValueState()
            state.calculation = host
            state.policy = policy
            return state
        }

        /**
         * Collections.singletonList gives an immutable one-element list; add, remove and set
         * throw.
         */
        @JvmStatic
        fun <T> singletonListOf(element: T): List<T> {
            return Collections.singletonList(element)
        }

        /**
         * A non-empty vararg is wrapped by Arrays.asList, which gives a fixed-size view backed by
         * the vararg array. No elements gives the shared DefaultPolicy.emptyList.
         */
        @JvmStatic
        fun listOfNonEmpty(vararg elements: Any?): List<Any?> {
            return if (elements.isNotEmpty()) {
                Arrays.asList(*elements)
            } else {
                DefaultPolicy.emptyList
            }
        }

        /**
         * Null elements are dropped: (1, null, 2) gives [1, 2] in a new mutable list.
         */
        @JvmStatic
        fun arrayListOfItems(vararg elements: Any?): ArrayList<Any> {
            val result = ArrayList<Any>()
            for (element in elements) {
                if (element != null) result.add(element)
            }
            return result
        }

        /**
         * If every element passes the SimpleLambda predicate, the chain is returned unchanged and
         * no group is opened. Otherwise the chain is folded, starting from the empty modifier,
         * inside a group; startGroup and end have to stay paired and keep the same key on every
         * recomposition.
         */
        @JvmStatic
        fun rememberCachedModifier(composer: UiComposer, modifier: ModifierChain): ModifierChain {
            if (modifier.all(SimpleLambda(8.toByte()))) {
                return modifier
            }
            composer.startGroup(1219399079, 0, null, null)
            val result = modifier.fold(ComposerBoundLambda(composer, 5.toByte()), GlossaryStrings.empty) as ModifierChain
            composer.end(false)
            return result
        }

        /**
         * Wraps rememberCachedModifier in its own replace group, so the composer can swap that
         * slot as a unit.
         */
        @JvmStatic
        fun withCachedModifier(composer: UiComposer, modifier: ModifierChain): ModifierChain {
            composer.startReplaceGroup(439770924)
            val result = rememberCachedModifier(composer, modifier)
            composer.end(false)
            return result
        }

        /**
         * Returns a new mutable list every time, also for no elements; non-empty input is copied
         * through ArrayCollection.
         */
        @JvmStatic
        fun arrayListCopy(vararg elements: Any?): ArrayList<Any?> {
            if (elements.isEmpty()) return ArrayList()
            return ArrayList(ArrayCollection(elements, true))
        }

        /**
         * Size 0 gives the shared empty list and size 1 an immutable singleton. Two or more
         * elements return the same instance, with no copy, so later changes to the argument show
         * through.
         */
        @JvmStatic
        fun normalizeList(list: List<*>): List<*> =
            when (list.size) {
                0 -> DefaultPolicy.emptyList
                1 -> singletonListOf(list[0])
                else -> list
            }

        /**
         * Little-endian packing: (0x12, 0x34, 0x56) gives 0x563412. Arguments above 255 would
         * spill into the next byte, because the parts are OR-ed.
         */
        @JvmStatic
        fun packThreeBytes(b0: Int, b1: Int, b2: Int): Int =
            b0 or (b1 shl 8) or (b2 shl 16)

        /**
         * Fields are read in order: object type (5 bits, with the escape 31 adding 6 more bits
         * plus 32), frequency, then channel configuration. SBR and PS types (5 and 29) carry a
         * second frequency and the real object type. Example: type 2, index 4, config 2 gives
         * 44100 Hz, 2 channels, "mp4a.40.2".
         */
        @JvmStatic
        @Throws(MediaParseException::class)
        fun readAudioSpecificConfig(data: BitReader, acceptUnsupportedAudioObjectTypes: Boolean): AacConfig {
            var audioObjectType = data.readBits(5)
            if (audioObjectType == 31) {
                audioObjectType = data.readBits(6) + 32
            }

            var frequency = readAacSamplingFrequency(data)
            var channelConfiguration = data.readBits(4)

            // Built before the SBR/PS branch replaces audioObjectType, so an SBR stream reports
            // "mp4a.40.5" while parsing goes on with the inner type.
            val extensionAudioObjectType: String = "mp4a.40.$audioObjectType"
            if (audioObjectType == 5 || audioObjectType == 29) {
                // For SBR/PS the second frequency read replaces the first, so the returned rate is
                // the extension rate.
                frequency = readAacSamplingFrequency(data)
                val index = data.readBits(5)
                audioObjectType = if (index == 31) data.readBits(6) + 32 else index

                // An inner type 22 carries its own channel configuration, which replaces the value
                // read earlier.
                if (audioObjectType == 22) {
                    channelConfiguration = data.readBits(4)
                }
            }

            // Only when this flag is true are the type-specific fields parsed and object types
            // outside the list rejected. When it is false, parsing stops after the header fields.
            if (acceptUnsupportedAudioObjectTypes) {
                when (audioObjectType) {
                    1, 2, 3, 4, 6, 7, 17, 19, 20, 21, 22, 23 -> {
                        if (data.readBit()) {
                            UiKit.warn("AacUtil", "Unexpected frameLengthFlag = 1")
                        }

                        if (data.readBit()) { // dependsOnCoreCoder
                            data.skipBits(14) // coreCoderDelay
                        }

                        val extensionFlag = data.readBit()
                        // Configuration 0 throws UnsupportedOperationException rather than
                        // MediaParseException, so callers that catch only MediaParseException will
                        // not catch it.
                        if (channelConfiguration == 0) {
                            throw UnsupportedOperationException()
                        }
                        if (audioObjectType == 6 || audioObjectType == 20) {
                            data.skipBits(3) // layerNr
                        }
                        if (extensionFlag) {
                            if (audioObjectType == 22) {
                                data.skipBits(16) // numOfSubFrame (5), layer_length(11)
                            }
                            if (audioObjectType == 17 ||
                                audioObjectType == 19 ||
                                audioObjectType == 20 ||
                                audioObjectType == 23
                            ) {
                                data.skipBits(3) // resilienceFlags (1,1,1)
                            }
                            data.skipBits(1) // extensionFlag3
                        }

                        when (audioObjectType) {
                            17, 19, 20, 21, 22, 23 -> {
                                // Only the error-resilient types read epConfig; values 0 and 1 are
                                // accepted, 2 and 3 are rejected.
                                val epConfig = data.readBits(2)
                                if (epConfig == 2 || epConfig == 3) {
                                    throw MediaParseException.unsupported("Unsupported epConfig: $epConfig")
                                }
                            }
                        }
                    }

                    else -> {
                        throw MediaParseException.unsupported("Unsupported audio object type: $audioObjectType")
                    }
                }
            }

            // The 4-bit configuration always falls within the 16-entry table. Example: config 7
            // gives 8 channels; a -1 entry such as config 8 throws malformed. Config 0 gives 0
            // channels and can only get here when the flag is false.
            val channelCount = aacChannelMap[channelConfiguration]
            if (channelCount != -1) {
                return AacConfig(frequency, channelCount, extensionAudioObjectType)
            } else {
                throw MediaParseException.malformed(null, null)
            }
        }

        /**
         * The factory is remembered and rebuilt only when changedInt(0) reports a change or the
         * slot is empty. rememberSaveable gets no inputs and ScrollPosition.saver, so the state is
         * restored across recreation.
         */
        @JvmStatic
        fun rememberTypedState(composer: UiComposer): ScrollPosition {
            val inputs = arrayOfNulls<Any>(0)
            val changed = composer.changedInt(0)
            var factory = composer.rememberedValue()
            if (changed || factory === ComposerMarkers.EMPTY) {
                factory = InitialValueFactory(19.toByte())
                composer.updateRememberedValue(factory)
            }
            val init = factory as ActionHandler
            return SaveableState.rememberSaveable(inputs, ScrollPosition.saver, init, composer, 0) as ScrollPosition
        }

        /**
         * Needs at least 16 entries. The 2D affine part of the 4x4 values is copied into the first
         * nine slots and applied with setValues; then the first nine slots are restored, so the
         * caller's array comes back unchanged. Example: translation in m[12] and m[13] ends up in
         * 3x3 slots 2 and 5.
         */
        @JvmStatic
        fun Matrix.transposeMatrixValues(m: FloatArray) {
            val m0 = m[0]
            val m1 = m[1]
            val m2 = m[2]
            val m3 = m[3]
            val m4 = m[4]
            val m5 = m[5]
            val m6 = m[6]
            val m7 = m[7]
            val m8 = m[8]
            val m12 = m[12]
            val m13 = m[13]
            val m15 = m[15]
            // Load the 3x3 form of the 4x4 values into the first nine slots.
            m[0] = m0
            m[1] = m4
            m[2] = m12
            m[3] = m1
            m[4] = m5
            m[5] = m13
            m[6] = m3
            m[7] = m7
            m[8] = m15
            setValues(m)
            // Set back the values to float array
            m[0] = m0
            m[1] = m1
            m[2] = m2
            m[3] = m3
            m[4] = m4
            m[5] = m5
            m[6] = m6
            m[7] = m7
            m[8] = m8
        }

        /**
         * Needs at least 16 entries; getValues fills only the first nine, and the rest are then
         * laid out as 4x4 with an identity z row and column. Example: a translate of (10, 20)
         * gives values[12]=10 and values[13]=20, with 1 in slots 0, 5, 10 and 15.
         */
        @JvmStatic
        fun Matrix.matrixTo4x4Values(values: FloatArray) {
            getValues(values) // 3x3
            val m00 = values[0]
            val m01 = values[1]
            val m02 = values[2]
            val m10 = values[3]
            val m11 = values[4]
            val m12 = values[5]
            val m20 = values[6]
            val m21 = values[7]
            val m22 = values[8]
            values[0] = m00
            values[1] = m10
            values[2] = 0f
            values[3] = m20

            values[4] = m01
            values[5] = m11
            values[6] = 0f
            values[7] = m21

            values[8] = 0f
            values[9] = 0f
            values[10] = 1f
            values[11] = 0f

            values[12] = m02
            values[13] = m12
            values[14] = 0f
            values[15] = m22
        }

        /**
         * Walks chunk headers until the id matches and returns that header. Each unwanted chunk is
         * skipped as 8 header bytes plus its payload, so the header is expected to be only peeked.
         * A missing chunk ends with EOFException from the input.
         */
        @JvmStatic
        @Throws(EOFException::class, InterruptedIOException::class, MediaParseException::class)
        fun findWavChunk(chunkId: Int, input: ExtractorInputStream, scratch: ParsableBytes): ChunkHeader {
            var header = ChunkHeader.peek(input, scratch)
            var id: Int
            while (true) {
                id = header.id
                if (id == chunkId) {
                    return header
                }
                InlineHelpers.warnWithValue(id, "Ignoring unknown WAV chunk: ", "WavHeaderReader")
                val size = header.size
                var bytesToSkip = 8L + size
                // Chunks with an odd length are followed by a padding byte.
                if (size % 2L != 0L) {
                    bytesToSkip = 9L + size
                }
                // skipFully takes an Int, so a skip longer than Int.MAX_VALUE leaves the loop and
                // ends in the unsupported error below.
                if (bytesToSkip > 2147483647L) {
                    break
                }
                input.skipFully(bytesToSkip.toInt(), false)
                header = ChunkHeader.peek(input, scratch)
            }
            throw MediaParseException.unsupported("Chunk is too large (~2GB+) to skip; id: $id")
        }

        /**
         * Values that convert within the nanosecond bound are stored as nanoseconds shifted left,
         * with bit 0 clear. Example: 5 SECONDS gives 5e9 ns and a raw value of 1e10. Larger values
         * fall back to milliseconds with bit 0 set.
         */
        @JvmStatic
        fun toDuration(value: Long, unit: DurationUnitKind): Long {
            val timeUnit = unit.timeUnit
            val nanos = TimeUnit.NANOSECONDS
            val maxInUnit = timeUnit.convert(4611686018426999999L, nanos)
            if (-maxInUnit <= value && value <= maxInUnit) {
                val converted = nanos.convert(value, timeUnit)
                return converted shl 1
            }
            // Relies on the enum order, where MILLISECONDS and every coarser unit compare as
            // greater or equal.
            if (unit.compareTo(DurationUnitKind.MILLISECONDS) >= 0) {
                val sign = java.lang.Long.signum(value).toLong()
                // Long.MIN_VALUE is clamped first, because its absolute value overflows and would
                // stay negative.
                var abs = Math.abs(if (value < -9223372036854775807L) -9223372036854775807L else value)
                // Maps ordinals 2 to 6 to the number of milliseconds in one unit, from 1 for
                // milliseconds to 86400000 for days.
                val multiplier: Long = when (unit.ordinal) {
                    2 -> 1L
                    3 -> 1000L
                    4 -> 60000L
                    5 -> 3600000L
                    6 -> 86400000L
                    else -> {
                        Failures.illegalArgument("Wrong unit for millisMultiplier: ", unit)
                        return 0L
                    }
                }
                var saturated = 0L
                if (abs != 0L) {
                    // Multiply with saturation at the largest millisecond value.
                    saturated = 4611686018427387903L
                    if (abs == 1L) {
                        abs = if (multiplier <= 4611686018427387903L) multiplier else saturated
                    } else if (multiplier == 1L) {
                        if (abs > 4611686018427387903L) {
                            abs = saturated
                        }
                    } else {
                        // Adds the significant bit lengths of both factors; a product with fewer
                        // than 63 bits cannot overflow. Example: abs = 2^40 (41 bits) times
                        // 86400000 (27 bits) gives 68 bits, so the result saturates.
                        val bits = 128 - java.lang.Long.numberOfLeadingZeros(abs) - java.lang.Long.numberOfLeadingZeros(multiplier)
                        if (bits < 63) {
                            abs *= multiplier
                        } else if (bits <= 63) {
                            abs *= multiplier
                            if (abs > 4611686018427387903L) {
                                abs = saturated
                            }
                        } else {
                            abs = saturated
                        }
                    }
                } else {
                    // saturated is still 0 here, so a zero magnitude stays zero.
                    abs = saturated
                }
                return packRawValue(sign * abs)
            }
            // Units finer than milliseconds whose value did not fit as nanoseconds are converted
            // to milliseconds, clamped into the allowed range and tagged with bit 0.
            return packRawValue(Ranges.coerceLong(TimeUnit.MILLISECONDS.convert(value, timeUnit), -4611686018427387903L, 4611686018427387903L))
        }

        /**
         * Renders FactItems as one annotated text joined by " · ". Items with onClick become links
         * whose ranges, together with the hover state and the outline color, feed the draw lambda.
         * A highlighted item gets an inline brush placeholder. When skipped, the restart scope
         * re-invokes the function with the same arguments.
         */
        @JvmStatic
        fun factsLine(list: ArrayList<*>, modifier: ModifierChain, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(389640704)
            // The list contributes 4 when it changed and 2 when not, OR-ed with the caller's
            // flags; shouldExecute decides from these bits whether the body runs.
            val dirty = (if (composer.changed(list)) 4 else 2) or changed
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val outline = (composer.consume(ThemeLocals.colors) as ThemeColors).outline
                val density = composer.consume(CompositionLocals.density) as DensityScale
                val size = list.size
                var index = 0
                var found: Any? = null
                // Finds the first highlighted item; an empty list or one with no highlight gives
                // null. The cast means every element must be a FactItem.
                do {
                    if (index >= size) {
                        found = null
                        break
                    }
                    found = list[index]
                    index++
                } while (!(found as FactItem).highlighted)
                val highlightedItem = found as FactItem?
                val highlightedText: String? = if (highlightedItem != null) highlightedItem.text else null
                val inlineChanged = composer.changed(density) or composer.changed(highlightedText)
                var inlineContent = composer.rememberedValue()
                val emptyMarker = ComposerMarkers.EMPTY
                // Rebuilt only when the density or the highlighted text changes. It holds two
                // 19x14 sp placeholders under the keys "brush" and "brush-first", which match the
                // appendInline calls below.
                if (inlineChanged || inlineContent === emptyMarker) {
                    val entries = arrayOfNulls<KeyedPair>(2)
                    val width = density.toSp(19.0f)
                    val height = density.toSp(14.0f)
                    val placeholder = PlaceholderSize(width, height)
                    val brush = BrushContent(highlightedText, 1.toByte())
                    val brushLambda = ColorSet(-273379571, true, brush)
                    val brushSlot = InlineSlot(placeholder, brushLambda)
                    entries[0] = KeyedPair("brush", brushSlot)
                    val firstBrush = BrushContent(highlightedText, 2.toByte())
                    val firstBrushLambda = ColorSet(981402446, true, firstBrush)
                    val firstBrushSlot = InlineSlot(placeholder, firstBrushLambda)
                    entries[1] = KeyedPair("brush-first", firstBrushSlot)
                    inlineContent = MapHelpers.mapOfPairs(entries)
                    composer.updateRememberedValue(inlineContent)
                }
                val inlineMap = inlineContent as Map<*, *>
                // A new list every composition; the clickable branch adds each link's text range
                // to it.
                val linkRanges = ArrayList<Any?>()
                composer.startReplaceGroup(782591418)
                val builder = AnnotatedTextBuilder()
                composer.startReplaceGroup(782592559)
                val count = list.size
                var position = 0
                var cursor = 0
                while (cursor < count) {
                    val element = list[cursor]
                    cursor++
                    val nextPosition = position + 1
                    // A negative position can only come from Int overflow of the counter, which is
                    // reported through throwIndexOverflow.
                    if (position < 0) {
                        throwIndexOverflow()
                    }
                    val item = element as FactItem
                    // The separator goes before every item except the first: [A, B, C] gives "A ·
                    // B · C".
                    if (position > 0) {
                        builder.append(" \u00b7 ")
                    }
                    val highlighted = item.highlighted
                    val itemText = item.text
                    val first = item.first
                    // A highlighted item that is also first gets its brush before the text; a
                    // highlighted item that is not first gets it after the text.
                    if (highlighted && first) {
                        DrawHelpers.appendInline(builder, "brush-first")
                    }
                    val itemClick = item.onClick
                    // Plain and clickable items use different replace-group keys, so their
                    // remembered slots never mix; each branch closes its group exactly once.
                    if (itemClick == null) {
                        composer.startReplaceGroup(-61306946)
                        composer.end(false)
                        builder.append(itemText)
                    } else {
                        composer.startReplaceGroup(-1900475241)
                        val textBuffer = builder.text
                        val start = textBuffer.length
                        // Tag is based on the position, so the third item is tagged "fact-2".
                        val linkTag = "fact-$position"
                        val clickChanged = composer.changed(itemClick)
                        var handler = composer.rememberedValue()
                        if (clickChanged || handler === emptyMarker) {
                            handler = LinkClickHandler(itemClick)
                            composer.updateRememberedValue(handler)
                        }
                        val listener = handler as LinkListener
                        // The link is popped in finally, so its scope closes even if append
                        // throws. builder.text is read again afterwards for the end offset of the
                        // range.
                        val linkIndex = builder.pushLink(ClickableLink(linkTag, null, listener))
                        try {
                            builder.append(itemText)
                        } finally {
                            builder.pop(linkIndex)
                        }
                        linkRanges.add(Ranges.textRange(start, textBuffer.length))
                        composer.end(false)
                    }
                    if (item.highlighted && !first) {
                        DrawHelpers.appendInline(builder, "brush")
                    }
                    position = nextPosition
                }
                composer.end(false)
                val annotated = builder.build()
                composer.end(false)
                // Remembered once, with no key, so the hover value survives recomposition.
                var hoverValue = composer.rememberedValue()
                if (hoverValue === emptyMarker) {
                    hoverValue = StateFactory.mutableState(null)
                    composer.updateRememberedValue(hoverValue)
                }
                val hoverState = hoverValue as MutableValue
                val measureLambda = MeasureLambda(9.toByte())
                // The pointer-input element comes before the caller's modifier in the chain.
                val lineModifier = GlossaryStrings.empty.withPointerInput(measureLambda).then(modifier)
                // The draw block is rebuilt when the link ranges instance or the outline color
                // changes.
                val drawChanged = composer.changedInstance(linkRanges) or composer.changedLong(outline)
                var drawBlock = composer.rememberedValue()
                if (drawChanged || drawBlock === emptyMarker) {
                    drawBlock = FactsDrawLambda(linkRanges, hoverState, outline)
                    composer.updateRememberedValue(drawBlock)
                }
                val drawModifier = UiKit.drawBehind(lineModifier, drawBlock as Callback1)
                // The caption style is copied with the "tnum" font feature for tabular figures and
                // a changed line height.
                val style = TextStyleSpec.copyOf(
                    (composer.consume(ThemeLocals.typography) as TypeScale).caption, 0L, 0L, null, null, null, "tnum", 0L, null, 0, 0,
                    TextUnits.pack(8589934592L, 1.6f), null, null, 0, 16646079,
                )
                var layoutCallback = composer.rememberedValue()
                if (layoutCallback === emptyMarker) {
                    layoutCallback = StateLambda(hoverState, 9.toByte())
                    composer.updateRememberedValue(layoutCallback)
                }
                // The inline content map is passed only when some item is highlighted; otherwise
                // an empty map is used, because no placeholders were appended.
                UiFunctions.annotatedText(
                    annotated, drawModifier, style, layoutCallback as Callback1, 0, false, 0, 0,
                    if (highlightedText == null) EmptyMaps.emptyMap else inlineMap, composer, 3072, 1776,
                )
            } else {
                composer.skipToGroupEnd()
            }
            // A restart scope exists only if one is returned; FactsRestarter then recomposes with
            // the original list, modifier and changed flags.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = FactsRestarter(9.toByte(), changed, list, modifier)
            }
        }

        /**
         * Always reports the whole text: startOffset 0, and partialStartOffset -1, which the
         * input-method API reads as a full replacement rather than a partial change.
         */
        @JvmStatic
        fun toExtractedText(value: EditValue): ExtractedText {
            val extracted = ExtractedText()
            val content = value.annotated.text
            extracted.text = content
            extracted.startOffset = 0
            extracted.partialEndOffset = content.length
            extracted.partialStartOffset = -1
            val selection = value.selection
            extracted.selectionStart = TextRanges.start(selection)
            extracted.selectionEnd = TextRanges.end(selection)
            // FLAG_SINGLE_LINE when the text has no line break.
            extracted.flags = if (!StringScan.containsChar(value.annotated.text, '\n')) 1 else 0
            // The flag value 1 is ExtractedText.FLAG_SINGLE_LINE; any text containing a newline
            // gets 0.
            return extracted
        }

        /**
         * The content is clipped to its bounds before the vertical scroll element, so scrolled
         * content is not drawn outside the node. The scroll state's own interaction source is
         * used, so its interactions are reported through that state.
         */
        @JvmStatic
        fun withScrollState(modifier: ModifierChain, scrollState: ScrollPosition): ModifierChain {
            val interactionSource = scrollState.interactionSource
            return modifier
                .then(UiHelpers.clip(GlossaryStrings.empty, BasicShape.bounds))
                .then(ScrollElement(null, null, interactionSource, ScrollAxis.Vertical, scrollState, null, true, true))
                .then(ScrollLayoutElement(scrollState))
        }

        /**
         * null is replaced by the LayoutExt.nullValue marker, so the box never holds a raw null.
         */
        @JvmStatic
        fun wrapState(value: Any?): ValueBox {
            return ValueBox(if (value == null) LayoutExt.nullValue else value)
        }

        // Adds two raw duration values, keeping the infinite values sticky.
        @JvmStatic
        fun saturatingAdd(first: Long, second: Long): Long {
            // Two finite values are added and clamped into the finite range. A finite value plus
            // an infinite one gives the infinite one. Example: 3 and 5 give 8; first =
            // 4611686018427387903 and second = 10 give first.
            if (first != 4611686018427387903L && first != -4611686018427387903L) {
                if (second != 4611686018427387903L && second != -4611686018427387903L) {
                    return Ranges.coerceLong(first + second, -4611686018427387903L, 4611686018427387903L)
                }
                return second
            }
            if (-4611686018427387903L < second && second < 4611686018427387903L) {
                return first
            }
            // The sign bit of the xor is clear only when both infinities have the same sign; then
            // the sum is that infinity.
            if ((second xor first) >= 0L) {
                return first
            }
            return 9223372036854759646L
        }

        /**
         * Returns a new mutable list for any input; non-empty input is copied through
         * ArrayCollection.
         */
        @JvmStatic
        fun mutableListCopy(vararg elements: Any?): ArrayList<Any?> {
            if (elements.isEmpty()) return ArrayList()
            return ArrayList(ArrayCollection(elements, true))
        }

        /**
         * Passes a non-null composition through; null goes to composeRuntimeError.
         */
        @JvmStatic
        fun requireComposition(composition: CompositionHandle?): CompositionHandle? {
            if (composition != null) {
                return composition
            }
            ComposeErrors.composeRuntimeError("Inconsistent composition")
            Failures.unreachable()
            return null
        }

        /**
         * Called in the watchdog's loop. It waits on the shared condition and returns null to make
         * the caller check again, returns the sentinel after the queue has been idle long enough,
         * or removes and returns the head once it has expired. Example: a head due in 3 ms means a
         * 3 ms wait and null.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        @Throws(InterruptedException::class)
        fun awaitTimeout(): TimeoutNode? {
            val queue = TimeoutNode.queue
            val first = (queue.nodes as Array<TimeoutNode?>)[1]
            if (first == null) {
                // Queue is empty: wait, and report the sentinel once the watchdog has been idle long enough.
                val startNanos = System.nanoTime()
                TimeoutNode.condition.await(TimeoutNode.idleTimeoutMillis, TimeUnit.MILLISECONDS)
                // Both the empty queue and the elapsed time are checked again, because the await
                // can end early on a signal from scheduleTimeout or by a spurious wakeup.
                if ((queue.nodes as Array<TimeoutNode?>)[1] == null && System.nanoTime() - startNanos >= TimeoutNode.idleTimeoutNanos) {
                    return TimeoutNode.watchdogSentinel
                }
                return null
            }
            val nowNanos = System.nanoTime()
            val remaining = first.timeoutAt - nowNanos
            if (remaining > 0L) {
                TimeoutNode.condition.await(remaining, TimeUnit.NANOSECONDS)
                return null
            }
            // The head leaves the heap before it is returned, so the same node is never timed out
            // twice; state is set to 2 at that point.
            queue.remove(first)
            first.state = 2
            return first
        }

        /**
         * The background element is appended after the existing elements.
         */
        @JvmStatic
        fun withBackground(modifier: ModifierChain, color: Long, shape: ShapeSpec): ModifierChain =
            modifier.then(BackgroundElement(color, shape))

        /**
         * Searches the whole list, which must be sorted ascending under compareNullable. It
         * returns the index of a match or -(insertion point + 1). Example: [1, 3, 5] with key 4
         * ends with low = 2 and returns -3. Both range checks always pass, because high starts at
         * size.
         */
        @JvmStatic
        fun binarySearch(list: ArrayList<*>, key: Comparable<*>?): Int {
            var high = list.size
            val size = list.size
            var low = 0
            if (high >= 0) {
                if (high <= size) {
                    high--
                    while (low <= high) {
                        val mid = (low + high) ushr 1
                        val comparison = UiFunctions.compareNullable(list[mid] as Comparable<*>?, key)
                        if (comparison < 0) {
                            low = mid + 1
                            continue
                        }
                        if (comparison <= 0) {
                            return mid
                        }
                        high = mid - 1
                    }
                    // Adding one before negating keeps an insertion point of 0 distinct from a
                    // match at index 0.
                    low++
                    return -low
                }
                IndexErrors.outOfBounds("toIndex ($high) is greater than size ($size).")
                return 0
            }
            CommonLambda.throwIllegalArgument("fromIndex (0) is greater than toIndex ($high).")
            return 0
        }

        /**
         * Marks the builder read-only after checkMutable. A non-empty builder is returned itself;
         * an empty one is replaced by the shared EMPTY instance.
         */
        @JvmStatic
        fun buildCollection(builder: CollectionBuilder): CollectionBuilder {
            builder.checkMutable()
            builder.readOnly = true
            if (builder.length > 0) {
                return builder
            }
            return CollectionBuilder.EMPTY
        }

        // Collects upstream; returns an upstream failure, rethrowing failures that came from downstream.
        @JvmStatic
        suspend fun catchUpstream(upstream: FlowSource, downstream: FlowSink): Serializable? {
            // CatchingCollector records in downstreamError any failure thrown by the downstream
            // sink, so a failure caught here can be told apart from one raised upstream.
            val downstreamError = ErrorHolder()
            try {
                upstream.collect(CatchingCollector(downstream, downstreamError))
            } catch (e: Throwable) {
                val fromDownstream = downstreamError.element as Throwable?
                if (fromDownstream == null || fromDownstream != e) {
                    val job = coroutineContext[UiConstants.jobKey] as JobHandle?
                    var isOwnCancellation = false
                    // A failure equal to the job's own cancellation is rethrown unchanged instead
                    // of being treated as an upstream error.
                    if (job != null && job.isCancelled) {
                        val cancellation: CancellationException? = job.cancellationException()
                        if (cancellation != null && cancellation == e) {
                            isOwnCancellation = true
                        }
                    }
                    if (!isOwnCancellation) {
                        // An upstream failure with no downstream error is returned as the result
                        // for the caller to handle.
                        if (fromDownstream == null) {
                            return e
                        }
                        // With both errors present, a cancellation is added as suppressed to the
                        // downstream failure, which is rethrown; any other upstream failure is
                        // rethrown with the downstream one added as suppressed.
                        if (e is CancellationException) {
                            UiHelpers.addSuppressed(fromDownstream, e)
                            throw fromDownstream
                        }
                        UiHelpers.addSuppressed(e, fromDownstream)
                        throw e
                    }
                }
                throw e
            }
            return null
        }

        @JvmStatic
        @Throws(EOFException::class, InterruptedIOException::class)
        fun isWaveFile(input: ExtractorInputStream): Boolean {
            // Eight bytes of scratch cover the chunk header; the same buffer is reused for the
            // 4-byte form type that follows it.
            val scratch = ParsableBytes(8)
            val id = ChunkHeader.peek(input, scratch).id
            // "RIFF" or "RF64"
            if (id != 1380533830 && id != 1380333108) {
                return false
            }
            // The form type is peeked with peekFully, and the buffer is rewound before readInt.
            input.peekFully(scratch.data, 0, 4, false)
            scratch.setPosition(0)
            val formType = scratch.readInt()
            // "WAVE"
            if (formType != 1463899717) {
                UiKit.error("WavHeaderReader", "Unsupported form type: $formType")
                return false
            }
            return true
        }

        @JvmStatic
        fun withLayer(modifier: ModifierChain, block: ComposeLambda): ModifierChain {
            return modifier.then(LayerElement(block))
        }

        /**
         * Bit 8 of flags selects filter quality 0, otherwise 1. The color is set to black with
         * blend mode 3. The cast throws if nativePaint is not an android.graphics.Paint.
         */
        @JvmStatic
        fun applyBlurFilter(paint: PaintState, filter: BlurMaskFilter, flags: Int) {
            val black = ColorValue.Black
            val quality = if ((flags and 8) != 0) 0 else 1
            paint.setColor(black)
            paint.setBlendMode(3)
            paint.setFilterQuality(quality)
            (paint.nativePaint as Paint).maskFilter = filter
        }

        @JvmStatic
        fun newCollectionBuilder(): CollectionBuilder {
            // Each call returns a new builder constructed with 10; buildCollection later makes it
            // read-only, or swaps it for EMPTY if it is still empty.
            return CollectionBuilder(10)
        }
    }
}
