/*
 * Immutable pair of library name and version with value equality, hashing and a readable toString.
 */
package unnamed;

/**
 * A class for storing library version information.
 */
public final class LibraryVersion extends LibraryInfo {
    public final String libraryName;
    public final String version;

    /**
     * Both values are required; a null name is reported first, before the version is checked, and
     * each case throws NullPointerException.
     */
    public LibraryVersion(String libraryName, String version) {
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        } else {
            this.libraryName = libraryName;
            if (version == null) {
                throw new NullPointerException("Null version");
            } else {
                this.version = version;
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof LibraryInfo) {
            LibraryVersion that = (LibraryVersion)o;
            // Two instances are equal when both name and version match by String.equals.
            return this.libraryName.equals(that.libraryName) && this.version.equals(that.version);
        } else {
            return false;
        }
    }

    /**
     * Starts at 1 and, for each field in turn, multiplies by 1000003 and XORs in that field's
     * hash, so the order of the fields matters.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.libraryName.hashCode();
        h *= 1000003;
        h ^= this.version.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "LibraryVersion{libraryName=" + this.libraryName + ", version=" + this.version + "}";
    }
}
