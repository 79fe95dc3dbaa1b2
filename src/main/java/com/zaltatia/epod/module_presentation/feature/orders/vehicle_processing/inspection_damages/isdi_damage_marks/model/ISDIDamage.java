/*
 * Models one vehicle damage entry as three integer codes (area, type, severity) plus a fixed show
 * type, and holds the static code tables that turn those codes into readable labels. A damage can
 * be built directly or from an M22Damage, whose inspection type picks the show type. Setters and
 * clear fill in or reset the three codes, with zero meaning not yet chosen. The AREAS, TYPES and
 * SEVERITIES lists are filled once by static initializers in source order, and toString looks
 * codes up in them. Nested attribute classes pair a code with its description, and area entries
 * add a side group that maps to a photo segment name.
 */
package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.isdi_damage_marks.model;

import com.zaltatia.epod.module_data.model.M22Damage;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils2;
import unnamed.ComposeHelpers2;
import unnamed.IsdiDamageUtils;

/**
 * Equality and hash code cover all four fields, so two damages with the same codes and show type
 * are interchangeable in sets and maps. Because the setters and clear change three of those
 * fields, an instance stored in a hash-based collection must be removed before it is changed and
 * re-added afterwards.
 */
public class ISDIDamage implements Serializable {
  /**
   * Zero in area, type or severity means not selected; no entry in AREAS, TYPES or SEVERITIES uses
   * code 0, so this sentinel never collides with a real code.
   */
  private int area;
  private int type;
  private int severity;
  /**
   * Fixed at construction and left untouched by clear, so a reset damage keeps its RED or YELLOW
   * show type.
   */
  private final int showType;

  /**
   * The ShowType annotation is not checked at run time, so any int passed here is stored as given.
   */
  public ISDIDamage(int area, int type, int severity, @ShowType int showType) {
    this.area = area;
    this.type = type;
    this.severity = severity;
    this.showType = showType;
  }

  /**
   * Copies the three codes unchanged. Only the exact, case-sensitive inspection type "pickup"
   * yields YELLOW; any other string yields RED, and a null inspection type throws
   * NullPointerException from equals.
   */
  public static ISDIDamage createFromM22Damage(M22Damage damage) {
    return new ISDIDamage(
        damage.getArea(),
        damage.getType(),
        damage.getSeverity(),
        damage.getInspectionType().equals("pickup")
            ? ISDIDamage.ShowType.YELLOW
            : ISDIDamage.ShowType.RED);
  }

  /**
   * True only when each of the three codes is non-zero; for example, area 10, type 2 and severity
   * 0 gives false until a severity is set.
   */
  public boolean areAllAttributesSelected() {
    return this.area != 0 && this.type != 0 && this.severity != 0;
  }

  /**
   * Returns the three codes to the unselected sentinel, so areAllAttributesSelected reports false
   * again.
   */
  public void clear() {
    this.area = 0;
    this.type = 0;
    this.severity = 0;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Using getClass rather than instanceof keeps equality symmetric: a subclass instance never
    // equals a plain ISDIDamage.
    if (o == null || getClass() != o.getClass()) return false;
    ISDIDamage that = (ISDIDamage) o;
    return this.area == that.area
        && this.type == that.type
        && this.severity == that.severity
        && this.showType == that.showType;
  }

  public int getArea() {
    return area;
  }

  public int getSeverity() {
    return severity;
  }

  @ShowType
  public int getShowType() {
    return showType;
  }

  public int getType() {
    return type;
  }

  @Override
  public int hashCode() {
    // Uses the usual 31-multiplier fold over the same fields that equals compares. For area 10,
    // type 2, severity 3 and show type 1, the value goes 10, then 312, then 9675, then 299926.
    int result = 31 * 0 + area;
    result = 31 * result + type;
    result = 31 * result + severity;
    result = 31 * result + showType;
    return result;
  }

  public void setArea(int area) {
    this.area = area;
  }

  public void setSeverity(int severity) {
    this.severity = severity;
  }

  public void setType(int type) {
    this.type = type;
  }

