package unnamed;

import java.util.List;
import com.google.gson.reflect.TypeToken;

/**
 * Type token for a list of {@link NumberedLabel}.
 */
class NumberedLabelListToken extends TypeToken<List<NumberedLabel>> {

    /**
     * Subclassing keeps the generic List<NumberedLabel> type available at runtime despite erasure.
     */
    public NumberedLabelListToken() {}
}
