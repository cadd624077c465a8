/*
 * Runs one incoming command for a bound client. It finds the client's connection by binder and
 * drops the command when there is no active one, then checks permission. It either calls the
 * handler or sends a BindError(-4) to the target with the sequence number.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceBindTask implements Runnable {
    public final SessionService service;
    public final IBinder binder;
    public final CallDetails callDetails;
    public final CommandTarget target;
    public final int sequence;
    public final char commandCode;
    public final CommandHandler handler;

    public ServiceBindTask(SessionService sessionService, IBinder iBinder, CallDetails callDetails, CommandTarget commandTarget, int i, int i2, CommandHandler commandHandler) {
        this.service = sessionService;
        this.binder = iBinder;
        this.callDetails = callDetails;
        this.target = commandTarget;
        this.sequence = i;
        this.commandCode = (char) i2;
        this.handler = commandHandler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SessionService sessionService = this.service;
        ConnectionRegistry registry = sessionService.registry;
        ClientHandle client = registry.findConnection(this.binder);
        if (client == null || !registry.isActive(client)) {
            return;
        }
        CommandTarget commandTarget = this.target;
        int i = this.sequence;
        CallDetails callDetails = this.callDetails;
        // When call details are present, the registry's permission check alone decides; otherwise
        // the command code must be in the connection record's allowed set.
        if (callDetails != null) {
            if (registry.isPermitted(client, callDetails)) {
                this.handler.handle(commandTarget, client, i);
                return;
            } else {
                SessionService.sendError(commandTarget, client, i, new BindError(-4));
                return;
            }
        }
        // Called before the connections map is read; a missing record counts as not allowed.
        registry.checkReady();
        ConnectionRecord record = (ConnectionRecord) ((ConnectionMap) registry.connections).get(client);
        // The char code is boxed to a Character for the set lookup.
        if (record == null || !record.allowedCommands.contains(this.commandCode)) {
            SessionService.sendError(commandTarget, client, i, new BindError(-4));
        } else {
            this.handler.handle(commandTarget, client, i);
        }
    }
}
