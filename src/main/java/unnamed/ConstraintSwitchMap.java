/*
 * Holds a lookup table that turns a State.Constraint enum ordinal into a case number for a switch
 * over that enum; the table is filled once when the class loads.
 */
package unnamed;

import androidx.constraintlayout.core.state.State;

// Maps State.Constraint ordinals to switch case labels
public abstract class ConstraintSwitchMap {
    /**
     * Sized to the enum's length, so any ordinal not assigned below stays 0 and matches no case;
     * ordinal 19 is written, so the enum needs at least 20 constants.
     */
    public static final int[] $SwitchMap$androidx$constraintlayout$core$state$State$Constraint = new int[State.Constraint.values().length];

    static {
        // Ordinals 0 through 13 map to cases 1 through 14, each the ordinal plus one.
        $SwitchMap$androidx$constraintlayout$core$state$State$Constraint[0] = 1;
        $SwitchMap$androidx$constraintlayout$core$state$State$Constraint[1] = 2;
        $SwitchMap$androidx$constraintlayout$core$state$State$Constraint[2] = 3;
        $SwitchMap$androidx$constraintlayout$core$state$State$Constraint[3] = 4;
        $SwitchMap$androidx$constraintlayout$core$state$State$Constraint[4] = 5;
        $SwitchMap$androidx$constraintlayout$core$state$State$Constraint[5] = 6;
        $SwitchMap$androidx$constraintlayout$core$state$State$Constraint[6] = 7;
        $SwitchMap$androidx$constraintlayout$core$state$State$Constraint[7] = 8;
        $SwitchMap$androidx$constraintlayout$core$state$State$Constraint[8] = 9;
        $SwitchMap$androidx$constraintlayout$core$state$State$Constraint[9] = 10;
        $SwitchMap$androidx$constraintlayout$core$state$State$Constraint[10] = 11;
        $SwitchMap$androidx$constraintlayout$core$state$State$Constraint[11] = 12;
        $SwitchMap$androidx$constraintlayout$core$state$State$Constraint[12] = 13;
        $SwitchMap$androidx$constraintlayout$core$state$State$Constraint[13] = 14;
        // From ordinal 14 on the order is shuffled (16 to 15, 15 to 16, 14 to 17, 19 to 18, 17 to
        // 19, 18 to 20), so callers must read the table rather than add one.
        $SwitchMap$androidx$constraintlayout$core$state$State$Constraint[16] = 15;
        $SwitchMap$androidx$constraintlayout$core$state$State$Constraint[15] = 16;
        $SwitchMap$androidx$constraintlayout$core$state$State$Constraint[14] = 17;
        $SwitchMap$androidx$constraintlayout$core$state$State$Constraint[19] = 18;
        $SwitchMap$androidx$constraintlayout$core$state$State$Constraint[17] = 19;
        $SwitchMap$androidx$constraintlayout$core$state$State$Constraint[18] = 20;
    }
}
