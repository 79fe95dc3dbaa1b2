/*
 * Calls target.PaddedButton with the arguments captured at construction plus the Composer passed
 * to invoke, then returns the Kotlin Unit value.
 */
package unnamed;

public final class RetryContinuation implements Function2 {

  public final CreateOrderHelper target;
  public final int customIcon;
  public final Function0 caller;
  public final Modifier2 userLocation;
  public final PaddingValues padding;
  public final float startBearing;
  public final int changedFlags;
  public final int number;
  public final long initiateToken;


  /**
   * Parameters map to fields by position, not by name: context goes to userLocation, primaryColor
   * to customIcon and items to padding.
   */
  public RetryContinuation(CreateOrderHelper target, Modifier2 context, int primaryColor, Function0 caller, long initiateToken, PaddingValues items, float startBearing, int changedFlags, int number) {
    this.target = target;
    this.userLocation = context;
    this.customIcon = primaryColor;
    this.caller = caller;
    this.initiateToken = initiateToken;
    this.padding = items;
    this.startBearing = startBearing;
    this.changedFlags = changedFlags;
    this.number = number;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    Composer pc = (Composer) composer;
    ((Integer) changed).intValue();
    // The flags passed on come from changedFlags with its lowest bit forced on, e.g. 4 becomes 5
    // before computeChangedFlags; number is passed through unchanged.
    final int i = BundleUtils.computeChangedFlags(changedFlags | 1);
    final float f = startBearing;
    final int j = number;
    target.PaddedButton(userLocation, customIcon, caller, initiateToken, padding, f, pc, i, j);
    return KotlinUnit.instance;
  }
}
