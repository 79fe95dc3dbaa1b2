/*
 * Writes bytes, shorts, ints and longs as unsigned decimal text, using writeUnsigned when the flag
 * is set and writeText otherwise. Narrow types are masked to their bit width before conversion,
 * and negative longs are converted digit by digit.
 */
package unnamed;

public final class UnsignedNumberWriter extends BaseWriter {
    public final boolean unsigned;

    public UnsignedNumberWriter(ErrorInfo errorInfo, boolean unsigned) {
        super(errorInfo);
        this.unsigned = unsigned;
    }

    @Override
    public final void writeByte(byte b) {
        if (unsigned) {
            // The 255 mask gives the unsigned value, so byte -1 is written as 255.
            writeUnsigned(String.valueOf((int) b & 255));
        } else {
            writeText(String.valueOf((int) b & 255));
        }
    }

    @Override
    public final void writeInt(int i) {
        if (unsigned) {
            // Widens to long before masking, so int -1 becomes 4294967295.
            writeUnsigned(Long.toString(i & 0xffffffffL, 10));
        } else {
            writeText(Long.toString(i & 0xffffffffL, 10));
        }
    }

    @Override
    public final void writeLong(long j) {
        String str;
        if (unsigned) {
            if (j == 0) {
                str = "0";
            } else if (j > 0) {
                str = Long.toString(j, 10);
            } else {
                // Unsigned decimal conversion of a negative long
                int i2 = 63;
                char[] cArr = new char[64];
                long j5 = 10;
                // Unsigned division by 10: one logical right shift makes the value non-negative,
                // and dividing that by 5 gives the unsigned quotient q. The last digit is j − 10q.
                // For example, j = −1 (2^64−1) gives q = 1844674407370955161 and a last digit of
                // 5.
                cArr[63] = Character.forDigit((int) (j - ((j >>> 1) / 5) * j5), 10);
                long j6 = (j >>> 1) / 5;
                // Writes the digits of q from right to left into the 64-character buffer.
                while (j6 > 0) {
                    i2--;
                    cArr[i2] = Character.forDigit((int) (j6 % j5), 10);
                    j6 /= j5;
                }
                // Keeps only the filled tail of the array.
                str = new String(cArr, i2, 64 - i2);
            }
            writeUnsigned(str);
            return;
        }
        if (j == 0) {
            str = "0";
        } else if (j > 0) {
            str = Long.toString(j, 10);
        } else {
            // Same unsigned conversion as above, with the result going to writeText.
            int i3 = 63;
            char[] cArr2 = new char[64];
            long j8 = 10;
            cArr2[63] = Character.forDigit((int) (j - ((j >>> 1) / 5) * j8), 10);
            long j9 = (j >>> 1) / 5;
            while (j9 > 0) {
                i3--;
                cArr2[i3] = Character.forDigit((int) (j9 % j8), 10);
                j9 /= j8;
            }
            str = new String(cArr2, i3, 64 - i3);
        }
        writeText(str);
    }

    @Override
    public final void writeShort(short s) {
        if (unsigned) {
            // The 65535 mask turns short -1 into 65535.
            writeUnsigned(String.valueOf((int) s & 65535));
        } else {
            writeText(String.valueOf((int) s & 65535));
        }
    }
}
