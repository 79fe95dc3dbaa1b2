package unnamed;

import android.util.Size;

import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;
import com.zaltatia.epod.module_data.model.Order;

import java.io.File;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import kotlin.Pair;

/**
 * Compares by the rule that sortKind selects. Any kind above 28 uses the default branch:
 * primaryRank descending.
 */
public final class MultiKeyComparator implements Comparator {
    public final int sortKind;

    public MultiKeyComparator(int i) {
        this.sortKind = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object o, Object o1) {
        switch (this.sortKind) {
            case 0:
                {
                    WeightedEntry entry = (WeightedEntry) o;
                    // Arguments are swapped, so higher weight sorts first.
                    return ((WeightedEntry) o1).weight - entry.weight;
                }
            case 1:
                {
                    ScoredEntry entry = (ScoredEntry) o;
                    // Arguments are swapped, so higher score sorts first.
                    return Integer.compare(((ScoredEntry) o1).score, entry.score);
                }
            case 2:
                {
                    IndexedEntry entry = (IndexedEntry) o;
                    IndexedEntry entry1 = (IndexedEntry) o1;
                    return Checks.compare(entry.index, entry1.index);
                }
            case 3:
                {
                    File file = (File) o;
                    // Newest file first. A file that does not exist reports 0 from lastModified
                    // and sorts last.
                    return Long.compare(((File) o1).lastModified(), file.lastModified());
                }
            case 4:
                return CrashlyticsReportPersistence.d((File) o, (File) o1);
            case 5:
                return CrashlyticsReportPersistence.c((File) o, (File) o1);
            case 6:
                {
                    // -1 sorts before every other value
                    Integer integer = (Integer) o;
                    Integer integer1 = (Integer) o1;
                    int intValue = integer;
                    int result = -1;
                    if (intValue == -1) {
                        if (integer1.intValue() == -1) {
                            result = 0;
                        }
                    } else {
                        // When neither value is -1, this is a plain difference. For example, 3
                        // against 5 gives -2.
                        result = integer1.intValue() == -1 ? 1 : integer.intValue() - integer1.intValue();
                    }
                    return result;
                }
            case 7:
                {
                    List list = (List) o;
                    List list1 = (List) o1;
                    // Only each list's first element is compared. An empty list throws from
                    // get(0).
                    GroupedTrack track = (GroupedTrack) list.get(0);
                    GroupedTrack track1 = (GroupedTrack) list1.get(0);
                    return Integer.compare(track.sortIndex, track1.sortIndex);
                }
            case 8:
                {
                    List list = (List) o;
                    List list1 = (List) o1;
                    // Each list is ranked by its largest element in natural order. Lists must be
                    // non-empty and hold mutually comparable ComparableTrack values.
                    return ((ComparableTrack) Collections.max(list)).compareWith((ComparableTrack) Collections.max(list1));
                }
            case 9:
                {
                    List list = (List) o;
                    List list1 = (List) o1;
                    // Compares each list's best candidate under kind 11 first. Ties go to list
                    // size, then to each list's best under kind 12. Empty lists throw from
                    // Collections.max.
                    return ComparisonStart.withResult(QualityCandidate.compareCandidates(
                                    (QualityCandidate) Collections.max(list, new MultiKeyComparator(11)),
                                    (QualityCandidate) Collections.max(list1, new MultiKeyComparator(11))))
                            .compareInts(list.size(), list1.size())
                            .compareBy((QualityCandidate) Collections.max(list, new MultiKeyComparator(12)),
                                    (QualityCandidate) Collections.max(list1, new MultiKeyComparator(12)),
                                    new MultiKeyComparator(12)).result();
                }
            case 10:
                {
                    List list = (List) o;
                    List list1 = (List) o1;
                    // Only the first element of each list decides the order. Lists must be
                    // non-empty.
                    return ((TrackPreference) list.get(0)).compareWith((TrackPreference) list1.get(0));
                }
            case 11:
                return QualityCandidate.compareCandidates((QualityCandidate) o, (QualityCandidate) o1);
            case 12:
                {
                    QualityCandidate candidate = (QualityCandidate) o;
                    QualityCandidate candidate1 = (QualityCandidate) o1;
                    com.google.common.collect.x ordering;
                    // The ordering is picked from the first argument's flags alone. The second
                    // candidate's flags are not read.
                    if (candidate.isAllowed && candidate.isSupported) {
                        ordering = CandidateOrderings.VALUE_ORDERING;
                    } else {
                        ordering = CandidateOrderings.VALUE_ORDERING.e();
                    }
                    ActiveComparison chain = ActiveComparison.INSTANCE;
                    return chain.compareBy(candidate.primaryValue, candidate1.primaryValue, ordering)
                            .compareBy(candidate.secondaryValue, candidate1.secondaryValue, ordering).result();
                }
            case 13:
                {
                    String s = (String) o;
                    String s1 = (String) o1;
                    // Length alone decides the order, so "ab" and "zz" compare equal.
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
                                // Java bytes are signed, so 0x80 (-128) sorts before 0x7F (127).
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
                    // Each pair is keyed by d() minus c(), smallest key first. For example, d()=7
                    // and c()=2 give key 5. Both values must be Numbers, and intValue drops any
                    // fraction.
                    return ((Number) pair.d()).intValue() - ((Number) pair.c()).intValue()
                            - (((Number) pair1.d()).intValue() - ((Number) pair1.c()).intValue());
                }
            case 16:
                {
                    androidx.compose.ui.node.i node = (androidx.compose.ui.node.i) o;
                    androidx.compose.ui.node.i node1 = (androidx.compose.ui.node.i) o1;
                    float x0 = node.x0.r.x0;
                    float x01 = node1.x0.r.x0;
                    // NaN never equals itself, so two NaNs skip the u() tie-break and
                    // Float.compare returns 0.
                    return x0 == x01 ? Checks.compare(node.u(), node1.u()) : Float.compare(x0, x01);
                }
            case 17:
                {
                    Size size = (Size) o;
                    Size size1 = (Size) o1;
                    // The area is computed in long, so 50000x50000 does not overflow int. signum
                    // keeps the result within -1..1.
                    return Long.signum((long) size.getWidth() * size.getHeight()
                            - (long) size1.getWidth() * size1.getHeight());
                }
            case 18:
                {
                    KeyedEntry entry = (KeyedEntry) o;
                    KeyedEntry entry1 = (KeyedEntry) o1;
                    // Keys are compared in their natural order. Both keys must be non-null.
                    return entry.key.compareTo(entry1.key);
                }
            case 19:
                return SessionReportingCoordinator.c((CrashlyticsReport.CustomAttribute) o,
                        (CrashlyticsReport.CustomAttribute) o1);
            case 20:
                {
                    SortableEntry entry = (SortableEntry) o;
                    SortableEntry entry1 = (SortableEntry) o1;
                    // Lower position first.
                    return entry.position - entry1.position;
                }
            case 21:
                {
                    SortableEntry entry = (SortableEntry) o;
                    SortableEntry entry1 = (SortableEntry) o1;
                    // Lower value first. Float.compare puts NaN after every number.
                    return Float.compare(entry.value, entry1.value);
                }
            case 22:
                {
                    Order order = (Order) o;
                    Order order1 = (Order) o1;
                    // Priority decides first. On a tie, updateTime decides, where null and empty
                    // both count as missing. Two missing values compare equal, and an order that
                    // has a value sorts before one that lacks it.
                    int compareByPriority = order.compareByPriority(order1);
                    if (compareByPriority == 0) {
                        String updateTime = order.getUpdateTime();
                        if (updateTime == null || updateTime.length() == 0) {
                            String updateTime1 = order1.getUpdateTime();
                            if (updateTime1 == null || updateTime1.length() == 0) {
                                return 0;
                            }
                        }
                        String updateTime1 = order.getUpdateTime();
                        if (updateTime1 != null && updateTime1.length() != 0) {
                            String updateTime2 = order1.getUpdateTime();
                            if (updateTime2 != null && updateTime2.length() != 0) {
                                // Both values are present, so they are compared as plain strings
                                // in ascending order. This is only chronological if every value
                                // uses the same fixed-width format.
                                String updateTime3 = order.getUpdateTime();
                                String updateTime4 = order1.getUpdateTime();
                                Checks.checkNotNullExpressionValue(updateTime4, "getUpdateTime(...)");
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
                    // Orders that match OrderFilters come first.
                    if (!OrderFilters.matches(order) || OrderFilters.matches(order1)) {
                        if (!OrderFilters.matches(order1) || OrderFilters.matches(order)) {
                            // When both orders match, the earlier create_time string comes first.
                            if (OrderFilters.matches(order1) && OrderFilters.matches(order)) {
                                String create_time = order.getCreate_time();
                                String create_time1 = order1.getCreate_time();
                                Checks.checkNotNullExpressionValue(create_time1, "getCreate_time(...)");
                                return create_time.compareTo(create_time1);
                            }
                            // Among orders that do not match, one whose assigned driver is
                            // unverified comes before one whose driver is verified.
                            if (!order.isTheAssignedDriverVerified() && order1.isTheAssignedDriverVerified()) {
                                return -1;
                            }
                            if (!order.isTheAssignedDriverVerified() || order1.isTheAssignedDriverVerified()) {
                                // When both drivers are unverified, the earlier create_time comes
                                // first.
                                if (!order.isTheAssignedDriverVerified() && !order1.isTheAssignedDriverVerified()) {
                                    String create_time = order.getCreate_time();
                                    String create_time1 = order1.getCreate_time();
                                    Checks.checkNotNullExpressionValue(create_time1, "getCreate_time(...)");
                                    return create_time.compareTo(create_time1);
                                }
                                // When both drivers are verified, the later updateTime comes
                                // first. When only one order lacks an updateTime, that order comes
                                // first.
                                String updateTime = order1.getUpdateTime();
                                if (updateTime != null && updateTime.length() != 0) {
                                    String updateTime1 = order.getUpdateTime();
                                    if (updateTime1 != null && updateTime1.length() != 0) {
                                        String updateTime2 = order1.getUpdateTime();
                                        String updateTime3 = order.getUpdateTime();
                                        Checks.checkNotNullExpressionValue(updateTime3, "getUpdateTime(...)");
                                        return updateTime2.compareTo(updateTime3);
                                    }
                                    return -1;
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
                    // Same scheme as the updateTime case, keyed on acceptTime. One difference:
                    // when both values are present, the arguments are reversed, so the later
                    // string comes first.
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
                                Checks.checkNotNullExpressionValue(acceptTime4, "getAcceptTime(...)");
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
                    // Same scheme, keyed on assignTime. When both values are present, the later
                    // string comes first, and a missing value still sorts last.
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
                                Checks.checkNotNullExpressionValue(assignTime4, "getAssignTime(...)");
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
                    // Same scheme, keyed on pickupDate. When both values are present, the later
                    // string comes first.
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
                                Checks.checkNotNullExpressionValue(pickupDate4, "getPickupDate(...)");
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
                    // Same scheme, keyed on deliveryDate. When both values are present, the later
                    // string comes first.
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
                                Checks.checkNotNullExpressionValue(deliveryDate4, "getDeliveryDate(...)");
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
            case 28:
                {
                    RankedRecord record = (RankedRecord) o;
                    RankedRecord record1 = (RankedRecord) o1;
                    // Higher secondaryRank first. Ties go to firstKey, then secondKey, both
                    // ascending.
                    int compare = Integer.compare(record1.secondaryRank, record.secondaryRank);
                    if (compare == 0) {
                        compare = record.firstKey.compareTo(record1.firstKey);
                        if (compare == 0) {
                            compare = record.secondKey.compareTo(record1.secondKey);
                        }
                    }
                    return compare;
                }
            default:
                {
                    RankedRecord record = (RankedRecord) o;
                    RankedRecord record1 = (RankedRecord) o1;
                    // Higher primaryRank first. Ties go to firstKey, then secondKey, both
                    // descending, since the arguments are swapped.
                    int compare = Integer.compare(record1.primaryRank, record.primaryRank);
                    if (compare == 0) {
                        compare = record1.firstKey.compareTo(record.firstKey);
                        if (compare == 0) {
                            compare = record1.secondKey.compareTo(record.secondKey);
                        }
                    }
                    return compare;
                }
        }
    }
}
