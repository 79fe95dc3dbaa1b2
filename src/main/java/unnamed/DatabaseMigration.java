/*
 * Base for one schema step between two recorded versions: subclasses implement migrate to bring
 * the given SQLite database from startVersion to endVersion.
 */
package unnamed;

public abstract class DatabaseMigration {
   public final int endVersion;
   public final int startVersion;

   public DatabaseMigration(int startVersion, int endVersion) {
      this.startVersion = startVersion;
      this.endVersion = endVersion;
   }

   public abstract void migrate(androidx.sqlite.db.framework.FrameworkSQLiteDatabase database);
}
