/*
 * Runs one of many small actions on a single argument, chosen by the byte code fixed at
 * construction. Most cases cast the argument to the type they expect, make at most one call on it
 * and return the Unit instance. A few return a computed value instead, such as a string, a list, a
 * config or a number. Any throwable, checked or not, leaves apply unchanged through sneakyThrow,
 * so a case given an argument of the wrong type ends in ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ActionDispatcher2 implements Transform2 {
   public final byte action;

   /**
    * The ActionContext argument is ignored. Code 20 makes every apply call throw the exception
    * that StringConcat.illegalStateFor builds from its argument.
    */
   public ActionDispatcher2(ActionContext actionContext) {
      this.action = 20;
   }

   public ActionDispatcher2(byte action) {
      this.action = action;
   }

   @Override
   public final Object apply(Object o) {
      try {
         UnitValue unit = UnitValue.INSTANCE;
         // Negative codes and codes above 28 fall to the default branch, which expects a String.
         switch (this.action) {
            case 0:
               return Boolean.TRUE;
            case 1:
               ActionHelpers.reset((EventCollector) o);
               return unit;
            case 2: {
               EventCollector collector = (EventCollector) o;
               Tracker[] trackers = ActionHelpers.trackers;
               collector.subscribe(EventKeys.DEFAULT_KEY, unit);
               return unit;
            }
            case 3: {
               Range2 range = (Range2) o;
               return StringConcat.joinArgs("[", range.start, ", ", range.end, ")");
            }
            case 4: {
               Map.Entry entry = (Map.Entry) o;
               Object value = entry.getValue();
               String text;
               // Byte arrays are written element by element, because String.valueOf on an array
               // gives its identity string rather than its contents.
               if (value instanceof byte[]) {
                  byte[] bytes = (byte[]) value;
                  StringBuilder builder = new StringBuilder();
                  builder.append("[");
                  int count = 0;
                  for (int i = 0; i < bytes.length; i++) {
                     byte b = bytes[i];
                     // count is the number of elements seen so far, so the separator goes before
                     // every element except the first: bytes {1, -2} give "[1, -2]", and an empty
                     // array gives "[]".
                     if (++count > 1) {
                        builder.append(", ");
                     }
                     builder.append(String.valueOf(b));
                  }
                  builder.append("]");
                  text = builder.toString();
               } else {
                  text = String.valueOf(entry.getValue());
               }
               // The line starts with two spaces; for example, key name "mode" with value 3 gives
               // "  mode = 3".
               return "  " + ((KeyInfo) entry.getKey()).name + " = " + text;
            }
            case 5: {
               RenderHandle render = ((FragmentationUtils) o).render;
               if (render != null) {
                  render.release();
               }
               return unit;
            }
            case 6: {
               View2 view2 = (View2) o;
               NodeController view = view2.view;
               // Errors from isShown or commitPending are handed to the view's
               // NodeController.handleError.
               try {
                  if (view2.isShown()) {
                     view2.commitPending(true);
                  }
                  return unit;
               } catch (Throwable e) {
                  view.handleError(e);
                  throw null;
               }
            }
            case 7: {
               PreRenderScheduler scheduler = ((View2) o).preScheduler;
               if (scheduler != null) {
                  ((RenderScheduler) scheduler).invalidate();
               }
               return unit;
            }
            case 8:
               return unit;
            case 9: {
               SurfaceState surface = (SurfaceState) o;
               if (surface.isLoop()) {
                  surface.edge.flush();
               }
               return unit;
            }
            case 10: {
               ViewContext viewContext = (ViewContext) o;
               int level = RendererInfo.level;
               LocalKey contextKey = RendererKeys.rendererKey;
               // The context, density and pool entry are all read from locals of the view context.
               // Only a missing pool entry makes the result null; a null context or density is
               // passed to ActionConfig as it is.
               Context context = (Context) ResourceKt.readLocal(viewContext, contextKey);
               ScreenDensity density = (ScreenDensity) ResourceKt.readLocal(viewContext, ModifierLocalKeys.densityKey);
               PoolEntry poolEntry = (PoolEntry) ResourceKt.readLocal(viewContext, DefaultPool.pool);
               return poolEntry != null ? new ActionConfig(context, density, poolEntry.first, poolEntry.second) : null;
            }
            case 11: {
               NodeController controller = (NodeController) o;
               // Cases 11 to 17 share one pattern: they act on the controller only while isActive
               // reports true, and otherwise return Unit without making the call.
               if (controller.isActive()) {
                  NodeController.detachSafely(controller, false, 7);
               }
               return unit;
            }
            case 12: {
               NodeController controller = (NodeController) o;
               if (controller.isActive()) {
                  // Takes the same arguments as case 11, but goes through detachSafelyNow.
                  NodeController.detachSafelyNow(controller, false, 7);
               }
               return unit;
            }
            case 13: {
               NodeController controller = (NodeController) o;
               if (controller.isActive()) {
                  controller.release();
               }
               return unit;
            }
            case 14: {
               NodeController controller = (NodeController) o;
               if (controller.isActive()) {
                  controller.setEnabled(false);
               }
               return unit;
            }
            case 15: {
               NodeController controller = (NodeController) o;
               if (controller.isActive()) {
                  controller.setEnabled(false);
               }
               return unit;
            }
            case 16: {
               NodeController controller = (NodeController) o;
               if (controller.isActive()) {
                  controller.setPressed(false);
               }
               return unit;
            }
            case 17: {
               NodeController controller = (NodeController) o;
               if (controller.isActive()) {
                  controller.setPressed(false);
               }
               return unit;
            }
            case 18:
               // Returns a boxed Boolean that is true when the argument is not attached.
               return !((Attachable) o).isAttached();
            case 19:
               return unit;
            case 20:
               throw StringConcat.illegalStateFor(o);
            case 21:
               return unit;
            case 22: {
               RefreshableView view = (RefreshableView) o;
               if (view.isAttachedToWindow()) {
                  view.refresh();
               }
               return unit;
            }
            case 23:
               return DefaultPolicy.DEFAULT;
            case 24:
               ActionHelpers.setMode((EventCollector) o, 1);
               return unit;
            case 25: {
               Context context = (Context) o;
               // Asks the package manager for activities that accept the PROCESS_TEXT action with
               // plain-text data, using no query flags.
               List<ResolveInfo> list = context.getPackageManager()
                     .queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT")
                     .setType("text/plain"), 0);
               // keeps own activities and exported ones whose permission, if any, is granted
               ArrayList result = new ArrayList<>(list.size());
               int size = list.size();
               for (int i = 0; i < size; i++) {
                  ResolveInfo info = list.get(i);
                  if (!context.getPackageName().equals(info.activityInfo.packageName)) {
                     ActivityInfo activityInfo = info.activityInfo;
                     if (!activityInfo.exported) {
                        continue;
                     }
                     String permission = activityInfo.permission;
                     // 0 is PackageManager.PERMISSION_GRANTED, so any other result from
                     // checkSelfPermission drops the activity.
                     if (permission != null && context.checkSelfPermission(permission) != 0) {
                        continue;
                     }
                  }
                  result.add(info);
               }
               return result;
            }
            case 26:
               return unit;
            case 27:
               ActionHelpers.clearListeners((EventCollector) o);
               return unit;
            case 28:
               ActionHelpers.clearListeners((EventCollector) o);
               return unit;
            default: {
               String text = (String) o;
               // For example, "42" yields 42, while text that does not parse, such as "abc",
               // yields Integer.MAX_VALUE.
               Integer number = Strings2.toIntOrNull(text);
               return number == null ? Integer.valueOf(Integer.MAX_VALUE) : number;
            }
         }
      } catch (Throwable thrown) {
         // sneakyThrow throws by itself, so this throw statement never runs; it only tells the
         // compiler that this path ends here.
         throw sneakyThrow(thrown);
      }
   }

   // rethrows any throwable unchanged without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so no check takes place and the same throwable
      // object propagates with its own type.
      throw (T) thrown;
   }
}
