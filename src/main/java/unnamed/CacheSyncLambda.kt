/*
 * Runs an endless suspend loop that waits for pending work on an ey2, hands a fixed set of
 * reusable lists and uc2 sets to the frame callback, and then snapshots and clears the cache's
 * change records under the cache.c lock. Every read and write of the cache's shared fields here,
 * including the continuation parked in cache.r, happens while holding cache.c. The companion
 * helpers take the same lock: clearAll empties the working collections and runs a() and cache.L on
 * the r10 items it visits, and drainQueue moves queued qa2 items out of cache.k.
 */
package unnamed

import java.util.ArrayList
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class CacheSyncLambda(
    val cache: ey2,
) {

    /**
     * Never returns normally; the loop is left only by an exception such as cancellation.
     */
    suspend fun run(frameClock: jb): Nothing {
        val pendingList = ArrayList<Any>()
        val insertList = ArrayList<Any>()
        val applyList = ArrayList<Any>()
        val scopeSet = uc2()
        val valueSet = uc2()
        val touchedSet = uc2()
        val touchedView = l83(touchedSet)
        val doneSet = uc2()
        while (true) {
            synchronized(cache.c) {}
            // Suspend until there is work, unless some is already pending
            if (!cache.C()) {
                suspendCancellableCoroutine<Unit> { co ->
                    val resumeNow = synchronized(cache.c) {
                        if (cache.C()) {
                            co
                        } else {
                            cache.r = co
                            null
                        }
                    }
                    resumeNow?.resume(Unit)
                }
            }
            // When K() is false after waking, the pass is skipped and the loop goes back to
            // waiting.
            if (!cache.K()) continue
            // The same collection instances are passed to cy2 on every pass, with touchedView
            // wrapping touchedSet.
            frameClock.a(cy2(cache, touchedSet, doneSet, pendingList, insertList, scopeSet, applyList, valueSet, touchedView))
            var changedList: mc2
            synchronized(cache.c) {
                val changedInvalidations = cache.l
                if (changedInvalidations.e != 0) {
                    // Only a non-empty l (e != 0) is snapshotted, and the snapshot must be taken
                    // before cache.l.a() clears l or its entries would be lost; an empty l yields
                    // the shared qg2.b and nothing is cleared.
                    val snapshot = tb2.b(changedInvalidations)
                    cache.l.a()
                    val pairState = cache.m
                    (pairState.k as tc2).a()
                    (pairState.l as tc2).a()
                    cache.o.a()
                    changedList = mc2(snapshot.b)
                    val items = snapshot.a
                    val itemCount = snapshot.b
                    for (i in 0 until itemCount) {
                        val scope = items[i] as qa2
                        // Each scope is looked up with n.g before n.a() empties n below; a
                        // snapshot of 3 scopes gives changedList 3 cl2 pairs in snapshot order.
                        val removed = cache.n.g(scope)
                        changedList.a(cl2(scope, removed))
                    }
                    cache.n.a()
                } else {
                    changedList = qg2.b
                }
            }
            val changedItems = changedList.a
            val changedCount = changedList.b
            for (i in 0 until changedCount) {
                val changedScope = changedItems[i] as cl2
                val scope = changedScope.j as qa2
                val changedValues = changedScope.k as pa2
            }
            val syncScope = cache.b
            (syncScope.k as gi).set(0)
            (syncScope.l as dl).h(s82(5))
        }
    }

    companion object {
        /**
         * Holds cache.c for the whole call; shouldPause, activeScopes and compositionLocals items
         * get a() then cache.L, needsDeactivation items only get g(), and the remaining
         * collections are cleared without visiting items.
         */
        fun clearAll(cache: ey2, scopesToForget: ArrayList<Any>, deactivating: ArrayList<Any>, shouldPause: ArrayList<Any>, activeScopes: uc2, needsDeactivation: uc2, keyedSlots: uc2, compositionLocals: uc2) {
            synchronized(cache.c) {
                scopesToForget.clear()
                deactivating.clear()
                for (j in 0 until shouldPause.size) {
                    val actualScope = shouldPause[j] as r10
                    actualScope.a()
                    cache.L(actualScope)
                }
                shouldPause.clear()

                // Walks the occupied slots of each set's metadata groups
                val activeElements = activeScopes.b
                val activeMetadata = activeScopes.a
                // Metadata words 0 through size - 2 are walked; with fewer than two words
                // activeLast is negative and the walk is skipped.
                val activeLast = activeMetadata.size - 2
                if (activeLast >= 0) {
                    var i = 0
                    while (true) {
                        var slot = activeMetadata[i]
                        // A word is skipped only when each of its eight bytes has the top bit set
                        // and the lowest bit clear, so none of those bytes could pass the < 0x80
                        // test below.
                        if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // count is 8 for words before activeLast and 7 at activeLast: with
                            // activeLast = 5, i = 2 gives (2 - 5).inv() = 2, shifted to 0; i = 5
                            // gives -1, shifted to 1.
                            val count = 8 - (i - activeLast).inv().ushr(31)
                            for (j in 0 until count) {
                                // Bytes are read from the low end, one per entry, and an entry is
                                // handled only when its byte is below 0x80; word 2, byte 3 maps to
                                // element 19.
                                if ((slot and 0xffL) < 0x80L) {
                                    val actualScope = activeElements[(i shl 3) + j] as r10
                                    actualScope.a()
                                    cache.L(actualScope)
                                }
                                slot = slot shr 8
                            }
                            // A 7-entry word is the last one, so the walk ends here; otherwise the
                            // check on the next line stops it.
                            if (count != 8) break
                        }
                        if (i == activeLast) break
                        i++
                    }
                }
                activeScopes.b()

                // Same walk as above, but each element only gets g() and is not passed to cache.L.
                val pendingElements = needsDeactivation.b
                val pendingMetadata = needsDeactivation.a
                val pendingLast = pendingMetadata.size - 2
                if (pendingLast >= 0) {
                    var i = 0
                    while (true) {
                        var slot = pendingMetadata[i]
                        if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val count = 8 - (i - pendingLast).inv().ushr(31)
                            for (j in 0 until count) {
                                if ((slot and 0xffL) < 0x80L) {
                                    (pendingElements[(i shl 3) + j] as r10).g()
                                }
                                slot = slot shr 8
                            }
                            if (count != 8) break
                        }
                        if (i == pendingLast) break
                        i++
                    }
                }
                needsDeactivation.b()
                keyedSlots.b()

                // Same walk as for activeScopes, with a() and cache.L on each element.
                val localElements = compositionLocals.b
                val localMetadata = compositionLocals.a
                val localLast = localMetadata.size - 2
                if (localLast >= 0) {
                    var i = 0
                    while (true) {
                        var slot = localMetadata[i]
                        if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val count = 8 - (i - localLast).inv().ushr(31)
                            for (j in 0 until count) {
                                if ((slot and 0xffL) < 0x80L) {
                                    val actualScope = localElements[(i shl 3) + j] as r10
                                    actualScope.a()
                                    cache.L(actualScope)
                                }
                                slot = slot shr 8
                            }
                            if (count != 8) break
                        }
                        if (i == localLast) break
                        i++
                    }
                }
                compositionLocals.b()
            }
        }

        /**
         * deactivating is cleared before the lock is taken; the copy and cache.k.clear() then run
         * together under cache.c. A non-qa2 item stops the copy with a ClassCastException before
         * cache.k is cleared.
         */
        fun drainQueue(deactivating: ArrayList<Any>, cache: ey2) {
            deactivating.clear()
            synchronized(cache.c) {
                for (j in 0 until cache.k.size) {
                    deactivating.add(cache.k[j] as qa2)
                }
                cache.k.clear()
            }
        }
    }
}
