/*
 * Holds two shared builders that differ only in their delimiter character, colon or asterisk,
 * together with per-instance parsing state: a cursor, an index and a raw token list.
 */
package unnamed;

import java.util.ArrayList;

public final class SeparatorParser {

    public static final NotificationBuilder2 colonSeparated;
    public static final NotificationBuilder2 starSeparated;

    public int cursor;
    public int index = 0;

    public final ArrayList tokens = new ArrayList();


    static {
        CharDelimiter delimiter = new CharDelimiter(':');
        // Both builders use the same DelegatingHandler argument 17, so only the delimiter
        // distinguishes them.
        colonSeparated = new NotificationBuilder2(new DelegatingHandler(delimiter, 17));
        CharDelimiter star = new CharDelimiter('*');
        starSeparated = new NotificationBuilder2(new DelegatingHandler(star, 17));
    }

}
