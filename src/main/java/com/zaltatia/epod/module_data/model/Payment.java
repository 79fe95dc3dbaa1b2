/*
 * Holds a payment's type, amount, total and an int method code, and converts between method
 * strings, codes and display labels through the PaymentMethod constants. parsePaymentMethod turns
 * a method string into a code, and getMethodAsString turns the stored code into a label, so
 * "cashiers_check" becomes 3 and then "Cashier's Check". The object is both Serializable and
 * Parcelable. Its Parcel form writes the four fields in a fixed order that the Parcel constructor
 * reads back.
 */
package com.zaltatia.epod.module_data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Payment implements Serializable, Parcelable {
    public Payment() {
    }

    /**
     * A source-only annotation that groups the int method codes; it has no presence at runtime, so
     * the codes are plain ints.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PaymentMethod {
        int CASH = 1;
        int BUSINESS_CHECK = 2;
        int CASHIERS_CHECK = 3;
        int USHIP = 4;
        /**
         * UNDEFINED is the fallback for a null method string and for any unknown one.
         */
        int UNDEFINED = 5;
    }

    private String type;
    private String amount;
    private int method;
    private String totalAmount;

    /**
     * A fixed version id for Java serialization; changing it makes objects serialized earlier
     * unreadable.
     */
    private static final long serialVersionUID = 4456517179421288252L;

    /**
     * Matching is exact and case-sensitive: "cash" gives CASH (1), but "Cash" falls to the default
     * and gives UNDEFINED (5).
     */
    public static int parsePaymentMethod(String methodAsString) {
        if (methodAsString == null) {
            return PaymentMethod.UNDEFINED;
        }

        switch (methodAsString) {
            case "cash":
                return PaymentMethod.CASH;
            case "business_check":
                return PaymentMethod.BUSINESS_CHECK;
            case "cashiers_check":
                return PaymentMethod.CASHIERS_CHECK;
            case "uship":
                return PaymentMethod.USHIP;
            default:
                return PaymentMethod.UNDEFINED;
        }
    }

    /**
     * method is expected to be one of the PaymentMethod codes, but any other int is stored
     * unchanged.
     */
    public Payment(String type, String amount, int method, String totalAmount) {
        this.type = type;
        this.amount = amount;
        this.totalAmount = totalAmount;
        this.method = method;
    }

    public String getAmount() {
        return  amount;
    }

    public int getMethod() {
        return method;
    }

    /**
     * Uses the literal codes 1 to 4, which equal the PaymentMethod constants; UNDEFINED (5) and
     * any other value give an empty string.
     */
    public String getMethodAsString() {
        switch (method) {
            case 1:
                return "Cash/Certified Funds";
            case 2:
                return "Business Check";
            case 3:
                return "Cashier's Check";
            case 4:
                return "uShip code";
            default:
                return "";
        }
    }


    public String getTotalAmount() {
        return totalAmount;
    }

    public String getType() {
        // A null type is reported as an empty string, while the field itself stays null.
        return type == null ? "" : type;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setMethod(int method) {
        this.method = method;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Leaves out totalAmount and shows method as its label rather than its code.
        return "Payment{" +
                "type='" + type + '\'' +
                ", amount='" + amount + '\'' +
                ", method='" + getMethodAsString() + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is type, amount, method, totalAmount, and it must match the Parcel
        // constructor.
        dest.writeString(this.type);
        dest.writeString(this.amount);
        dest.writeInt(this.method);
        dest.writeString(this.totalAmount);
    }

    public Payment(Parcel in) {
        this.type = in.readString();
        this.amount = in.readString();
        this.method = in.readInt();
        this.totalAmount = in.readString();
    }

    public static final Parcelable.Creator<Payment> CREATOR = new Parcelable.Creator<Payment>() {
        @Override
        public Payment createFromParcel(Parcel source) {
            return new Payment(source);
        }

        @Override
        public Payment[] newArray(int size) {
            return new Payment[size];
        }
    };
}
