/*
 * Tracks entries under generated string keys. Each entry has a kind, an optional ItemPosition and
 * a sequence number, where -1 means none is assigned yet. pendingKey names the active entry, and
 * lastCommittedSeq keeps the sequence of the last finalised one. Updates are resolved to entries
 * through findOrCreateEntry, and the listener hears once when the active entry is first committed.
 * listener must be set before commitUpdate runs, since its getClass call fails on null.
 */
package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.Random;

public final class ResultCache {
    public static final KeyGenerator2 keyGenerator = new KeyGenerator2((byte) 3);
    public static final Random random = new Random();
    public final SessionStore sessionStore;
    public final StateStore stateStore = new StateStore();
    public final HashMap entries;
    public ViewState currentState;
    public long lastCommittedSeq;
    public ResultListener2 listener;
    public String pendingKey;

    public ResultCache() {
        this.sessionStore = new SessionStore();
        this.entries = new HashMap();
        this.currentState = ViewState.EMPTY;
        this.lastCommittedSeq = -1L;
    }

    /**
     * Looks up the position's key in the state to get a group index, which then serves as the
     * entry kind.
     */
    public final synchronized String keyFor(ViewState state, ItemPosition position) {
        return findOrCreateEntry(state.lookup(position.key, stateStore).groupIndex, position).key;
    }

    public synchronized void applyUpdate(UpdateRequest request) {
        ViewState state = request.state;
        int selector = request.kind;
        ItemPosition position = request.position;
        // pendingKey moves to the entry for this update before committing, and the previously
        // active entry is kept for the check below.
        if (!state.isEmpty()) {
            CacheEntry entry = (CacheEntry)entries.get(pendingKey);
            pendingKey = findOrCreateEntry(selector, position).key;
            commitUpdate(request);
            if (position != null) {
                long time = position.time;
                if (position.hasIndex()) {
                    // If the previous active entry has this time as its sequence and the same
                    // index and count, the update stops here; otherwise an index-free entry for
                    // this time and key is also ensured.
                    if (entry != null && entry.seq == time) {
                        ItemPosition previous = entry.position;
                        if (previous != null && previous.index == position.index && previous.count == position.count) {
                            return;
                        }
                    }
                    findOrCreateEntry(selector, new ItemPosition(time, position.key));
                    listener.getClass();
                }
            }
        } else
        if (pendingKey != null) {
            CacheEntry entry2 = (CacheEntry)entries.get(pendingKey);
            entry2.getClass();
            markCommitted(entry2);
        }
    }

    public synchronized void commitUpdate(UpdateRequest request) {
        listener.getClass();
        if (request.state.isEmpty()) {
            return;
        }
        ItemPosition position = request.position;
        if (position != null) {
            long time = position.time;
            // Drops stale updates. The floor is the active entry's sequence, or lastCommittedSeq +
            // 1 when it has none; for example, lastCommittedSeq 4 with no active entry gives 5, so
            // time 3 returns early.
            if (time != -1L) {
                CacheEntry entry = (CacheEntry)entries.get(pendingKey);
                long seqVal;
                if (entry == null || (seqVal = entry.seq) == -1L)
                    seqVal = lastCommittedSeq + 1L;
                if (time < seqVal) {
                    return;
                }
            }
            CacheEntry entry = (CacheEntry)entries.get(pendingKey);
            // An active entry that has no sequence yet blocks updates of a different kind.
            if (entry != null && entry.seq == -1L && entry.kind != request.kind) {
                return;
            }
        }
        CacheEntry entry2 = findOrCreateEntry(request.kind, request.position);
        if (pendingKey == null) {
            pendingKey = entry2.key;
        }
        ItemPosition position1 = request.position;
        // An indexed entry is committed only the first time it is seen, and the state lookup and
        // timeAt run only then.
        if (position1 != null && position1.hasIndex()) {
            ItemPosition position2 = new ItemPosition(position1.index, position1.time, position1.key);
            CacheEntry entry3 = findOrCreateEntry(request.kind, position2);
            if (!entry3.committed) {
                entry3.committed = true;
                request.state.lookup(request.position.key, stateStore);
                stateStore.timeAt(request.position.index);
                String str = AppConstants.TAG;
                listener.getClass();
            }
        }
        if (!entry2.committed) {
            entry2.committed = true;
            listener.getClass();
        }
        // The listener is told of an entry only once, and only while it is the active one.
        if (entry2.key.equals(pendingKey) && !entry2.notified) {
            entry2.notified = true;
            listener.onActiveEntry(request, entry2.key);
        }
    }

    /**
     * First gives each unsequenced candidate of this kind the position's time, provided it is not
     * below its owner's floor. With a timed position, a candidate matches on time, index and
     * count; a candidate without a position matches only an index-free position whose time equals
     * its sequence. Without a timed position, candidates match by kind. A -1 sequence wins, then
     * the lowest; on a tie, a later candidate replaces the choice only if both have positions. If
     * nothing matches, a new entry is stored under a generated key.
     */
    public CacheEntry findOrCreateEntry(int selector, ItemPosition position) {
        HashMap map = entries;
        CacheEntry entry = null;
        long bestSeq = 0x7fffffffffffffffL;
        for (CacheEntry candidate : (Collection<CacheEntry>) map.values()) {
            long cSeq = candidate.seq;
            ItemPosition cPos = candidate.position;
            if (cSeq == -1L && selector == candidate.kind && position != null) {
                long moveTime = position.time;
                ResultCache owner = candidate.owner;
                CacheEntry ownerEntry = (CacheEntry) owner.entries.get(owner.pendingKey);
                long minSeq;
                if (ownerEntry == null || (minSeq = ownerEntry.seq) == -1L) {
                    minSeq = owner.lastCommittedSeq + 1L;
                }
                if (moveTime >= minSeq) {
                    candidate.seq = moveTime;
                }
            }
            if (position != null && position.time != -1L) {
                if (cPos == null) {
                    if (position.hasIndex() || position.time != candidate.seq) {
                        continue;
                    }
                } else if (position.time != cPos.time || position.index != cPos.index || position.count != cPos.count) {
                    continue;
                }
            } else if (selector != candidate.kind) {
                continue;
            }
            long seq = candidate.seq;
            if (seq == -1L || seq < bestSeq) {
                bestSeq = seq;
                entry = candidate;
            } else if (seq == bestSeq) {
                String str = AppConstants.TAG;
                if (entry.position != null && cPos != null) {
                    entry = candidate;
                }
            }
        }
        if (entry == null) {
            String key = (String) keyGenerator.get();
            CacheEntry newEntry = new CacheEntry(this, key, selector, position);
            map.put(key, newEntry);
            entry = newEntry;
        }
        return entry;
    }

    /**
     * Records the sequence only if one is assigned and the entry is committed; the active key is
     * cleared in every case.
     */
    public void markCommitted(CacheEntry entry) {
        long seq = entry.seq;
        if (seq != -1L && entry.committed) {
            lastCommittedSeq = seq;
        }
        pendingKey = null;
    }
}