  @Override
  public String toString() {
    // Looks up each code in its own table and puts the three results on separate lines; what a
    // zero or unknown code renders as is decided by IsdiDamageUtils.findAttributeByCode.
    return IsdiDamageUtils.findAttributeByCode(area, ISDIDamage.AREAS)
        + "\n"
        + IsdiDamageUtils.findAttributeByCode(type, ISDIDamage.TYPES)
        + "\n"
        + IsdiDamageUtils.findAttributeByCode(severity, ISDIDamage.SEVERITIES);
  }

  /**
   * Area and type go through padTwoDigits while severity goes through String.valueOf, so only the
   * first two parts get that formatting; concatNonNull joins the parts with " - " separators.
   */
  public String toStringCodesOnly() {
    return AppUtils2.concatNonNull(
        AppUtils2.padTwoDigits(area), " - ", AppUtils2.padTwoDigits(type), " - ", String.valueOf(severity));
  }

  /**
   * SOURCE retention means the annotation is dropped at compile time and only marks which ints are
   * area groups. The constants are implicitly public static final and still exist at run time.
   * Their values run 1 to 5 but are not declared in numeric order.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface AreaGroup {
    int LEFT = 1;
    int RIGHT = 2;
    int ABOVE = 5;
    int BACK = 4;
    int FRONT = 3;
  }

  /**
   * Filled once by the static block below, grouped by side in insertion order. Codes are unique
   * across groups but not sorted, so lookups must search by code rather than by index.
   */
  public static final List<ISDIDamageAreaAttribute> AREAS = new ArrayList<>();

