/*
 * Adapts an SQLiteProgram to FieldWriter, forwarding each typed write to the matching bind call at
 * the same 1-based parameter index. Close is passed to the program.
 */
package unnamed;

import android.database.sqlite.SQLiteProgram;
import kotlin.jvm.internal.Intrinsics;

public class SqliteProgramBinder implements FieldWriter {
    public final SQLiteProgram program;

    public SqliteProgramBinder(SQLiteProgram delegate) {
        super();
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.program = delegate;
    }

    @Override
    public final void writeBytes(int index, byte[] bytes) {
        this.program.bindBlob(index, bytes);
    }

    @Override
    public final void writeTag(int index) {
        this.program.bindNull(index);
    }

    @Override
    public final void close() {
        this.program.close();
    }

    @Override
    public final void writeString(int index, String value) {
        // A null string fails this check, so nulls must go through writeTag instead.
        Intrinsics.checkNotNullParameter(value, "value");
        this.program.bindString(index, value);
    }

    @Override
    public final void writeDouble(int index, double v) {
        this.program.bindDouble(index, v);
    }

    @Override
    public final void writeLong(int index, long v) {
        this.program.bindLong(index, v);
    }
}
