/*
 * Holds one of several record layouts in a single object: a kind byte says what the six untyped
 * slots `first`…`sixth` mean, and each method casts the slots to the types its kind uses. Kind 2
 * tracks items: `findMatchingItem` and `matchesItem` pick an item from a list against the player's
 * position, and `computeTargets` rebuilds `fourth` from the items in `second`, `third`, `fifth`
 * and `sixth`. Kind 6 describes a request: `toBuilder` copies it back out, and `toString` prints
 * it with some header values masked. The byte constructor's default branch sets up a loader:
 * `loadDatabase` opens the asset named in `third` through `openAssetStream`, stores two chunks in
 * `fourth` and `fifth`, and releases the latch in `second`.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Bundle;
import android.view.Surface;
import android.view.WindowManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * RequestHolder's roles other than the floating captions' window (kind 3), moved out verbatim and left
 * out of the build: the marker-built one, item tracking, codec setup, source and state, the HTTP request
 * and the suffix database loader, all over library internals under R8 names (oq2, hz1, lv3, dl, i62 ...).
 * Nothing built constructs them.
 */
final class RequestHolderKinds {
   /**
    * Decides which layout the slots follow; `toString` formats only kind 6 and falls back to
    * `Object.toString` for the rest.
    */
   public final byte kind;
   public final Object first;
   public Object second;
   public Object third;
   public Object fourth;
   public Object fifth;
   public Object sixth;

   public RequestHolder(EmptyMarker marker) {
      this.kind = 1;
      this.first = CoroutineRunner.m(false);
      this.second = IoDispatchers.a;
      this.fourth = CoroutineRunner.m(true);
      this.fifth = new uo2((byte)27);
      this.sixth = new ny1((byte)13);
      this.third = new EmptyMarker((byte)19);
   }

   /**
    * For kind 5, a null `extras` is replaced by `Bundle.EMPTY`, so `sixth` is non-null whenever
    * this constructor finishes.
    */
   public RequestHolder(oq2 source, dd3 state, fq2 commands, nc1 items, Bundle extras, ed3 callback) {
      this.kind = 5;
      this.first = source;
      this.second = state;
      this.fourth = commands;
      this.fifth = items;
      if (extras == null) {
         extras = Bundle.EMPTY;
      }

      this.sixth = extras;
      this.third = callback;
   }

   public RequestHolder(hz1 codec, MediaFormat format, f11 config, Surface surface, MediaCrypto crypto, zv1 callback) {
      this.kind = 4;
      this.first = codec;
      this.second = format;
      this.fourth = config;
      this.fifth = surface;
      this.sixth = crypto;
      this.third = callback;
   }


   /**
    * For kind 2, `third`, `fifth` and `sixth` stay null until assigned; `computeTargets` reads
    * them as `i62` and `addItemIfPresent` skips nulls.
    */
   public RequestHolder(lv3 period) {
      this.kind = 2;
      this.first = period;
      kc1 emptyItems = nc1.k;
      this.second = n23.n;
      this.fourth = s23.p;
   }

   /**
    * Only byte 5 gets the kind 5 defaults; any other byte is stored as the kind and gets the
    * loader layout: a false flag, a latch of count 1 and the asset name.
    */
   public RequestHolder(byte kind) {
      this.kind = kind;
      switch(this.kind) {
      case 5:
         this.first = oq2.H.j(sv2.g);
         this.second = dd3.b;
         this.fourth = fq2.b;
         kc1 emptyItems = nc1.k;
         this.fifth = n23.n;
         this.sixth = Bundle.EMPTY;
         this.third = null;
         break;
      default:
         AtomicBoolean loaded = new AtomicBoolean(false);
         CountDownLatch ready = new CountDownLatch(1);
         this.first = loaded;
         this.second = ready;
         this.third = "PublicSuffixDatabase.list";
      }

   }

   public RequestHolder(dl builder) {
      this.kind = 6;
      ea1 url = (ea1)builder.j;
      if (url != null) {
         this.first = url;
         this.third = (String)builder.k;
         a71 headers = (a71)builder.l;
         // Makes a null header object fail with `NullPointerException` before it is copied.
         headers.getClass();
         this.second = AppHelpers3.buildHeaders(headers);
         this.fourth = (v33)builder.m;
         this.fifth = (j4)builder.n;
      } else {
         CoroutineErrors.h("url == null");
         throw null;
      }
   }

   /**
    * A null item adds nothing. If `timeline.b(item.a)` finds the item (not -1), it pairs with the
    * current timeline. Otherwise the timeline kept for it in `fourth` is used, and the item is
    * dropped when none is kept.
    */
   public final void addItemIfPresent(t11 builder, i62 item, ov3 timeline) {
      if (item != null) {
         if (timeline.b(item.a) != -1) {
            builder.E(item, timeline);
         } else {
            ov3 stored = (ov3)((s23)this.fourth).get(item);
            if (stored != null) {
               builder.E(item, stored);
            }
         }
      }

   }