  static {
    // Each entry is area group, code and label; the group decides the photo segment, and the code
    // is what ISDIDamage.area stores.
    AREAS.add(new ISDIDamageAreaAttribute(AreaGroup.LEFT, 10, "Door-Left Front"));
    AREAS.add(new ISDIDamageAreaAttribute(AreaGroup.LEFT, 11, "Door-Left Rear"));
    AREAS.add(
        new ISDIDamageAreaAttribute(AreaGroup.LEFT, 15, "Quarter Panel/Pick-Up Box-Left"));
    AREAS.add(new ISDIDamageAreaAttribute(AreaGroup.LEFT, 30, "Mirror-Outside Left"));
    AREAS.add(
        new ISDIDamageAreaAttribute(AreaGroup.LEFT, 35, "Rocker Panel / Outer Sill - Left"));
    AREAS.add(
        new ISDIDamageAreaAttribute(AreaGroup.LEFT, 38, "Running Board / Step - Left"));
    AREAS.add(new ISDIDamageAreaAttribute(AreaGroup.LEFT, 72, "Left Front Tire"));
    AREAS.add(new ISDIDamageAreaAttribute(AreaGroup.LEFT, 73, "Left Front Wheel / Rim"));
    AREAS.add(new ISDIDamageAreaAttribute(AreaGroup.LEFT, 74, "Left Rear Tire"));
    AREAS.add(new ISDIDamageAreaAttribute(AreaGroup.LEFT, 75, "Left Rear Wheel / Rim"));
    AREAS.add(new ISDIDamageAreaAttribute(AreaGroup.LEFT, 14, "Fender-Left Front"));
    AREAS.add(new ISDIDamageAreaAttribute(AreaGroup.LEFT, 81, "Gas/Cap Cover"));
    AREAS.add(new ISDIDamageAreaAttribute(AreaGroup.LEFT, 82, "Fender-Rear Left"));

    AREAS.add(new ISDIDamageAreaAttribute(AreaGroup.RIGHT, 9, "Door, Right Cargo"));
    AREAS.add(new ISDIDamageAreaAttribute(AreaGroup.RIGHT, 12, "Door-Right Front"));
    AREAS.add(new ISDIDamageAreaAttribute(AreaGroup.RIGHT, 13, "Door-Right Rear"));
    AREAS.add(
        new ISDIDamageAreaAttribute(AreaGroup.RIGHT, 17, "Quarter Panel/Pick-Up Box -Right"));
    AREAS.add(new ISDIDamageAreaAttribute(AreaGroup.RIGHT, 31, "Mirror-Outside Right"));
    AREAS.add(
        new ISDIDamageAreaAttribute(AreaGroup.RIGHT, 36, "Rocker Panel / Outer Sill - Right"));
    AREAS.add(
        new ISDIDamageAreaAttribute(AreaGroup.RIGHT, 39, "Running Board / Step - Right"));
    AREAS.add(new ISDIDamageAreaAttribute(AreaGroup.RIGHT, 76, "Right Rear Tire"));
    AREAS.add(new ISDIDamageAreaAttribute(AreaGroup.RIGHT, 77, "Right Rear Wheel / Rim"));
    AREAS.add(new ISDIDamageAreaAttribute(AreaGroup.RIGHT, 78, "Right Front Tire"));
    AREAS.add(new ISDIDamageAreaAttribute(AreaGroup.RIGHT, 79, "Right Front Wheel / Rim"));
    AREAS.add(new ISDIDamageAreaAttribute(AreaGroup.RIGHT, 16, "Fender-Right Front"));
    AREAS.add(new ISDIDamageAreaAttribute(AreaGroup.RIGHT, 83, "Fender-Rear Right"));

    AREAS.add(new ISDIDamageAreaAttribute(AreaGroup.FRONT, 3, "Bumper/Cover/Ext-Front"));
    AREAS.add(new ISDIDamageAreaAttribute(AreaGroup.FRONT, 5, "Bumper Guard/Strip-Front"));
    AREAS.add(new ISDIDamageAreaAttribute(AreaGroup.FRONT, 20, "Glass Windshield"));
    AREAS.add(new ISDIDamageAreaAttribute(AreaGroup.FRONT, 22, "Grille"));
    AREAS.add(
        new ISDIDamageAreaAttribute(AreaGroup.FRONT, 24, "Headlight/Cover/Turn Signal"));
    AREAS.add(
        new ISDIDamageAreaAttribute(AreaGroup.FRONT, 25, "Lamps-Fog/Driving/Spot Light"));
    AREAS.add(new ISDIDamageAreaAttribute(AreaGroup.FRONT, 27, "Hood"));
    AREAS.add(
        new ISDIDamageAreaAttribute(AreaGroup.FRONT, 42, "Splash Panel / Spoiler - Front"));
    AREAS.add(new ISDIDamageAreaAttribute(AreaGroup.FRONT, 80, "Cowl"));

    AREAS.add(new ISDIDamageAreaAttribute(AreaGroup.BACK, 4, "Bumper/Cover/Ext-Rear"));
    AREAS.add(new ISDIDamageAreaAttribute(AreaGroup.BACK, 6, "Bumper Guard/Strip-Rear"));
    AREAS.add(new ISDIDamageAreaAttribute(AreaGroup.BACK, 7, "Door-Back Cargo, Right"));
    AREAS.add(new ISDIDamageAreaAttribute(AreaGroup.BACK, 8, "Door-Back Cargo, Left"));
    AREAS.add(new ISDIDamageAreaAttribute(AreaGroup.BACK, 21, "Glass Rear"));
    AREAS.add(new ISDIDamageAreaAttribute(AreaGroup.BACK, 45, "Tail Light / Hardware"));
    AREAS.add(
        new ISDIDamageAreaAttribute(AreaGroup.BACK, 52, "Deck Lid/Tailgate/Hatchback"));
    AREAS.add(new ISDIDamageAreaAttribute(AreaGroup.BACK, 64, "Spoiler/Deflector-Rear"));
    AREAS.add(
        new ISDIDamageAreaAttribute(
            AreaGroup.BACK, 89, "Trailer Hitch, Wiring Harness, Tow Hooks"));
    AREAS.add(new ISDIDamageAreaAttribute(AreaGroup.BACK, 91, "Exhaust System"));
    AREAS.add(new ISDIDamageAreaAttribute(AreaGroup.BACK, 92, "License-Bracket"));

    AREAS.add(new ISDIDamageAreaAttribute(AreaGroup.ABOVE, 26, "Headliner"));
    AREAS.add(new ISDIDamageAreaAttribute(AreaGroup.ABOVE, 37, "Roof"));
    AREAS.add(new ISDIDamageAreaAttribute(AreaGroup.ABOVE, 53, "Sunroof/T-Top"));
    AREAS.add(
        new ISDIDamageAreaAttribute(
            AreaGroup.ABOVE, 56, "Vinyl/Convertible Top/Tonneau Cover"));
    AREAS.add(
        new ISDIDamageAreaAttribute(AreaGroup.ABOVE, 63, "Rails, Truckbed/Lightbar"));
    AREAS.add(
        new ISDIDamageAreaAttribute(AreaGroup.ABOVE, 65, "Luggage Rack (Strips) / Drip Rail"));
  }

