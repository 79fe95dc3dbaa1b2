/*
 * Holds the settings a Room database is built from: the open-helper factory, migrations,
 * callbacks, journal mode, executors, main-thread and downgrade permissions, type converters and
 * auto-migration specs. The constructor only stores its arguments, and the fields are public and
 * final, so each field keeps exactly what the caller passed for the object's whole life. Readers
 * access the fields directly.
 */
package unnamed;

import android.content.Context;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.concurrent.Executor;
import androidx.room.RoomDatabase.MigrationContainer;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Factory;
import kotlin.jvm.internal.Intrinsics;

public final class DatabaseConfig {
    public final Context context;
    public final String name;
    public final Factory sqliteOpenHelperFactory;
    public final MigrationContainer migrationContainer;
    public final ArrayList callbacks;
    public final boolean multiInstanceInvalidation;
    public final RoomDatabase.JournalMode journalMode;
    public final Executor queryExecutor;
    public final Executor transactionExecutor;
    public final boolean allowMainThreadQueries;
    public final boolean allowDestructiveMigrationOnDowngrade;
    /**
     * LinkedHashSet keeps its entries in insertion order and never holds duplicates.
     */
    public final LinkedHashSet migrationNotRequiredFrom;
    public final ArrayList typeConverters;
    public final ArrayList autoMigrationSpecs;

    /**
     * Five arguments are checked through Kotlin's Intrinsics before any field is assigned:
     * migrationContainer, both executors, typeConverters and autoMigrationSpecs. A null in any of
     * them throws at once. context, name, the factory, callbacks, journalMode and
     * migrationNotRequiredFrom are stored without a check and may be null. The lists and the set
     * are kept by reference, not copied, so later changes the caller makes to them show through
     * here.
     */
    public DatabaseConfig(Context context, String name, Factory sqliteOpenHelperFactory, MigrationContainer migrationContainer, ArrayList callbacks, boolean multiInstanceInvalidation, RoomDatabase.JournalMode journalMode, Executor queryExecutor, Executor transactionExecutor, boolean allowMainThreadQueries, boolean allowDestructiveMigrationOnDowngrade, LinkedHashSet migrationNotRequiredFrom, ArrayList typeConverters, ArrayList autoMigrationSpecs) {
        Intrinsics.checkNotNullParameter(migrationContainer, "migrationContainer");
        Intrinsics.checkNotNullParameter(queryExecutor, "queryExecutor");
        Intrinsics.checkNotNullParameter(transactionExecutor, "transactionExecutor");
        Intrinsics.checkNotNullParameter(typeConverters, "typeConverters");
        Intrinsics.checkNotNullParameter(autoMigrationSpecs, "autoMigrationSpecs");
        this.context = context;
        this.name = name;
        this.sqliteOpenHelperFactory = sqliteOpenHelperFactory;
        this.migrationContainer = migrationContainer;
        this.callbacks = callbacks;
        this.multiInstanceInvalidation = multiInstanceInvalidation;
        this.journalMode = journalMode;
        this.queryExecutor = queryExecutor;
        this.transactionExecutor = transactionExecutor;
        this.allowMainThreadQueries = allowMainThreadQueries;
        this.allowDestructiveMigrationOnDowngrade = allowDestructiveMigrationOnDowngrade;
        this.migrationNotRequiredFrom = migrationNotRequiredFrom;
        this.typeConverters = typeConverters;
        this.autoMigrationSpecs = autoMigrationSpecs;
    }
}
