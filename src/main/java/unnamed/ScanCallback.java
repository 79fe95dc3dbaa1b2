/*
 * Scanner contract: setup that may fail, scanning a ScanInput into a TextResult, then close.
 */
package unnamed;

import com.google.mlkit.common.MlKitException;

public interface  ScanCallback {

    TextResult scan(ScanInput input);

    void initialize() throws MlKitException;

    void close();
}
