package app.belsalor.core;

/**
 * Receives the core's events in order; seq is an unsigned 64-bit sequence number.
 */
public interface CoreListener {
    void onEvent_4PLdz1A(long seq, CoreEvent event);
}
