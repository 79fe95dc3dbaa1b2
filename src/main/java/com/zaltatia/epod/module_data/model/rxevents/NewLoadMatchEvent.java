/*
 * Serializable marker event with no fields; only its type carries meaning.
 */
package com.zaltatia.epod.module_data.model.rxevents;

import java.io.Serializable;

public class NewLoadMatchEvent implements Serializable {

	private static final long serialVersionUID = -6159304090079381250L;

	public NewLoadMatchEvent() {

	}

}
