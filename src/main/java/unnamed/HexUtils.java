/*
 * Formats a long as exactly sixteen lowercase hex digits into an array the caller supplies, most
 * significant nibble first; the static block runs once, at class load.
 */
package unnamed;

import java.util.Arrays;

public abstract class HexUtils {

	 /**
	  * Index i holds the digit for nibble value i, so a nibble from 0 to 15 maps straight to its
	  * character.
	  */
	 public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

	 /**
	  * out needs at least 16 slots or an ArrayIndexOutOfBoundsException is thrown; leading zeros
	  * are kept, so 0x1234 fills twelve '0' then '1', '2', '3', '4'.
	  */
	 public static void writeHex(char[] out, long l) {
		 char[] digits = HEX_DIGITS;

		 // The unsigned shift keeps each nibble within 0 to 15 even for negative l; -1 gives 'f'
		 // in every slot.
		 out[0] = digits[(int) ((l & 0xf000000000000000L) >>> 60)];
		 out[1] = digits[(int) ((l & 0xf00000000000000L) >>> 56)];
		 out[2] = digits[(int) ((l & 0xf0000000000000L) >>> 52)];
		 out[3] = digits[(int) ((l & 0xf000000000000L) >>> 48)];
		 out[4] = digits[(int) ((l & 0xf00000000000L) >>> 44)];
		 out[5] = digits[(int) ((l & 0xf0000000000L) >>> 40)];
		 out[6] = digits[(int) ((l & 0xf000000000L) >>> 36)];
		 out[7] = digits[(int) ((l & 0xf00000000L) >>> 32)];
		 out[8] = digits[(int) ((l & 0xf0000000L) >>> 28)];
		 out[9] = digits[(int) ((l & 0xf000000L) >>> 24)];
		 out[10] = digits[(int) ((l & 0xf00000L) >>> 20)];
		 out[11] = digits[(int) ((l & 0xf0000L) >>> 16)];
		 out[12] = digits[(int) ((l & 0xf000L) >>> 12)];
		 out[13] = digits[(int) ((l & 0xf00L) >>> 8)];
		 out[14] = digits[(int) ((l & 0xf0L) >>> 4)];
		 out[15] = digits[(int) (l & 0xfL)];
	 }
	// Builds a hex-digit lookup table that is not kept afterwards.
	static {
		// Slots not set below keep -1.
		long[] data = new long[128];
		Arrays.fill(data, -1L);
		data[48] = 0L;
		data[49] = 1L;
		data[50] = 2L;
		data[51] = 3L;
		data[52] = 4L;
		data[53] = 5L;
		data[54] = 6L;
		data[55] = 7L;
		data[56] = 8L;
		data[57] = 9L;
		data[97] = 10L;
		data[98] = 11L;
		data[99] = 12L;
		data[100] = 13L;
		data[101] = 14L;
		data[102] = 15L;
		data[65] = 10L;
		data[66] = 11L;
		data[67] = 12L;
		data[68] = 13L;
		data[69] = 14L;
		data[70] = 15L;
	}

}
