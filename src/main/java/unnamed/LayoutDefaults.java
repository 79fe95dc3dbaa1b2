/*
 * Builds four shared AlignmentSpec constants once in the static initializer, one for each pairing
 * of a null or AppScreens.cardStyle first argument with a false or true flag.
 */
package unnamed;

/**
 * Shared {@link AlignmentSpec} values.
 */
public abstract class LayoutDefaults {

  public static final AlignmentSpec unreversedEmpty;
  public static final AlignmentSpec reversedEmpty;
  public static final AlignmentSpec startAligned;
  public static final AlignmentSpec endAligned;

  static {
    unreversedEmpty = new AlignmentSpec(null, false);
    reversedEmpty = new AlignmentSpec(null, true);
    AppScreens cardStyle = AppScreens.cardStyle;
    startAligned = new AlignmentSpec(cardStyle, false);
    endAligned = new AlignmentSpec(cardStyle, true);
  }

}
