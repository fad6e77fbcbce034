/*
 * Wraps one database operation as a Callable whose behaviour is picked by the mode given at
 * construction, together with an owner and an argument. call sends modes 0 to 2 to executeWrite,
 * which runs each write inside a transaction: inserting a ClockSettings or a JalneTorItem through
 * the owner's insert adapter, or running a pooled statement with a bound string. Any other mode
 * reads one row from a cursor into a JalneTorState, or returns null. Failures from either path are
 * rethrown unchanged and undeclared. For mode 3 the SqlQuery argument is released when the object
 * is finalized.
 */
package app.storage;

import app.dao.EdgeLightDao;
import app.database.ClockSettingsDao;
import app.database.RoomDatabaseHandle;
import app.database.SqlQuery;
import kotlin.Unit;
import ripple.PositionMode;
import ripple.RippleMode;
import app.records.JalneTorHolder;
import app.records.JalneTorItem;
import app.sql.SqlStatement;
import app.statement.StatementPool;
import app.view.ViewFinder;
import app.work.CoroutineScopes;

import android.database.Cursor;

import com.talnoren.customizableclocks.edgelightening.domain.JalneTorState;

import java.util.concurrent.Callable;

/**
 * Modes 0 to 2 run a write inside a database transaction, mode 3 reads the stored edge light state.
 */
public final class JalneTorStateLoader implements Callable {
    /**
     * Selects the operation and fixes what owner and argument must hold: mode 0 a DaoHolder and
     * ClockSettings, mode 1 an JalneTorHolder and JalneTorItem, mode 2 an JalneTorHolder and a
     * nullable String, mode 3 an EdgeLightDao and a SqlQuery.
     */
    public final int mode;
    /**
     * Holder whose database and insert adapter or statement pool the operation uses; its type
     * depends on mode and is cast without checks, so a mismatch throws ClassCastException.
     */
    public final Object owner;
    /**
     * Value the operation writes, or the query it runs; for mode 2 a null is bound as SQL NULL
     * rather than rejected.
     */
    public final Object argument;

    /**
     * Stores the three values as given; nothing is validated until call or executeWrite casts
     * them.
     */
    public JalneTorStateLoader(int mode, Object owner, Object argument) {
        this.mode = mode;
        this.owner = owner;
        this.argument = argument;
    }

