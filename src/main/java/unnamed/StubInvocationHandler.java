/*
 * Dynamic-proxy handler that answers calls with empty defaults and fails everything else. The
 * checks run in order: a List return gives an empty list; a primitive boolean return gives false;
 * a method named account, or whose name starts with cached (case-sensitive), gives null; a String
 * return gives an empty string. Anything else throws CoreException.Storage carrying the stored
 * message.
 */
package unnamed;

import app.belsalor.core.CoreException;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.List;

public final class StubInvocationHandler implements InvocationHandler {
    public final String message;

    public StubInvocationHandler(String message) {
        this.message = message;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws CoreException.Storage {
        if (Intrinsics.areEqual(method.getReturnType(), List.class)) {
            return EmptyList.INSTANCE;
        }
        // Boolean.TYPE matches only primitive boolean, so a method returning a boxed Boolean falls
        // through to the later checks.
        if (Intrinsics.areEqual(method.getReturnType(), Boolean.TYPE)) {
            return Boolean.FALSE;
        }
        String name = method.getName();
        if (!Intrinsics.areEqual(name, "account")) {
            String name2 = method.getName();
            name2.getClass();
            if (!StringsKt.startsWith(name2, "cached", false)) {

                if (Intrinsics.areEqual(method.getReturnType(), String.class)) {
                    return "";
                }
                throw new CoreException.Storage(this.message);
            } else {
                return null;
            }
        } else {
            return null;
        }
    }
}
