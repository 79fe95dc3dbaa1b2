/*
 * Class initialization sets DEFAULT_CODE to zero and calls ConstantsLoader.load with "57".
 */
package unnamed;

import java.util.Collections;

public abstract class Constants2 {
    public static final int DEFAULT_CODE;
    static {
        DEFAULT_CODE = 0;
        Collections.singleton(
                "2gCe6pR_AO_Q2Vu8Iep-4AsiKNnUHQxu0FaDHO_qa178GByKybdT_BuE8_dYk99G5Uvx_gdONXAOO2EaXidpVQ==");
        ConstantsLoader.load("57");
    }
}
