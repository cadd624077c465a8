package unnamed;

import android.view.WindowManager;

import androidx.compose.ui.platform.ComposeView;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The floating captions' window holder (kind 3): the bubble, its content view, the window's lifecycle
 * owner, layout parameters and screen bounds. The other kinds stand in RequestHolderKinds.java.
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
