/*
 * Shares one lazily compiled statement of the subclass's SQL among callers of the work database.
 * acquire hands out the shared statement when the atomic flag can move from free to in use;
 * otherwise it compiles a private statement. release clears the flag only for the shared
 * statement, so a caller must pass back exactly what acquire returned.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SharedSqlStatement {
    public final WorkDatabase_Impl database;
    public final AtomicBoolean inUse;
    public final Lazy lazyConnection;

    public SharedSqlStatement(WorkDatabase_Impl workDatabase_Impl) {
        this.database = workDatabase_Impl;
        this.inUse = new AtomicBoolean(false);
        this.lazyConnection = LazyKt.lazy(() -> workDatabase_Impl.compileStatement(createSql()));
    }

    public final SupportSQLiteStatement acquire() {
        WorkDatabase database = this.database;
        database.assertNotMainThread();
        if (this.inUse.compareAndSet(false, true)) {
            return (SupportSQLiteStatement) this.lazyConnection.getValue();
        }
        String createSql = createSql();
        database.assertNotMainThread();
        database.assertNotSuspendingTransaction();
        // Two overlapping acquires therefore get different statements: the first gets the shared
        // one, and the second a fresh compile that release ignores.
        return database.getOpenHelper().getWritableDatabase().compileStatement(createSql);
    }

    public final void release(SupportSQLiteStatement sqlStatement) {
        sqlStatement.getClass();
        if (sqlStatement == this.lazyConnection.getValue()) {
            this.inUse.set(false);
        }
    }

    public abstract String createSql();
}
