package unnamed;

import android.content.Context;
import android.graphics.Color;

import cars.ship.epod.mobile.R;

/**
 * The swatch colour of a vehicle colour name from the colour picker's list. A name the list does
 * not hold (a custom colour) gives 0, drawn as the multi-colour swatch; no name gives null.
 */
public final class ColorParser {
    private ColorParser() {
    }

    public static Integer parse(Context context, String name) {
        if (name == null) {
            return null;
        }
        switch (name.trim().toLowerCase()) {
            case "silver":
                return Color.rgb(192, 192, 192);
            case "black":
                return Color.BLACK;
            case "gray":
            case "grey":
                return Color.GRAY;
            case "white":
                return context.getResources().getColor(R.color.dope_white);
            case "red":
                return Color.RED;
            case "blue":
                return Color.BLUE;
            case "brown / beige":
                return Color.rgb(150, 111, 51);
            case "green":
                return Color.rgb(0, 128, 0);
            case "yellow / gold":
                return Color.rgb(255, 200, 0);
            default:
                return 0;
        }
    }
}
