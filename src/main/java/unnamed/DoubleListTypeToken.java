package unnamed;

import java.util.List;
import com.google.gson.reflect.TypeToken;

/**
 * Captures the generic type List of List of List of Double for Gson.
 */
public final class DoubleListTypeToken extends TypeToken<List<? extends List<? extends List<? extends Double>>>> {}