  /**
   * Codes run 1 to 14 and then skip to higher values, so this table must be searched by code, not
   * indexed by it.
   */
  public static final List<ISDIDamageTypeAttribute> TYPES = new ArrayList<>();

  static {
    // Arguments are code, abbreviation and name; the ISDIDamageTypeAttribute constructor combines
    // the abbreviation and name into the description.
    TYPES.add(new ISDIDamageTypeAttribute(1, "B", "Bent"));
    TYPES.add(new ISDIDamageTypeAttribute(2, "BR", "Broken"));
    TYPES.add(new ISDIDamageTypeAttribute(3, "C", "Cut"));
    TYPES.add(new ISDIDamageTypeAttribute(4, "DF", "Dented - paint broken"));
    TYPES.add(new ISDIDamageTypeAttribute(5, "CH", "Chipped - except glass & panel edge"));
    TYPES.add(new ISDIDamageTypeAttribute(6, "CR", "Cracked - except glass"));
    TYPES.add(new ISDIDamageTypeAttribute(7, "", "Gouged"));
    TYPES.add(new ISDIDamageTypeAttribute(8, "M", "Missing - except molding/emblem"));
    TYPES.add(new ISDIDamageTypeAttribute(9, "", "Scuffed"));
    TYPES.add(new ISDIDamageTypeAttribute(10, "", "Interior stained/soiled"));
    TYPES.add(new ISDIDamageTypeAttribute(11, "", "Punctured"));
    TYPES.add(new ISDIDamageTypeAttribute(12, "", "Scratched - except glass"));
    TYPES.add(new ISDIDamageTypeAttribute(13, "T", "Torn"));
    TYPES.add(new ISDIDamageTypeAttribute(14, "", "Dented - paint/chrome not damaged"));
    TYPES.add(new ISDIDamageTypeAttribute(18, "", "Molding/weather.strip/emblem damaged"));
    TYPES.add(new ISDIDamageTypeAttribute(19, "", "Molding/weather.strip/emblem missing"));
    TYPES.add(new ISDIDamageTypeAttribute(20, "", "Glass - cracked"));
    TYPES.add(new ISDIDamageTypeAttribute(21, "", "Glass - broken"));
    TYPES.add(new ISDIDamageTypeAttribute(22, "", "Glass - chipped"));
    TYPES.add(new ISDIDamageTypeAttribute(23, "", "Glass - scratched"));
    TYPES.add(new ISDIDamageTypeAttribute(24, "", "Marker light/turn light damage"));
    TYPES.add(new ISDIDamageTypeAttribute(25, "", "Decal/paint stripe damaged"));
    TYPES.add(new ISDIDamageTypeAttribute(29, "", "Contamination - exterior"));
    TYPES.add(new ISDIDamageTypeAttribute(30, "F", "Fluid spillage - exterior"));
    TYPES.add(new ISDIDamageTypeAttribute(34, "", "Panel edge chipped"));
    TYPES.add(new ISDIDamageTypeAttribute(36, "", "Part/option not as invoiced"));
    TYPES.add(new ISDIDamageTypeAttribute(37, "", "Hardware exterior - damaged"));
    TYPES.add(new ISDIDamageTypeAttribute(38, "", "Hardware exterior - loose/missing"));
    TYPES.add(new ISDIDamageTypeAttribute(39, "", "Jumped chocks"));
  }

  /**
   * Six severity levels with codes 1 to 6; codes 1 to 5 are size bands, and code 6 is not a size
   * band.
   */
  public static final List<GenericISDIDamageAttribute> SEVERITIES = new ArrayList<>();

