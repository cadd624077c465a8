package unnamed;

import com.sun.jna.CallbackThreadInitializer;

public abstract class CoreInitializers {
    /**
     * Native callback threads are daemon threads, stay attached, and are named "belsalor-core".
     */
    public static final CallbackThreadInitializer callbackInitializer = new CallbackThreadInitializer(true, false, "belsalor-core");
}
