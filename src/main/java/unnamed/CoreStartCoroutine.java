/*
 * Suspend lambda run at startup, and invoke always runs the body on a fresh copy made by create.
 * Mode 0 only enqueues sync work for the application and returns Unit. Other modes open the core,
 * build a RecordingController from it, set its timer job and foreground callback, and create the
 * bubble controller. They then launch a ControllerCoroutine in the app scope, and only after that
 * publish the controller on the application and return the core.
 */
package unnamed;

import app.belsalor.BelsalorApplication;
import app.belsalor.core.CoreInterface;

import java.lang.reflect.Proxy;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Startup coroutine for {@link BelsalorApplication}. Mode 1 opens the core, falling back to a proxy
 * core that reports the error, and wires up the recording controller and the floating bubble.
 */
public final class CoreStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final byte mode;
  public final BelsalorApplication application;

  public CoreStartCoroutine(BelsalorApplication application, Continuation completion, byte mode) {
    super(2, completion);
    this.mode = mode;
    this.application = application;
  }

  @Override
  public final Continuation create(Object obj, Continuation completion) {
    byte mode = this.mode;
    BelsalorApplication application = this.application;
    // A copy keeps mode 0 as 0 and maps every other mode to 1, which invokeSuspend treats the same
    // way.
    switch (mode) {
      case 0:
        CoreStartCoroutine t = new CoreStartCoroutine(application, completion, (byte) 0);
        return t;
      default:
        CoreStartCoroutine t2 = new CoreStartCoroutine(application, completion, (byte) 1);
        return t2;
    }
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    byte mode = this.mode;
    Unit unit = Unit.INSTANCE;
    CoroutineScope scope = (CoroutineScope) obj;
    Continuation continuation = (Continuation) obj2;
    switch (mode) {
      // Mode 0 drops the body's result and returns Unit; other modes return whatever invokeSuspend
      // returns, which is the core.
      case 0:
        ((CoreStartCoroutine) create(scope, continuation)).invokeSuspend(unit);
        return unit;
      default:
        return ((CoreStartCoroutine) create(scope, continuation)).invokeSuspend(unit);
    }
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    switch (mode) {
      case 0:
        AppHelpers3.throwIfFailed(obj);
        AppHelpers3.enqueueSyncWork(application);
        return Unit.INSTANCE;
      default:
        AppHelpers3.throwIfFailed(obj);
        AccountManager core;
        // Any Throwable from opening the core, not only exceptions, is caught so startup continues
        // with the fallback core.
        try {
          core = CoreFactory.open(application, application.appScope);
        } catch (Throwable t2) {
          String error = ErrorMessages.describe("出错了，请重试", t2);
          AppScope appScope = application.appScope;
          // Every call on this proxy is handled by StubInvocationHandler, which holds the error
          // text.
          Object proxy =
              Proxy.newProxyInstance(
                  CoreInterface.class.getClassLoader(),
                  new Class[] {CoreInterface.class},
                  new StubInvocationHandler(error));
          core = new AccountManager(
              (CoreInterface) proxy,
              DispatcherPool.io,
              appScope,
              new BrokenText(error));
        }
        StartupTrace.mark("core open");
        BelsalorApplication application = this.application;
        // The controller takes core.core and core.scope, so it is wired the same way whether the
        // core opened or the fallback was built.
        RecordingController recordingController = new RecordingController(this.application, core.core, core.scope, this.application.appScope);
        recordingController.timerJob = new ApplicationLambda(this.application, (byte) 0);
        recordingController.setInForeground(new ApplicationLambda(this.application, (byte) 1));
        new FloatingBubbleController(this.application, recordingController, this.application.getContextHolder(), this.application.dispatchers, this.application.appScope);
        CoroutineRunner.launch(this.application.appScope, null, null, new ControllerCoroutine(this.application, recordingController, null, (byte) 7), 3);
        application.recordingController = recordingController;
        StartupTrace.mark("core ready");
        return core;
    }
  }
}