  static {
    SEVERITIES.add(
        new GenericISDIDamageAttribute(
            1, "Damage up to and including 1 inch in length/diameter - less than 2.5 cm"));
    SEVERITIES.add(
        new GenericISDIDamageAttribute(
            2,
            "Damage over 1 inch up to and including 3 inches in length/diameter \u2013 2.5 cm up to 7.5 cm"));
    SEVERITIES.add(
        new GenericISDIDamageAttribute(
            3,
            "Damage over 3 inch up to and including 6 inches in length/diameter - over 7.5 cm up to 15 cm"));
    SEVERITIES.add(
        new GenericISDIDamageAttribute(
            4,
            "Damage over 6 inches up to and including 12 inches in length/diameter - over 15 cm to 30 cm"));
    SEVERITIES.add(
        new GenericISDIDamageAttribute(5, "Damage over 12 inches in length/diameter - over 30 cm"));
    SEVERITIES.add(new GenericISDIDamageAttribute(6, "Missing"));
  }

  /**
   * C is the description type; every table here supplies String descriptions, either through raw
   * area attributes or String-typed attribute classes.
   */
  public interface ISDIDamageAttribute<C> {
    int getCode();

    C getDescription();
  }

  /**
   * Pairs a fixed code with a fixed description; a null description would make toString throw
   * NullPointerException.
   */
  public static class GenericISDIDamageAttribute<C>
      implements ISDIDamageAttribute<C>, Serializable {
    /**
     * A fixed serial ID keeps previously serialized instances readable as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 641892128981649092L;
    private final int code;
    private final C description;

    public GenericISDIDamageAttribute(int code, C description) {
      this.code = code;
      this.description = description;
    }

    public int getCode() {
      return code;
    }

    public C getDescription() {
      return description;
    }

    @Override
    public String toString() {
      // Prints the raw code with no padding; for example, severity 3 gives "3 " followed by its
      // description.
      return code + " " + description.toString();
    }
  }

  /**
   * Adds a side group on top of code and description; area entries are the only attributes here
   * that carry a group.
   */
  public static class ISDIDamageAreaAttribute<C> extends GenericISDIDamageAttribute<C> {
    private final int areaGroup;

    public ISDIDamageAreaAttribute(int areaGroup, int code, C description) {
      super(code, description);
      this.areaGroup = areaGroup;
    }

    @AreaGroup
    public int getAreaGroup() {
      return areaGroup;
    }

    // Maps the area group to its photo segment name, or null for an unknown group.
    public String getAreaGroupAsSegmentName() {
      // ABOVE and BACK map to segment names that differ from their constant names, and callers
      // must handle the null case.
      if (areaGroup == AreaGroup.LEFT) {
        return "left";
      }
      if (areaGroup == AreaGroup.RIGHT) {
        return "right";
      }
      if (areaGroup == AreaGroup.ABOVE) {
        return "top";
      }
      if (areaGroup == AreaGroup.BACK) {
        return "rear";
      }
      if (areaGroup == AreaGroup.FRONT) {
        return "front";
      }

      return null;
    }

    @Override
    public String toString() {
      // Unlike the base class, this passes the code through padTwoDigits before appending the
      // description.
      return AppUtils2.padTwoDigits(getCode()) + " " + getDescription().toString();
    }
  }

  /**
   * Keeps the abbreviation and the name as separate fields as well as inside the combined
   * description, so callers can show either part alone.
   */
  public static class ISDIDamageTypeAttribute extends GenericISDIDamageAttribute<String> {
    private final String abbr;
    private final String name;

    public ISDIDamageTypeAttribute(int code, String abbr, String name) {
      // The description is built inside the super call because super must run before any field is
      // assigned; it comes from concat3 over abbreviation, separator and name.
      super(code, ComposeHelpers2.concat3(abbr, " - ", name));
      this.abbr = abbr;
      this.name = name;
    }

    public String getAbbr() {
      return abbr;
    }

    public String getName() {
      return name;
    }

    @Override
    public String toString() {
      return AppUtils2.padTwoDigits(getCode()) + " " + getDescription().toString();
    }
  }

  /**
   * Also uses SOURCE retention; RED and YELLOW are the only show types, and createFromM22Damage
   * chooses between them.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface ShowType {
    int RED = 1;

    int YELLOW = 2;
  }
}
