/*
 * A Function0 whose result depends on caseId. Case 0 launches CoreStartCoroutine on the
 * application's appScope with the default IO scheduler and returns Unit. Every other id returns
 * the current value of application.flagState, cast to Boolean.
 */
package unnamed;

import app.belsalor.BelsalorApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;

public final class ApplicationLambda implements Function0 {
    public final byte caseId;
    public final BelsalorApplication application;

    public ApplicationLambda(BelsalorApplication application, byte caseId) {
        this.caseId = caseId;
        this.application = application;
    }

    @Override
    public Object invoke() {
        switch (caseId) {
            case 0:
                CoroutineRunner.launch(application.appScope, DefaultIoScheduler.INSTANCE, null, new CoreStartCoroutine(application, null, (byte) 0), 2);
                return Unit.INSTANCE;
            default:
                return (Boolean) application.flagState.getValue();
        }
    }
}