   /**
    * Reaches a `Context` through `io2.a` only when that is a `g40`. If any step yields null, it
    * logs through `qo0.m` (the message depends on whether `Build.FINGERPRINT` is null) and returns
    * null instead of throwing.
    */
   public final ff1 openAssetStream() throws IOException {
      io2 platform = io2.a;
      io2 current = io2.a;
      g40 androidPlatform;
      if (current != null) {
         androidPlatform = (g40)current;
      } else {
         androidPlatform = null;
      }

      Context context;
      if (androidPlatform != null) {
         context = androidPlatform.b();
      } else {
         context = null;
      }

      AssetManager assets;
      if (context != null) {
         assets = context.getAssets();
      } else {
         assets = null;
      }

      if (assets == null) {
         if (Build.FINGERPRINT == null) {
            qo0.m("Platform applicationContext not initialized. Possibly running Android unit test without Robolectric. Android tests should run with Robolectric and call OkHttp.initialize before test");
         } else {
            qo0.m("Platform applicationContext not initialized. Startup Initializer possibly disabled, call OkHttp.initialize before test.");
         }

         return null;
      } else {
         InputStream stream = assets.open((String)this.third);
         stream.getClass();
         return new ff1(stream, new rv3());
      }
   }

   // Lets checked exceptions pass through a method that does not declare them.
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // The cast is unchecked after erasure, so the same throwable object is thrown without
      // wrapping.
      throw (T)thrown;
   }

   /**
    * The key must equal `item.a`. Inside a group, both `item.b` and `item.c` must equal the given
    * indices. Outside a group, `item.b` must be -1 and `item.e` must equal `nextIndex`. For
    * example, with `inGroup` false, an item with `b` = -1 and `e` = 3 matches `nextIndex` 3, but
    * one with `b` = 0 does not.
    */
   public static boolean matchesItem(i62 item, Object key, boolean inGroup, int groupIndex, int itemIndex, int nextIndex) {
      int group = item.b;
      if (!item.a.equals(key)) {
         return false;
      } else {
         if (inGroup) {
            if (group == groupIndex && item.c == itemIndex) {
               return true;
            }
         } else if (group == -1 && item.e == nextIndex) {
            return true;
         }

         return false;
      }
   }

   /**
    * A fresh `t11` is built on each call. While it is being built, `addItemIfPresent` still reads
    * the previous `fourth`, and the new result replaces `fourth` only at the end.
    */
   public final void computeTargets(ov3 timeline) {
      t11 builder = new t11(4, (byte)3);
      if (!((nc1)this.second).isEmpty()) {
         int index = 0;

         nc1 items;
         while(true) {
            // The size is read on each pass, and `items` is assigned before the break so the
            // `contains` check after the loop can use it.
            int size = ((nc1)this.second).size();
            items = (nc1)this.second;
            if (index >= size) {
               break;
            }

            this.addItemIfPresent(builder, (i62)items.get(index), timeline);
            ++index;
         }

         // `fifth` is added after the list only when the list does not already hold it.
         if (!items.contains((i62)this.fifth)) {
            this.addItemIfPresent(builder, (i62)this.fifth, timeline);
         }
      } else {
         // When the list is empty, `sixth`, `third` and `fifth` are added in that order. Each is
         // skipped when it equals one already added, so no item is added twice.
         this.addItemIfPresent(builder, (i62)this.sixth, timeline);
         if (!Objects.equals((i62)this.third, (i62)this.sixth)) {
            this.addItemIfPresent(builder, (i62)this.third, timeline);
         }

         if (!Objects.equals((i62)this.fifth, (i62)this.sixth) && !Objects.equals((i62)this.fifth, (i62)this.third)) {
            this.addItemIfPresent(builder, (i62)this.fifth, timeline);
         }
      }

      this.fourth = builder.d(true);
   }

   /**
    * Reverses the kind 6 constructor: the slots go back into `j`, `k`, `m` and `n`, and a header
    * builder is made from `second`.
    */
   public final dl toBuilder() {
      dl builder = new dl();
      builder.j = (ea1)this.first;
      builder.k = (String)this.third;
      builder.m = (v33)this.fourth;
      builder.n = (j4)this.fifth;
      builder.l = AppHelpers3.newHeaderBuilder((b71)this.second);
      return builder;
   }

   @Override
   public final String toString() {
      byte kind = this.kind;
      if (kind != 6) {
         return super.toString();
      } else {
         j4 tags = (j4)this.fifth;
         // Output looks like `Request{method=<third>, url=<first>, headers=[a:1, b:2]}`, with tags
         // added only in the case below.
         StringBuilder builder = new StringBuilder(32);
         builder.append("Request{method=");
         builder.append((String)this.third);
         builder.append(", url=");
         builder.append((ea1)this.first);
         b71 headers = (b71)this.second;
         if (headers.size() != 0) {
            builder.append(", headers=[");
            Iterator iterator = headers.iterator();
            int index = 0;

            while(true) {
               l0 headerIterator = (l0)iterator;
               if (!headerIterator.hasNext()) {
                  builder.append(']');
                  break;
               }

               Object next = headerIterator.next();
               int nextIndex = index + 1;
               // `index` goes negative only when the int counter overflows, which is reported
               // through `UtilityHelpers`.
               if (index < 0) {
                  UtilityHelpers.throwIndexOverflow();
                  throw null;
               }

               cl2 header = (cl2)next;
               String name = (String)header.j;
               String value = (String)header.k;
               // The separator comes before every header except the first.
               if (index > 0) {
                  builder.append(", ");
               }

               builder.append(name);
               builder.append(':');
               // Sensitive header values are masked.
               String shown;
               if (rc4.k(name)) {
                  shown = "██";
               } else {
                  shown = value;
               }

               builder.append(shown);
               index = nextIndex;
            }
         }

         // Tags are printed only when `Comparison.f` reports them different from `j4.Z`.
         if (!Comparison.f(tags, j4.Z)) {
            builder.append(", tags=");
            builder.append(tags);
         }

         builder.append('}');
         return builder.toString();
      }
   }

   /**
    * Every path out of this method counts the latch in `second` down exactly once, on success or
    * failure, so threads waiting on it are released either way.
    */
   public final void loadDatabase() throws IOException {
      try {
         ix2 source;
         try {
            ff1 assetSource = this.openAssetStream();
            source = new ix2(assetSource);
         } catch (Throwable error) {
            ((CountDownLatch)this.second).countDown();
            throw error;
         }

         as firstChunk;
         as secondChunk;
         // The two chunks are read in order, each through `source.f(source.k())`.
         try {
            firstChunk = source.f(source.k());
            secondChunk = source.f(source.k());
         } catch (Throwable error) {
            // `FocusUtils.t` gets the source and the read error, then that error is thrown again.
            // The inner catch receives either that error or one thrown by `FocusUtils.t`, so the
            // latch still drops.
            try {
               FocusUtils.t(source, error);
               throw error;
            } catch (Throwable closeError) {
               ((CountDownLatch)this.second).countDown();
               throw closeError;
            }
         }

         try {
            source.close();
            // Code that also locks on this object sees both chunk fields written inside one lock.
            synchronized(this) {
               // A null chunk throws `NullPointerException`, which the catch below turns into a
               // latch count-down and a rethrow.
               firstChunk.getClass();
               this.fourth = firstChunk;
               secondChunk.getClass();
               this.fifth = secondChunk;
            }
         } catch (Throwable error) {
            ((CountDownLatch)this.second).countDown();
            throw error;
         }

         ((CountDownLatch)this.second).countDown();
      } catch (Throwable thrown) {
         // `rethrowUnchecked` throws by itself; the `throw` keyword only marks the statement as
         // not completing normally.
         throw rethrowUnchecked(thrown);
      }
   }

   /**
    * The key is null when `timeline.p()` holds. `nextIndex` is computed only when neither
    * `player.l0()` nor `timeline.p()` holds, and is -1 otherwise. The first list item that passes
    * `matchesItem` wins.
    */
   public static i62 findMatchingItem(gt0 player, nc1 items, i62 fallback, lv3 period) {
      ov3 timeline = player.V();
      int index = player.S();
      Object key;
      if (timeline.p()) {
         key = null;
      } else {
         key = timeline.l(index);
      }

      int nextIndex;
      if (!player.l0() && !timeline.p()) {
         nextIndex = timeline.f(index, period, false).b(s24.F(player.T()) - period.e);
      } else {
         nextIndex = -1;
      }

      for(int position = 0; position < items.size(); ++position) {
         i62 item = (i62)items.get(position);
         if (matchesItem(item, key, player.l0(), player.P(), player.Q(), nextIndex)) {
            return item;
         }
      }

      // `fallback` is tried only when the list is empty. If a non-empty list has no match, the
      // result is null even when `fallback` would match.
      if (items.isEmpty() && fallback != null && matchesItem(fallback, key, player.l0(), player.P(), player.Q(), nextIndex)) {
         return fallback;
      } else {
         return null;
      }
   }
}
