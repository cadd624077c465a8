package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Bundle;
import android.view.Surface;
import android.view.WindowManager;

import androidx.compose.ui.platform.ComposeView;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holder whose slots mean different things per kind: 1 from the marker constructor, 2 item
 * tracking, 3 window parameters, 4 codec setup, 5 source, state and extras, 6 an HTTP request, and
 * any other byte kind the suffix database loader. Methods assume the matching kind and cast slots
 * without checking.
 */
public final class RequestHolder {
   public final byte kind;
   public final Object first;
   public Object second;
   public Object third;
   public Object fourth;
   public Object fifth;
   public Object sixth;

   public RequestHolder(BubbleLayout owner, ComposeView content, WindowLifecycleOwner controller, WindowManager.LayoutParams params, ScreenBounds bounds) {
      this.kind = 3;
      this.first = owner;
      this.second = content;
      this.fourth = controller;
      this.fifth = params;
      this.sixth = bounds;
   }
}
