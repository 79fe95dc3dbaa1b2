/*
 * Immutable JSON primitive holding a String, Number or Boolean in one field. Typed getters convert
 * between these forms, using getAsString or a LazilyParsedNumber when the stored type differs from
 * the one asked for. equals and hashCode work on numeric value rather than Java type: integral
 * types compare as long or BigInteger, BigDecimal pairs by compareTo, and other numbers as double.
 * deepCopy returns the same instance, since its only field is final.
 */
package unnamed;

import com.google.gson.internal.LazilyParsedNumber;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Objects;
import com.google.gson.JsonElement;
import com.google.gson.internal.NumberLimits;

public final class JsonPrimitiveValue extends JsonElement {
    public final Serializable value;

    /**
     * Only the String constructor rejects null; the Number and Boolean constructors may store
     * null.
     */
    public JsonPrimitiveValue(String value) {
        Objects.requireNonNull(value);
        this.value = value;
    }

    public JsonPrimitiveValue(Number value) {
        this.value = value;
    }

    public JsonPrimitiveValue(Boolean value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object == null || JsonPrimitiveValue.class != object.getClass()) {
            return false;
        } else {
            JsonPrimitiveValue other = (JsonPrimitiveValue) object;
            Serializable thisValue = this.value;
            Serializable otherValue = other.value;
            // Two null values are equal, and a null value never equals a non-null one.
            if (thisValue == null) {
                return otherValue == null;
            } else if (isIntegral(this) && isIntegral(other)) {
                // If either side is a BigInteger, both are widened to BigInteger, so Integer 5
                // equals BigInteger 5; otherwise both compare as long, so Integer 5 equals Long 5.
                if ((thisValue instanceof BigInteger) || (otherValue instanceof BigInteger)) {
                    return getAsBigInteger().equals(other.getAsBigInteger());
                } else {
                    return getAsNumber().longValue() == other.getAsNumber().longValue();
                }
            } else if ((thisValue instanceof Number) && (otherValue instanceof Number)) {
                // compareTo ignores scale, so 1.0 and 1.00 are equal here although
                // BigDecimal.equals would say no.
                if ((thisValue instanceof BigDecimal) && (otherValue instanceof BigDecimal)) {
                    BigDecimal thisBigDecimal, otherBigDecimal;
                    if (thisValue instanceof BigDecimal) {
                        thisBigDecimal = (BigDecimal) thisValue;
                    } else {
                        thisBigDecimal = NumberLimits.parseBigDecimal(getAsString());
                    }
                    if (otherValue instanceof BigDecimal) {
                        otherBigDecimal = (BigDecimal) otherValue;
                    } else {
                        otherBigDecimal = NumberLimits.parseBigDecimal(other.getAsString());
                    }
                    return thisBigDecimal.compareTo(otherBigDecimal) == 0;
                }
                // Remaining numeric pairs compare as double, so Integer 1 equals Double 1.0, and
                // two NaN values count as equal even though NaN == NaN is false.
                double thisAsDouble = getAsDouble();
                double otherAsDouble = other.getAsDouble();
                return thisAsDouble == otherAsDouble || (Double.isNaN(thisAsDouble) && Double.isNaN(otherAsDouble));
            } else {
                // Strings and booleans use equals, so the String "1" does not equal the Integer 1.
                return thisValue.equals(otherValue);
            }
        }
    }

    public static boolean isIntegral(JsonPrimitiveValue primitive) {
        Serializable value = primitive.value;
        if (value instanceof Number) {
            Number number = (Number) value;
            // Float, Double, BigDecimal and LazilyParsedNumber are not integral, so they take the
            // double or BigDecimal paths.
            return (number instanceof BigInteger)
                    || (number instanceof Long)
                    || (number instanceof Integer)
                    || (number instanceof Short)
                    || (number instanceof Byte);
        }
        return false;
    }

    public final BigInteger getAsBigInteger() {
        Serializable value = this.value;
        if (value instanceof BigInteger) {
            return (BigInteger) value;
        } else if (isIntegral(this)) {
            // Integral values that are not BigInteger are widened through long.
            return BigInteger.valueOf(getAsNumber().longValue());
        } else {
            // Other values are parsed from their text: a Double 2.0 gives "2.0", which new
            // BigInteger rejects with NumberFormatException.
            String string = getAsString();
            Objects.requireNonNull(string);
            return new BigInteger(string);
        }
    }

    public final boolean getAsBoolean() {
        Serializable value = this.value;
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        // Non-Boolean values parse their text, and only "true" in any letter case gives true, so
        // the number 1 gives false.
        return Boolean.parseBoolean(getAsString());
    }

    @Override
    public final int hashCode() {
        Serializable value = this.value;
        if (value == null) {
            // A null value hashes to 31.
            return 31;
        } else if (isIntegral(this)) {
            // The long's two 32-bit halves are XORed, so Integer 5 and Long 5 share a hash just as
            // they are equal.
            long value2 = getAsNumber().longValue();
            return (int) (value2 ^ (value2 >>> 32));
        } else if (value instanceof Number) {
            // Non-integral numbers hash the bits of their double value, folded the same way.
            long value2 = Double.doubleToLongBits(getAsNumber().doubleValue());
            return (int) (value2 ^ (value2 >>> 32));
        }
        return value.hashCode();
    }

    public final Number getAsNumber() {
        Serializable value = this.value;
        if (value instanceof Number) {
            return (Number) value;
        } else if (value instanceof String) {
            // A String is wrapped lazily, and its text is parsed only when a numeric method is
            // called on the result.
            return new LazilyParsedNumber((String) value);
        }
        // A Boolean value reaches this line.
        throw new UnsupportedOperationException("Primitive is neither a number nor a string");
    }

    @Override
    public final String getAsString() {
        Serializable value = this.value;
        if (value instanceof String) {
            return (String) value;
        } else if (value instanceof Number) {
            return getAsNumber().toString();
        } else if (value instanceof Boolean) {
            return ((Boolean) value).toString();
        } else {
            throw new AssertionError("Unexpected value type: " + value.getClass());
        }
    }

    public final double getAsDouble() {
        if (value instanceof Number) {
            return getAsNumber().doubleValue();
        }
        // Non-numeric values are parsed from their text; a Boolean gives "true" or "false", which
        // throws NumberFormatException.
        return Double.parseDouble(getAsString());
    }

    @Override
    public final long getAsLong() {
        if (value instanceof Number) {
            return getAsNumber().longValue();
        }
        // The same rule applies for long: text such as "2.5" or "true" throws
        // NumberFormatException.
        return Long.parseLong(getAsString());
    }

    @Override
    public final JsonElement deepCopy() {
        return this;
    }
}
