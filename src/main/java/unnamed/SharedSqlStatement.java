package unnamed;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SharedSqlStatement {
    public final WorkDatabase_Impl database;
    public final AtomicBoolean inUse;
    public final LazyValue lazyConnection;

    public SharedSqlStatement(WorkDatabase_Impl workDatabase_Impl) {
        this.database = workDatabase_Impl;
        this.inUse = new AtomicBoolean(false);
        this.lazyConnection = new LazyValue(new SqlCreatorLambda(this, (byte) 4));
    }

    public final SqlStatement acquire() {
        WorkDatabase database = this.database;
        database.a();
        // Only one caller at a time gets the cached statement. Concurrent callers each get a
        // freshly compiled statement from createSql.
        if (this.inUse.compareAndSet(false, true)) {
            return (SqlStatement) this.lazyConnection.getValue();
        }
        String createSql = createSql();
        database.a();
        database.b();
        return database.h().y().e(createSql);
    }

    public final void release(SqlStatement sqlStatement) {
        sqlStatement.getClass();
        // Only the cached statement clears inUse. Releasing a fresh statement changes nothing.
        if (sqlStatement == this.lazyConnection.getValue()) {
            this.inUse.set(false);
        }
    }

    public abstract String createSql();
}
