/*
 * Chooses one of several orderings by a kind number fixed at construction, and compare casts both
 * arguments to the type that kind expects. The Order kinds other than 23 share one shape.
 * compareByPriority decides first, and only a tie falls through to a time string. Blank times
 * (null or empty) are handled before any string comparison. Kind 23 sorts instead by
 * OrderFilters.matches and by whether the assigned driver is verified. An unsupported kind fails
 * only when compare runs.
 */
package unnamed;

import android.util.Size;

import com.zaltatia.epod.module_data.model.Order;

import java.io.File;
import java.util.Comparator;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Compares by the rule that sortKind selects: files by age (3), -1-last integers (6), strings by
 * length (13), bytes (14), ranges (15), sizes by area (17), and the orders list's sort orders
 * (22 to 27).
 */
public final class MultiKeyComparator implements Comparator {
    /**
     * Selects the branch in compare. The constructor does not check it, so a kind such as 4 is
     * accepted and fails only on the first compare.
     */
    public final int sortKind;

    public MultiKeyComparator(int i) {
        this.sortKind = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object o, Object o1) {
        switch (this.sortKind) {
            case 3:
                {
                    File file = (File) o;
                    // The arguments are swapped, so files sort newest first. For example, o
                    // modified at 100 and o1 at 200 gives Long.compare(200, 100) = 1, which puts o
                    // after o1.
                    return Long.compare(((File) o1).lastModified(), file.lastModified());
                }
            case 6:
                {
                    // -1 sorts before every other value
                    Integer integer = (Integer) o;
                    Integer integer1 = (Integer) o1;
                    int intValue = integer;
                    // The starting value of -1 covers the case where only o is -1. Both being -1
                    // gives 0, and only o1 being -1 gives 1. Otherwise the order is plain
                    // ascending subtraction, so 5 against 3 gives 2.
                    int result = -1;
                    if (intValue == -1) {
                        if (integer1.intValue() == -1) {
                            result = 0;
                        }
                    } else {
                        result = integer1.intValue() == -1 ? 1 : integer.intValue() - integer1.intValue();
                    }
                    return result;
                }
            case 13:
                {
                    String s = (String) o;
                    String s1 = (String) o1;
                    // Sorts by ascending length only, so equal-length strings such as ab and cd
                    // compare equal.
                    return Integer.compare(s.length(), s1.length());
                }
            case 14:
                {
                    // shorter arrays first, then byte by byte
                    byte[] bytes = (byte[]) o;
                    byte[] bytes1 = (byte[]) o1;
                    if (bytes.length == bytes1.length) {
                        for (int index = 0; index < bytes.length; index++) {
                            byte b = bytes[index];
                            byte b1 = bytes1[index];
                            if (b != b1) {
                                // Bytes are signed, so 0x80 (-128) sorts before 0x01. For example,
                                // {1, -128} against {1, 1} returns -128 - 1 = -129.
                                return b - b1;
                            }
                        }
                        return 0;
                    }
                    return bytes.length - bytes1.length;
                }
            case 15:
                {
                    Pair pair = (Pair) o;
                    Pair pair1 = (Pair) o1;
                    // Sorts ascending by span, second minus first. For example, (2, 10) spans 8
                    // and (0, 5) spans 5, so the result is 8 - 5 = 3 and the wider pair comes
                    // later.
                    return ((Number) pair.getSecond()).intValue() - ((Number) pair.getFirst()).intValue()
                            - (((Number) pair1.getSecond()).intValue() - ((Number) pair1.getFirst()).intValue());
                }
            case 17:
                {
                    Size size = (Size) o;
                    Size size1 = (Size) o1;
                    // Areas are multiplied in long so that two large int sides cannot overflow,
                    // and signum reduces the difference to -1, 0 or 1. For example, 1920x1080
                    // against 1280x720 gives 1.
                    return Long.signum((long) size.getWidth() * size.getHeight()
                            - (long) size1.getWidth() * size1.getHeight());
                }
            case 22:
                {
                    Order order = (Order) o;
                    Order order1 = (Order) o1;
                    // Priority wins, and the update time only breaks ties.
                    int compareByPriority = order.compareByPriority(order1);
                    if (compareByPriority == 0) {
                        String updateTime = order.getUpdateTime();
                        // Two orders whose update times are both blank compare equal.
                        if (updateTime == null || updateTime.length() == 0) {
                            String updateTime1 = order1.getUpdateTime();
                            if (updateTime1 == null || updateTime1.length() == 0) {
                                return 0;
                            }
                        }
                        String updateTime1 = order.getUpdateTime();
                        // If exactly one time is blank, that order sorts last: the result is 1
                        // when o is blank and -1 when o1 is. If both times are set, o's time is
                        // compared with o1's as ascending strings.
                        if (updateTime1 != null && updateTime1.length() != 0) {
                            String updateTime2 = order1.getUpdateTime();
                            if (updateTime2 != null && updateTime2.length() != 0) {
                                String updateTime3 = order.getUpdateTime();
                                String updateTime4 = order1.getUpdateTime();
                                Intrinsics.checkNotNullExpressionValue(updateTime4, "getUpdateTime(...)");
                                compareByPriority = updateTime3.compareTo(updateTime4);
                            } else {
                                compareByPriority = -1;
                            }
                        } else {
                            compareByPriority = 1;
                        }
                    }
                    return compareByPriority;
                }
            case 23:
                {
                    Order order = (Order) o;
                    Order order1 = (Order) o1;
                    // Orders that match OrderFilters come first. If only o matches, the final
                    // return -1 is used; if only o1 matches, the return 1 is used.
                    if (!OrderFilters.matches(order) || OrderFilters.matches(order1)) {
                        if (!OrderFilters.matches(order1) || OrderFilters.matches(order)) {
                            // When both orders match, they sort ascending by create time as
                            // strings. The create time is not checked for blank, and a null one
                            // throws.
                            if (OrderFilters.matches(order1) && OrderFilters.matches(order)) {
                                String create_time = order.getCreate_time();
                                String create_time1 = order1.getCreate_time();
                                Intrinsics.checkNotNullExpressionValue(create_time1, "getCreate_time(...)");
                                return create_time.compareTo(create_time1);
                            }
                            // When neither order matches, an unverified assigned driver comes
                            // before a verified one. If o is verified and o1 is not, control drops
                            // to the shared return 1.
                            if (!order.isTheAssignedDriverVerified() && order1.isTheAssignedDriverVerified()) {
                                return -1;
                            }
                            if (!order.isTheAssignedDriverVerified() || order1.isTheAssignedDriverVerified()) {
                                // When both drivers are unverified, the orders sort ascending by
                                // create time, as matching orders do.
                                if (!order.isTheAssignedDriverVerified() && !order1.isTheAssignedDriverVerified()) {
                                    String create_time = order.getCreate_time();
                                    String create_time1 = order1.getCreate_time();
                                    Intrinsics.checkNotNullExpressionValue(create_time1, "getCreate_time(...)");
                                    return create_time.compareTo(create_time1);
                                }
                                // When both drivers are verified, blank update times come first
                                // and two blanks compare equal. Two set times sort descending,
                                // because o1's time is compared against o's.
                                String updateTime = order1.getUpdateTime();
                                if (updateTime != null && updateTime.length() != 0) {
                                    String updateTime1 = order.getUpdateTime();
                                    if (updateTime1 != null && updateTime1.length() != 0) {
                                        String updateTime2 = order1.getUpdateTime();
                                        String updateTime3 = order.getUpdateTime();
                                        Intrinsics.checkNotNullExpressionValue(updateTime3, "getUpdateTime(...)");
                                        return updateTime2.compareTo(updateTime3);
                                    }
                                    // o1 has a time and o has none, so o goes first.
                                    return -1;
                                }
                                String updateTime1 = order.getUpdateTime();
                                // o1's time is blank. If o's is blank too, the result is 0;
                                // otherwise the shared return 1 places o after o1.
                                if (updateTime1 == null || updateTime1.length() == 0) {
                                    return 0;
                                }
                            }
                        }
                        return 1;
                    }
                    return -1;
                }
            case 24:
                {
                    Order order = (Order) o;
                    Order order1 = (Order) o1;
                    // Same shape as kind 22 but with accept times. Two set times compare o1's
                    // against o's, so the greater string sorts first, while a blank time still
                    // sorts last.
                    int compareByPriority = order.compareByPriority(order1);
                    if (compareByPriority == 0) {
                        String acceptTime = order.getAcceptTime();
                        if (acceptTime == null || acceptTime.length() == 0) {
                            String acceptTime1 = order1.getAcceptTime();
                            if (acceptTime1 == null || acceptTime1.length() == 0) {
                                return 0;
                            }
                        }
                        String acceptTime1 = order.getAcceptTime();
                        if (acceptTime1 != null && acceptTime1.length() != 0) {
                            String acceptTime2 = order1.getAcceptTime();
                            if (acceptTime2 != null && acceptTime2.length() != 0) {
                                String acceptTime3 = order1.getAcceptTime();
                                String acceptTime4 = order.getAcceptTime();
                                Intrinsics.checkNotNullExpressionValue(acceptTime4, "getAcceptTime(...)");
                                compareByPriority = acceptTime3.compareTo(acceptTime4);
                            } else {
                                compareByPriority = -1;
                            }
                        } else {
                            compareByPriority = 1;
                        }
                    }
                    return compareByPriority;
                }
            case 25:
                {
                    Order order = (Order) o;
                    Order order1 = (Order) o1;
                    // Same as kind 24 but with assign times: priority first, then descending by
                    // string, with blanks last.
                    int compareByPriority = order.compareByPriority(order1);
                    if (compareByPriority == 0) {
                        String assignTime = order.getAssignTime();
                        if (assignTime == null || assignTime.length() == 0) {
                            String assignTime1 = order1.getAssignTime();
                            if (assignTime1 == null || assignTime1.length() == 0) {
                                return 0;
                            }
                        }
                        String assignTime1 = order.getAssignTime();
                        if (assignTime1 != null && assignTime1.length() != 0) {
                            String assignTime2 = order1.getAssignTime();
                            if (assignTime2 != null && assignTime2.length() != 0) {
                                String assignTime3 = order1.getAssignTime();
                                String assignTime4 = order.getAssignTime();
                                Intrinsics.checkNotNullExpressionValue(assignTime4, "getAssignTime(...)");
                                compareByPriority = assignTime3.compareTo(assignTime4);
                            } else {
                                compareByPriority = -1;
                            }
                        } else {
                            compareByPriority = 1;
                        }
                    }
                    return compareByPriority;
                }
            case 26:
                {
                    Order order = (Order) o;
                    Order order1 = (Order) o1;
                    // Same as kind 24 but with pickup dates.
                    int compareByPriority = order.compareByPriority(order1);
                    if (compareByPriority == 0) {
                        String pickupDate = order.getPickupDate();
                        if (pickupDate == null || pickupDate.length() == 0) {
                            String pickupDate1 = order1.getPickupDate();
                            if (pickupDate1 == null || pickupDate1.length() == 0) {
                                return 0;
                            }
                        }
                        String pickupDate1 = order.getPickupDate();
                        if (pickupDate1 != null && pickupDate1.length() != 0) {
                            String pickupDate2 = order1.getPickupDate();
                            if (pickupDate2 != null && pickupDate2.length() != 0) {
                                String pickupDate3 = order1.getPickupDate();
                                String pickupDate4 = order.getPickupDate();
                                Intrinsics.checkNotNullExpressionValue(pickupDate4, "getPickupDate(...)");
                                compareByPriority = pickupDate3.compareTo(pickupDate4);
                            } else {
                                compareByPriority = -1;
                            }
                        } else {
                            compareByPriority = 1;
                        }
                    }
                    return compareByPriority;
                }
            case 27:
                {
                    Order order = (Order) o;
                    Order order1 = (Order) o1;
                    // Same as kind 24 but with delivery dates.
                    int compareByPriority = order.compareByPriority(order1);
                    if (compareByPriority == 0) {
                        String deliveryDate = order.getDeliveryDate();
                        if (deliveryDate == null || deliveryDate.length() == 0) {
                            String deliveryDate1 = order1.getDeliveryDate();
                            if (deliveryDate1 == null || deliveryDate1.length() == 0) {
                                return 0;
                            }
                        }
                        String deliveryDate1 = order.getDeliveryDate();
                        if (deliveryDate1 != null && deliveryDate1.length() != 0) {
                            String deliveryDate2 = order1.getDeliveryDate();
                            if (deliveryDate2 != null && deliveryDate2.length() != 0) {
                                String deliveryDate3 = order1.getDeliveryDate();
                                String deliveryDate4 = order.getDeliveryDate();
                                Intrinsics.checkNotNullExpressionValue(deliveryDate4, "getDeliveryDate(...)");
                                compareByPriority = deliveryDate3.compareTo(deliveryDate4);
                            } else {
                                compareByPriority = -1;
                            }
                        } else {
                            compareByPriority = 1;
                        }
                    }
                    return compareByPriority;
                }
        }
        // Every kind without a branch ends here, for example 4 or 21.
        throw new IllegalArgumentException("No comparator of kind " + this.sortKind);
    }
}
