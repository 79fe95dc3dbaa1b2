/*
 * Pairs a label with a required Date. Two instances are equal when their labels are equal and
 * their dates compare equal after DateHelper.normalize; toString shows only the label.
 */
package unnamed;

import java.util.Date;

public final class LabeledDate {
    public final String label;

    public LabeledDate(String label, Date date) {
        this.date = date;
        this.label = label;
        // The check runs after the fields are assigned but still aborts construction, so no
        // instance holds a null date.
        if (date == null) {
            throw new IllegalArgumentException("null value provided. label=[" + label + "], date=[" + date + "]");
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof LabeledDate) {
            LabeledDate labeledDate = (LabeledDate) obj;
            if (this.label.equals(labeledDate.label) && DateHelper.normalize(this.date).compareTo(DateHelper.normalize(labeledDate.date)) == 0) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hashing always throws, so instances cannot serve as HashMap keys or HashSet members.
        throw new IllegalStateException("Not implemented");
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.label;
    }

    public final Date date;
}
