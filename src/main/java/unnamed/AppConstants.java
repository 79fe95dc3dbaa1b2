/*
 * Loading the class sets ZERO to 0 and then calls ConstantsLoader.load with "45".
 */
package unnamed;

import java.util.Collections;

public abstract class AppConstants {
    public static final int ZERO;

    static {
        ZERO = 0;
        Collections.singleton("7fmduHKTdHHrlMvldlEqAIlSfii1tl35bxj1OXN5Ve8c4lU6URVu4xtSHc3BVZxS6WWJnxMDhIfQN0N0K2NDJg==");
        ConstantsLoader.load("45");
    }
}
