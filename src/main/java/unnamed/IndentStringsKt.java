/*
 * Two text helpers that split input into lines, change each line, then join the kept lines into a
 * StringBuilder whose capacity is the input length. stripIndent measures leading blanks on the
 * non-blank lines and drops the smallest count from each kept line. trimMargin removes leading
 * blanks plus a "|" prefix from each line that has one. Both keep every middle line.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

public abstract class IndentStringsKt extends Logger3 {
    // Removes the smallest common indent of the non-blank lines and drops blank first and last lines.
    public static final String stripIndent(String text) {
        List lines;
        Integer num;
        // The lines become an empty list, a single-element list or an ArrayList, depending on how
        // many the iterator yields.
        StringIterator it = new StringIterator(text);
        if (!it.hasNext()) {
            lines = EmptyList.c;
        } else {
            Object next = it.next();
            if (!it.hasNext()) {
                lines = Logger2.singletonList(next);
            } else {
                ArrayList arrayList2 = new ArrayList();
                arrayList2.add(next);
                while (it.hasNext()) {
                    arrayList2.add(it.next());
                }
                lines = arrayList2;
            }
        }
        Iterable iterable = (Iterable) lines;
        ArrayList arrayList3 = new ArrayList();
        // Only non-blank lines set the indent, so an empty middle line does not force it to zero.
        for (Object obj : iterable) {
            if (!StringUtils.isBlank((String) obj)) {
                arrayList3.add(obj);
            }
        }
        ArrayList arrayList4 = new ArrayList(CollectionHelper.collectionSizeOrDefault(arrayList3, 10));
        Iterator it2 = arrayList3.iterator();
        while (it2.hasNext()) {
            String str = (String) it2.next();
            int i2 = 0;
            int length = str.length();
            // Counts leading blank characters; -1 means the whole line was blank and is mapped to
            // the line length.
            while (true) {
                if (i2 >= length) {
                    i2 = -1;
                    break;
                } else if (!CompatUtils.isBlankChar(str.charAt(i2))) {
                    break;
                } else {
                    i2++;
                }
            }
            if (i2 == -1) {
                i2 = str.length();
            }
            arrayList4.add(Integer.valueOf(i2));
        }
        // Keeps the smallest count, e.g. indents 4, 2 and 6 give 2.
        Iterator it3 = arrayList4.iterator();
        if (!it3.hasNext()) {
            num = null;
        } else {
            Object next2 = it3.next();
            while (it3.hasNext()) {
                Object next3 = it3.next();
                if (((Comparable) next2).compareTo((Integer) next3) > 0) {
                    next2 = next3;
                }
            }
            num = (Integer) next2;
        }
        Integer num2 = num;
        // With no non-blank lines the indent is 0 and lines keep their text.
        int intValue = num2 != null ? num2.intValue() : 0;
        int length2 = text.length();
        lines.size();
        int lastIndex = ListUtils.lastIndex(lines);
        Iterable iterable2 = (Iterable) lines;
        ArrayList arrayList5 = new ArrayList();
        int index = 0;
        for (Object obj2 : iterable2) {
            int nextIndex = index + 1;
            // index can only go negative after the counter overflows, which is routed to
            // ListUtils.throwIndexOverflow.
            if (index < 0) {
                ListUtils.throwIndexOverflow();
                throw null;
            }
            String str2 = (String) obj2;
            String line;
            // For lines "", "    a", "      b" and "", the indent is 4, the two blank ends are
            // dropped, and the kept lines are "a" and "  b".
            if ((index != 0 && index != lastIndex) || !StringUtils.isBlank(str2)) {
                line = StringUtils.drop(intValue, str2);
            } else {
                line = null;
            }
            if (line != null) {
                arrayList5.add(line);
            }
            index = nextIndex;
        }
        StringBuilder sb = new StringBuilder(length2);
        CollectionUtils.joinTo(arrayList5, sb, null, 124);
        return sb.toString();
    }

    /**
     * Lines with no "|" right after their leading blanks are kept whole, blanks included.
     */
    public static final String trimMargin(String trimMargin) {
        List list;
        String marginPrefix = "|";
        // Checks that the margin prefix is not blank before any line is processed.
        if (StringUtils.isBlank(marginPrefix)) {
            throw new IllegalArgumentException("marginPrefix must be non-blank string.");
        }
        StringIterator it = new StringIterator(trimMargin);
        if (!it.hasNext()) {
            list = EmptyList.c;
        } else {
            Object next = it.next();
            if (!it.hasNext()) {
                list = Logger2.singletonList(next);
            } else {
                ArrayList arrayList = new ArrayList();
                arrayList.add(next);
                while (it.hasNext()) {
                    arrayList.add(it.next());
                }
                list = arrayList;
            }
        }
        int length = trimMargin.length();
        list.size();
        int lastIndex = ListUtils.lastIndex(list);
        Iterable iterable = (Iterable) list;
        ArrayList arrayList2 = new ArrayList();
        Iterator it2 = iterable.iterator();
        int i = 0;
        while (it2.hasNext()) {
            Object next2 = it2.next();
            int i2 = i + 1;
            if (i >= 0) {
                String str = (String) next2;
                // A blank first or last line is dropped; a blank middle line finds no non-blank
                // character, gets -1, and is kept unchanged.
                if ((i == 0 || i == lastIndex) && StringUtils.isBlank(str)) {
                    str = null;
                } else {
                    int length2 = str.length();
                    int i3 = 0;
                    while (true) {
                        if (i3 >= length2) {
                            i3 = -1;
                            break;
                        } else if (!CompatUtils.isBlankChar(str.charAt(i3))) {
                            break;
                        } else {
                            i3++;
                        }
                    }
                    // The prefix is tested at the first non-blank index: "   |foo" has 3 leading
                    // blanks, so text from index 4 is kept, giving "foo".
                    if (i3 != -1 && StringReplacer.startsWith(str, marginPrefix, i3, false)) {
                        String substring = str.substring(marginPrefix.length() + i3);
                        str = substring;
                    }
                }
                if (str != null) {
                    arrayList2.add(str);
                }
                i = i2;
            } else {
                ListUtils.throwIndexOverflow();
                throw null;
            }
        }
        StringBuilder sb = new StringBuilder(length);
        CollectionUtils.joinTo(arrayList2, sb, null, 124);
        return sb.toString();
    }
}
