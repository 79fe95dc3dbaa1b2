/*
 * Restores saved state objects from a Parcel, with kind choosing the type. Both createFromParcel
 * overloads use the same kind mapping; the class-loader overload forwards its loader, and the
 * plain overload passes null. newArray uses the same mapping to size typed arrays. Kind 0 rebuilds
 * a MutableState from a value and a policy code, kind 1 accepts only an absent super state, and
 * kinds 2 to 16 each call their type's parcel constructor.
 */
package unnamed;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import androidx.compose.runtime.SnapshotStateKt;

public final class ParcelCreator2 implements Parcelable.ClassLoaderCreator {
    /**
     * Fixed per instance. Any value above 16 falls through to GenericState in createFromParcel and
     * in newArray.
     */
    public final int kind;

    public ParcelCreator2(int i) {
        this.kind = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (this.kind) {
            case 0:
                return readState(parcel, classLoader);
            case 1:
                // Only a null super state is accepted, and it yields the shared EMPTY instance.
                // Any non-null parcelable throws IllegalStateException.
                Parcelable parcelable = parcel.readParcelable(classLoader);
                if (parcelable == null) {
                    return ParcelableState.EMPTY;
                }
                throw new IllegalStateException("superState must be null");
            case 2:
                return new ScrollState(parcel, classLoader);
            case 3:
                return new SelectionState(parcel, classLoader);
            case 4:
                return new PagerState(parcel, classLoader);
            case 5:
                return new ListState(parcel, classLoader);
            case 6:
                return new StateBundle(parcel, classLoader);
            case 7:
                return new ParcelableBundle(parcel, classLoader);
            case 8:
                return new FormState(parcel, classLoader);
            case 9:
                return new BundleSavedState(parcel, classLoader);
            case 10:
                return new TabState(parcel, classLoader);
            case 11:
                return new MenuState(parcel, classLoader);
            case 12:
                return new ViewState(parcel, classLoader);
            case 13:
                return new DateState(parcel, classLoader);
            case 14:
                return new ExpandState(parcel, classLoader);
            case 15:
                return new SavedPagerState(parcel, classLoader);
            case 16:
                return new FilterState(parcel, classLoader);
            default:
                // From SDK 24, GenericState reads itself with the loader. Below that, count, flags
                // and extra are read in that order after the one-argument constructor, and extra
                // uses a null loader even when one was given. The order must match the order in
                // which the fields were written.
                if (Build.VERSION.SDK_INT >= 24) {
                    return new GenericState(parcel, classLoader);
                }
                GenericState obj2 = new GenericState(parcel);
                obj2.count = parcel.readInt();
                obj2.flags = parcel.readInt();
                obj2.extra = parcel.readParcelable(null);
                return obj2;
        }
    }

    /**
     * Reads the stored value first, falling back to this class's loader when none is given, and
     * then an int policy code; this order must match the writer's. Code 0 selects
     * neverEqualPolicy, code 1 selects POLICY_ONE and code 2 selects KIND_13. Any other code, such
     * as 3, throws IllegalStateException.
     */
    public static MutableState readState(Parcel parcel, ClassLoader classLoader) {
        Object value = parcel.readValue(classLoader == null ? ParcelCreator2.class.getClassLoader() : classLoader);
        int mode = parcel.readInt();
        MutationPolicy policy;
        if (mode == 0) {
            policy = SnapshotStateKt.neverEqualPolicy();
        } else if (mode == 1) {
            policy = SheetStateOwner.POLICY_ONE;
        } else if (mode == 2) {
            policy = OrderScreens.KIND_13;
        } else {
            throw new IllegalStateException(LogHelpers.buildMessage(mode, "Unsupported MutableState policy ", " was restored"));
        }
        return new MutableState(value, policy);
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                return readState(parcel, null);
            case 1:
                Parcelable parcelable = parcel.readParcelable(null);
                if (parcelable == null) {
                    return ParcelableState.EMPTY;
                }
                throw new IllegalStateException("superState must be null");
            case 2:
                return new ScrollState(parcel, null);
            case 3:
                return new SelectionState(parcel, null);
            case 4:
                return new PagerState(parcel, null);
            case 5:
                return new ListState(parcel, null);
            case 6:
                return new StateBundle(parcel, null);
            case 7:
                return new ParcelableBundle(parcel, null);
            case 8:
                return new FormState(parcel, null);
            case 9:
                return new BundleSavedState(parcel, null);
            case 10:
                return new TabState(parcel, null);
            case 11:
                return new MenuState(parcel, null);
            case 12:
                return new ViewState(parcel, null);
            case 13:
                return new DateState(parcel, null);
            case 14:
                return new ExpandState(parcel, null);
            case 15:
                return new SavedPagerState(parcel, null);
            case 16:
                return new FilterState(parcel, null);
            default:
                if (Build.VERSION.SDK_INT >= 24) {
                    return new GenericState(parcel, null);
                }
                GenericState obj2 = new GenericState(parcel);
                obj2.count = parcel.readInt();
                obj2.flags = parcel.readInt();
                obj2.extra = parcel.readParcelable(null);
                return obj2;
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new MutableState[i];
            case 1:
                return new ParcelableState[i];
            case 2:
                return new ScrollState[i];
            case 3:
                return new SelectionState[i];
            case 4:
                return new PagerState[i];
            case 5:
                return new ListState[i];
            case 6:
                return new StateBundle[i];
            case 7:
                return new ParcelableBundle[i];
            case 8:
                return new FormState[i];
            case 9:
                return new BundleSavedState[i];
            case 10:
                return new TabState[i];
            case 11:
                return new MenuState[i];
            case 12:
                return new ViewState[i];
            case 13:
                return new DateState[i];
            case 14:
                return new ExpandState[i];
            case 15:
                return new SavedPagerState[i];
            case 16:
                return new FilterState[i];
            default:
                return new GenericState[i];
        }
    }
}
