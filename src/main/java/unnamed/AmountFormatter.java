package unnamed;

/** Amounts as the payment card shows them: US dollars, "$1,200.00". */
public final class AmountFormatter {

    private AmountFormatter() {
    }

    public static String format(String amount) {
        return AppUtils2.addCurrencyFormat(amount);
    }
}