    /**
     * Returns Unit so call can share it with the read path; every case marks the transaction
     * successful only after its write returns, so an exception skips that step before the
     * transaction is ended in finally.
     */
    public final Unit executeWrite() {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                DaoHolder daoHolder = (DaoHolder) this.owner;
                ((RoomDatabaseHandle) daoHolder.database).beginTransaction();
                try {
                    ((ClockSettingsDao) daoHolder.insertAdapter).insert((ClockSettings) this.argument);
                    ((RoomDatabaseHandle) daoHolder.database).setTransactionSuccessful();
                } finally {
                    ((RoomDatabaseHandle) daoHolder.database).endTransaction();
                }
                return unit;
            }
            case 1: {
                JalneTorHolder jalneTorHolder = (JalneTorHolder) this.owner;
                // Kept in a local so the finally block ends the same handle that began the
                // transaction.
                RoomDatabaseHandle roomDatabaseHandle = jalneTorHolder.database;
                roomDatabaseHandle.beginTransaction();
                try {
                    jalneTorHolder.insertAdapter.insert((JalneTorItem) this.argument);
                    jalneTorHolder.database.setTransactionSuccessful();
                } finally {
                    roomDatabaseHandle.endTransaction();
                }
                return unit;
            }
            // Handles mode 2: the string argument fills the first placeholder of a statement
            // borrowed from the holder's pool.
            default: {
                JalneTorHolder jalneTorHolder = (JalneTorHolder) this.owner;
                StatementPool statementPool = jalneTorHolder.pool;
                SqlStatement sqlStatementAcquire = statementPool.acquire();
                String value = (String) this.argument;
                // A null argument becomes SQL NULL through bindNull instead of reaching
                // bindString.
                if (value == null) {
                    sqlStatementAcquire.bindNull(1);
                } else {
                    sqlStatementAcquire.bindString(1, value);
                }
                // The outer finally returns the statement to the pool even when the update or the
                // transaction throws, and it runs after the inner finally has ended the
                // transaction.
                try {
                    jalneTorHolder.database.beginTransaction();
                    try {
                        sqlStatementAcquire.executeUpdateDelete();
                        jalneTorHolder.database.setTransactionSuccessful();
                    } finally {
                        jalneTorHolder.database.endTransaction();
                    }
                } finally {
                    statementPool.release(sqlStatementAcquire);
                }
                return unit;
            }
        }
    }

    /**
     * Entry point for executors: the three write modes yield Unit and the read mode yields a
     * JalneTorState or null; the catch-all routes checked and unchecked failures through
     * sneakyThrow, so the method needs no throws clause.
     */
    @Override
    public final Object call() {
        try {
            switch (this.mode) {
                case 0:
                case 1:
                case 2:
                    executeWrite();
                    return Unit.INSTANCE;
                default: {
                    EdgeLightDao jalneTorDao = (EdgeLightDao) this.owner;
                    // Runs the SqlQuery argument against the DAO's database; the returned cursor
                    // is closed in the finally below whether mapping succeeds or throws.
                    Cursor cursorQuery = CoroutineScopes.query(jalneTorDao.database, (SqlQuery) this.argument);
                    try {
                        // Column positions are resolved once by name before reading, so the
                        // query's column order does not matter.
                        int iColumnIndex = ViewFinder.columnIndex(cursorQuery, "id");
                        int iColumnIndex2 = ViewFinder.columnIndex(cursorQuery, "el_position_id");
                        int iColumnIndex3 = ViewFinder.columnIndex(cursorQuery, "ripple_mode");
                        int iColumnIndex4 = ViewFinder.columnIndex(cursorQuery, "position_mode");
                        int iColumnIndex5 = ViewFinder.columnIndex(cursorQuery, "speed");
                        int iColumnIndex6 = ViewFinder.columnIndex(cursorQuery, "thickness");
                        int iColumnIndex7 = ViewFinder.columnIndex(cursorQuery, "spread");
                        int iColumnIndex8 = ViewFinder.columnIndex(cursorQuery, "length");
                        int iColumnIndex9 = ViewFinder.columnIndex(cursorQuery, "mass");
                        int iColumnIndex10 = ViewFinder.columnIndex(cursorQuery, "particle_size");
                        int iColumnIndex11 = ViewFinder.columnIndex(cursorQuery, "particle_glow");
                        int iColumnIndex12 = ViewFinder.columnIndex(cursorQuery, "color_1");
                        int iColumnIndex13 = ViewFinder.columnIndex(cursorQuery, "color_2");
                        int iColumnIndex14 = ViewFinder.columnIndex(cursorQuery, "color_3");
                        JalneTorState jalneTorState;
                        // Only the first row is mapped; an empty result yields null rather than an
                        // exception.
                        if (cursorQuery.moveToFirst()) {
                            int i = cursorQuery.getInt(iColumnIndex);
                            int i2 = cursorQuery.getInt(iColumnIndex2);
                            String string = cursorQuery.getString(iColumnIndex3);
                            RippleMode rippleMode;
                            // Stored enum names are matched exactly and case-sensitively; for
                            // example "CLOCKWISE" maps to RippleMode.CLOCKWISE, while "clockwise"
                            // throws.
                            if (string.equals("ANTICLOCKWISE")) {
                                rippleMode = RippleMode.ANTICLOCKWISE;
                            } else if (string.equals("CLOCKWISE")) {
                                rippleMode = RippleMode.CLOCKWISE;
                            } else {
                                throw new IllegalArgumentException("Can't convert value to enum, unknown value: "
                                        .concat(string));
                            }
                            String string2 = cursorQuery.getString(iColumnIndex4);
                            PositionMode positionMode;
                            // Same rule for position: "BOTH" gives PositionMode.BOTH, while a
                            // value such as "LEFT" throws an IllegalArgumentException ending in
                            // "LEFT", which call rethrows unchanged.
                            switch (string2) {
                                case "TOP":
                                    positionMode = PositionMode.TOP;
                                    break;
                                case "BOTH":
                                    positionMode = PositionMode.BOTH;
                                    break;
                                case "BOTTOM":
                                    positionMode = PositionMode.BOTTOM;
                                    break;
                                default:
                                    throw new IllegalArgumentException("Can't convert value to enum, unknown value: "
                                            .concat(string2));
                            }
                            // Numeric settings are read as floats and passed on without range
                            // checks.
                            float speed = cursorQuery.getFloat(iColumnIndex5);
                            float thickness = cursorQuery.getFloat(iColumnIndex6);
                            float spread = cursorQuery.getFloat(iColumnIndex7);
                            float length = cursorQuery.getFloat(iColumnIndex8);
                            float mass = cursorQuery.getFloat(iColumnIndex9);
                            float particleSize = cursorQuery.getFloat(iColumnIndex10);
                            float particleGlow = cursorQuery.getFloat(iColumnIndex11);
                            // Only the three colour columns are treated as nullable; each is
                            // checked with isNull and passed on as null when empty.
                            String color1 = cursorQuery.isNull(iColumnIndex12) ? null : cursorQuery.getString(iColumnIndex12);
                            String color2 = cursorQuery.isNull(iColumnIndex13) ? null : cursorQuery.getString(iColumnIndex13);
                            String color3 = cursorQuery.isNull(iColumnIndex14) ? null : cursorQuery.getString(iColumnIndex14);
                            jalneTorState = new JalneTorState(i, i2, rippleMode, positionMode, speed, thickness, spread,
                                    length, mass, particleSize, particleGlow, color1, color2, color3);
                        } else {
                            jalneTorState = null;
                        }
                        return jalneTorState;
                    } finally {
                        cursorQuery.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * For mode 3, releases the SqlQuery argument when the loader is collected and skips
     * super.finalize; other modes just defer to Object's finalize.
     */
    @Override
    public final void finalize() throws Throwable {
        switch (this.mode) {
            case 3:
                ((SqlQuery) this.argument).release();
                break;
            default:
                super.finalize();
                break;
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the original throwable propagates as it
        // is; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
