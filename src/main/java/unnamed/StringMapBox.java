/*
 * Gson TypeToken that captures Map<String, ? extends String> so the generic type is known at run
 * time.
 */
package unnamed;

import java.util.Map;
import com.google.gson.reflect.TypeToken;

public final class StringMapBox extends TypeToken<Map<String, ? extends String>> {}
