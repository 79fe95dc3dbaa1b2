/*
 * Holds five public static int arrays of fixed constants. Each array's values are in ascending
 * order. Callers read them by index, so changing the order or count changes what each index means.
 */
package unnamed;

public abstract class AttrIds {
    /**
     * Five entries.
     */
    public static final int[] attrIdsFirst = new int[]{
            16843173,
            16843551,
            16844359,
            2130968631,
            2130969593
    };

    /**
     * Seven consecutive values, each one greater than the last.
     */
    public static final int[] attrIdsSecond = new int[]{
            2130969209,
            2130969210,
            2130969211,
            2130969212,
            2130969213,
            2130969214,
            2130969215
    };

    /**
     * Ten entries.
     */
    public static final int[] attrIdsThird = new int[]{
            16844082,
            16844083,
            16844095,
            16844143,
            16844144,
            2130969207,
            2130969216,
            2130969217,
            2130969218,
            2130970410
    };

    /**
     * Twelve entries.
     */
    public static final int[] attrIdsFourth = new int[]{
            16843165,
            16843166,
            16843169,
            16843170,
            16843171,
            16843172,
            16843265,
            16843275,
            16844048,
            16844049,
            16844050,
            16844051
    };

    /**
     * Two entries; the first value also appears first in attrIdsFirst.
     */
    public static final int[] attrIdsFifth = new int[]{
            16843173,
            16844052
    };
}
