/*
 * Serves two unrelated roles through one list. In the photo role, an int constructor builds a
 * template of placeholder required photos, and sortPhotos reorders an inspection photo list
 * against that template. In the animation role, a float constructor builds one spring spec per
 * vector dimension, and get returns them by index.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.zaltatia.epod.module_data.model.AdditionalPhoto;
import com.zaltatia.epod.module_data.model.AdditionalReqPhoto;
import com.zaltatia.epod.module_data.model.InspectionPhoto;
import com.zaltatia.epod.module_data.model.RequiredPhoto;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.compose.animation.core.FloatAnimationSpec;
import kotlin.ranges.IntProgressionIterator;
import androidx.compose.animation.core.Animations;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.FloatSpringSpec;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class PhotoChecklist implements Animations {
    public final ArrayList photos;

    /**
     * Mode 1 starts with an empty template; any other value builds placeholders for ids 0, 6, 1,
     * 7, 2, 8, 3 and 9, in that order, with each id string equal to its number.
     */
    public PhotoChecklist(int i) {
        switch (i) {
            case 1:
                this.photos = new ArrayList();
                return;
            default:
                Iterable values = CollectionsKt.listOf(new Integer[]{0, 6, 1, 7, 2, 8, 3, 9});
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(values, 10));
                Iterator it = values.iterator();
                while (it.hasNext()) {
                    int intValue = ((Number) it.next()).intValue();
                    arrayList.add(new RequiredPhoto(String.valueOf(intValue), intValue));
                }
                this.photos = arrayList;
                return;
        }
    }

    /**
     * Rewrites the list in place. The photo with id "5" comes first, then one entry per template
     * slot, then every additional or additional-required photo in its original order, and finally
     * the photo with id "4". Each template slot takes the first photo with the same id, or keeps
     * its placeholder when none matches. Photos with any other id that are not additional are
     * dropped. For example, ids 4, 0, 5 plus additional photo A become 5, 0, placeholders 6, 1, 7,
     * 2, 8, 3, 9, then A, then 4.
     */
    public void sortPhotos(List list) {
        Object obj;
        Object obj2;
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (Intrinsics.areEqual(((InspectionPhoto) obj).getId(), "5")) {
                break;
            }
        }
        InspectionPhoto inspectionPhoto = (InspectionPhoto) obj;
        Iterator it2 = list.iterator();
        while (true) {
            if (!it2.hasNext()) {
                obj2 = null;
                break;
            }
            obj2 = it2.next();
            if (Intrinsics.areEqual(((InspectionPhoto) obj2).getId(), "4")) {
                break;
            }
        }
        InspectionPhoto inspectionPhoto2 = (InspectionPhoto) obj2;
        ArrayList arrayList = new ArrayList();
        for (Object obj3 : list) {
            if ((((InspectionPhoto) obj3) instanceof AdditionalPhoto) || (((InspectionPhoto) obj3) instanceof AdditionalReqPhoto)) {
                arrayList.add(obj3);
            }
        }
        // Each slot does a linear search of the list, so only the first photo with a given id is
        // used.
        ArrayList arrayList2 = this.photos;
        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
        Iterator it3 = arrayList2.iterator();
        while (it3.hasNext()) {
            RequiredPhoto requiredPhoto = (RequiredPhoto) it3.next();
            InspectionPhoto inspectionPhoto3 = requiredPhoto;
            Iterator it4 = list.iterator();
            Object obj4;
            while (true) {
                if (!it4.hasNext()) {
                    obj4 = null;
                    break;
                }
                obj4 = it4.next();
                if (Intrinsics.areEqual(((InspectionPhoto) obj4).getId(), requiredPhoto.getId())) {
                    break;
                }
            }
            InspectionPhoto inspectionPhoto4 = (InspectionPhoto) obj4;
            if (inspectionPhoto4 != null) {
                inspectionPhoto3 = inspectionPhoto4;
            }
            arrayList3.add(inspectionPhoto3);
        }
        // The list is cleared only after all lookups have finished, because the collected photos
        // are references taken from it.
        list.clear();
        if (inspectionPhoto != null) {
            list.add(inspectionPhoto);
        }
        list.addAll(arrayList3);
        list.addAll(arrayList);
        if (inspectionPhoto2 != null) {
            list.add(inspectionPhoto2);
        }
    }

    @Override
    public FloatAnimationSpec get(int i) {
        return (FloatSpringSpec) this.photos.get(i);
    }

    /**
     * Builds one spring spec per dimension of the vector, each with the same two floats and that
     * dimension's component as its third value.
     */
    public PhotoChecklist(float f, float f2, AnimationVector itemFactory) {
        IntRange range = RangesKt.until(0, itemFactory.getSize$animation_core_release());
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
        IntIterator it = range.iterator();
        while (it.hasNext()) {
            arrayList.add(new FloatSpringSpec(f, f2, itemFactory.get$animation_core_release(it.nextInt())));
        }
        this.photos = arrayList;
    }
}
