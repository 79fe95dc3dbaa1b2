/*
 * Reads a JSON object from a reader into a LogResponse that keeps nextRequestWaitMillis, with
 * value-based equals, hashCode and toString. parse walks the top-level fields, skips every other
 * field and returns at the first field with the wanted name.
 */
package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.BufferedReader;
import java.io.IOException;

public final class LogResponse {

	public final long nextRequestWaitMillis;

	public LogResponse(long nextRequestWaitMillis) {
		this.nextRequestWaitMillis = nextRequestWaitMillis;
	}

	public static LogResponse parse(BufferedReader reader) throws IOException {
		JsonReader jsonReader = new JsonReader(reader);
		try {
			jsonReader.beginObject();
			while (jsonReader.hasNext()) {
				if (jsonReader.nextName().equals("nextRequestWaitMillis")) {
					// The value may arrive as a JSON string or a number, so "5000" and 5000 both
					// give 5000. Returning here leaves the rest of the object unread, and the
					// finally block still closes the reader.
					return new LogResponse(jsonReader.peek() == JsonToken.STRING ? Long.parseLong(jsonReader.nextString()) : jsonReader.nextLong());
				}
				jsonReader.skipValue();
			}
			// Reached when the object ends without the field, and this includes an empty object
			// {}.
			throw new IOException("Response is missing nextRequestWaitMillis field.");
		} finally {
			// Closing the JsonReader also closes the BufferedReader it wraps, on success and on
			// failure alike.
			jsonReader.close();
		}
	}

	@Override
	public final boolean equals(Object other) {
		return other == this || ((other instanceof LogResponse) && this.nextRequestWaitMillis == ((LogResponse) other).nextRequestWaitMillis);
	}

	@Override
	public final int hashCode() {
		long waitMillis = this.nextRequestWaitMillis;
		// Folds the 64-bit value into 32 bits by XOR of its high and low halves, then XORs the
		// result with 1000003; for example, 1 gives 1 ^ 1000003 = 1000002.
		return (((int) (waitMillis >>> 32)) ^ ((int) waitMillis)) ^ 1000003;
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder("LogResponse{nextRequestWaitMillis=");
		return builder.append(this.nextRequestWaitMillis).append("}").toString();
	}
}
