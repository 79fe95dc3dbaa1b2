/*
 * Defers a call on a CrashlyticsCore with a fixed key and value until run. Mode 0 calls the static
 * g, and any other mode calls k, each given the core, key and value.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public final class CrashlyticsTask implements Runnable {
    public final int mode;
    public final CrashlyticsCore core;
    public final String key;
    public final String value;
    
    /**
     * All fields are final, so the chosen call and its arguments are fixed when the task is built.
     */
    public CrashlyticsTask(final CrashlyticsCore crashlyticsCore,
    	final String s,
    	final String s2, int mode) {
    
    	this.mode = mode;
        this.core = crashlyticsCore;
        this.key = s;
        this.value = s2;
    }
    
    public void run() {
    
        switch (this.mode) {
        	case 0:
        
        	CrashlyticsCore.g(
                	this.core,
                	this.key, this.value);
        
                break;
            
            default:
        
                CrashlyticsCore.k(this.core,
                	this.key, this.value);
	        
	        break;
        }
    }
}
