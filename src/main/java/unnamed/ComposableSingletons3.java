package unnamed;

public abstract class ComposableSingletons3 {
    /**
     * Created once at class load and shared; wraps TitleContent under a fixed key.
     */
    public static final androidx.compose.runtime.internal.a COMPOSABLE_LAMBDA = new androidx.compose.runtime.internal.a(-1173785678, TitleContent.INSTANCE, false);

}
