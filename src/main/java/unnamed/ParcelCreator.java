package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat$MediaItem;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.MediaSessionCompat$Token;

import androidx.activity.result.IntentSenderRequest;
import androidx.media3.extractor.metadata.mp4.MotionPhotoMetadata;
import androidx.versionedparcelable.ParcelImpl;

import com.auth0.android.jwt.JWT;
import com.zaltatia.epod.module_presentation.widgets.MarkerPhotoView;
import com.zaltatia.epod.module_presentation.widgets.SelectorState;

import java.util.LinkedHashMap;
import java.util.Map;

// One creator shared by many parcelable types; kind selects which one is read.
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Fixed at construction. Each value 0 to 28 maps to one type, and any other value falls to the
     * long-state default in both methods.
     */
    public final int kind;

    public ParcelCreator(int i) {
        this.kind = i;
    }

    /**
     * Each branch reads fields in exactly the order the matching type wrote them, so reordering
     * one read shifts every later value.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                return new ParcelableEntry(parcel);
            // The constructor consumes its own fields first, so the name must be read after it.
            case 1: {
                ParcelableItem item = new ParcelableItem(parcel);
                item.name = parcel.readString();
                return item;
            }
            case 2: {
                // Each parcelable is read with its own class's loader, and the two ints follow in
                // mask-then-values order.
                IntentSender sender = (IntentSender) parcel.readParcelable(IntentSender.class.getClassLoader());
                Intent intent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
                int flagsMask = parcel.readInt();
                int flagsValues = parcel.readInt();
                return new IntentSenderRequest(sender, intent, flagsMask, flagsValues);
            }
            case 3:
                return new ParcelableRecord(parcel);
            case 4: {
                String token = parcel.readString();
                return new JWT(token);
            }
            case 5: {
                ParcelableFlags2 flags = new ParcelableFlags2();
                flags.anchorPosition = parcel.readInt();
                flags.anchorOffset = parcel.readInt();
                // Only an exact 1 means true here.
                flags.anchorLayoutFromEnd = parcel.readInt() == 1;
                return flags;
            }
            case 6: {
                String first = parcel.readString();
                // Any nonzero int reads as true, unlike the == 1 checks elsewhere.
                boolean enabled = parcel.readInt() != 0;
                String second = parcel.readString();
                return new LocationRequest2(first, enabled, second);
            }
            case 7: {
                // After the constructor's reads, the order is name, progress, playing flag, assets
                // folder, repeat mode, repeat count.
                ParcelableStyle style = new ParcelableStyle(parcel);
                style.name = parcel.readString();
                style.progress = parcel.readFloat();
                style.playing = parcel.readInt() == 1;
                style.assetsFolder = parcel.readString();
                style.repeatMode = parcel.readInt();
                style.repeatCount = parcel.readInt();
                return style;
            }
            case 8: {
                SelectorState state = new SelectorState(parcel);
                state.expanded = true;
                state.singleSelect = true;
                state.columns = 99;
                // Booleans are true only for an exact 1, and the marker list is read last with the
                // Marker creator.
                state.expanded = parcel.readInt() == 1;
                state.singleSelect = parcel.readInt() == 1;
                state.columns = parcel.readInt();
                state.selectedCode = parcel.readString();
                state.items = parcel.createTypedArrayList(MarkerPhotoView.Marker.CREATOR);
                return state;
            }
            case 9: {
                ParcelableValue holder = new ParcelableValue(parcel);
                // readValue may yield null, and the cast keeps it null instead of unboxing.
                holder.value = (Integer) parcel.readValue(ParcelableValue.class.getClassLoader());
                return holder;
            }
            case 10:
                return new ParcelableList(parcel);
            case 11:
                return new MediaBrowserCompat$MediaItem(parcel);
            case 12: {
                // A null description gives a null compat object instead of an exception.
                Object created = MediaDescription.CREATOR.createFromParcel(parcel);
                MediaDescriptionCompat compat = null;
                if (created != null) {
                    MediaDescription description = (MediaDescription) created;
                    String mediaId = MediaDescriptionApi21.getMediaId(description);
                    CharSequence title = MediaDescriptionApi21.getTitle(description);
                    CharSequence subtitle = MediaDescriptionApi21.getSubtitle(description);
                    CharSequence descriptionText = MediaDescriptionApi21.getDescription(description);
                    Bitmap iconBitmap = MediaDescriptionApi21.getIconBitmap(description);
                    Uri iconUri = MediaDescriptionApi21.getIconUri(description);
                    Bundle extras = MediaDescriptionApi21.getExtras(description);
                    if (extras != null) {
                        extras = BundleUtils.unparcelWithClassLoader(extras);
                    }
                    Uri mediaUri;
                    if (extras != null) {
                        mediaUri = (Uri) extras.getParcelable("android.support.v4.media.description.MEDIA_URI");
                    } else {
                        mediaUri = null;
                    }
                    // The media URI travels inside extras. If extras hold only it and the
                    // null-bundle flag (size 2), the sender had no extras, so none are kept.
                    // Otherwise both helper keys are stripped.
                    if (mediaUri != null) {
                        if (extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG")
                                && extras.size() == 2) {
                            extras = null;
                        } else {
                            extras.remove("android.support.v4.media.description.MEDIA_URI");
                            extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                        }
                    }
                    // Without a URI in extras, the framework description's own media URI is used.
                    Uri resolvedMediaUri = mediaUri == null ? MediaDescriptionApi23.getMediaUri(description) : mediaUri;
                    compat = new MediaDescriptionCompat(mediaId, title, subtitle, descriptionText, iconBitmap, iconUri,
                            extras, resolvedMediaUri);
                    compat.Z = description;
                }
                return compat;
            }
            case 13:
                return new MediaMetadataCompat(parcel);
            case 14:
                return new MediaSessionCompat$QueueItem(parcel);
            case 15: {
                // Read with a null class loader, then wrapped as the token's inner object.
                Parcelable inner = parcel.readParcelable(null);
                return new MediaSessionCompat$Token(inner);
            }
            case 16: {
                String key = parcel.readString();
                // Layout is key, a count, then count name/value string pairs. A negative count
                // makes the LinkedHashMap constructor throw. The map keeps write order, and a
                // repeated name keeps its last value.
                int size = parcel.readInt();
                Map map = new LinkedHashMap<>(size);
                for (int i = 0; i < size; i++) {
                    String name = parcel.readString();
                    String value = parcel.readString();
                    map.put(name, value);
                }
                return new CacheRequest(key, map);
            }
            case 17:
                return new CommentMetadata(parcel);
            case 18:
                return new ParcelableConfig(parcel);
            case 19:
                // Java evaluates arguments left to right, so the first int read becomes the first
                // argument.
                return AnchorPoint.of(parcel.readInt(), parcel.readInt());
            case 20:
                return MotionPhotoMetadata.CREATOR.createFromParcel(parcel);
            case 21:
                return new ParcelableAction(parcel);
            case 22:
                return new ParcelableResult(parcel);
            case 23:
                return new ParcelableSearch(parcel);
            case 24: {
                ParcelableLink link = new ParcelableLink();
                link.id = parcel.readInt();
                link.state = (SavedStateValue) parcel.readParcelable(ParcelableLink.class.getClassLoader());
                return link;
            }
            case 25: {
                ParcelableGroup group = new ParcelableGroup(parcel);
                group.value = parcel.readInt();
                return group;
            }
            case 26:
                return new ParcelImpl(parcel);
            case 27: {
                float value = parcel.readFloat();
                return new FloatSizeToken(value);
            }
            case 28: {
                int value = parcel.readInt();
                return new IntSizeToken(value);
            }
            // Any kind outside 0 to 28 lands here and reads a single long.
            default:
                return new SnapshotMutableLongState(parcel.readLong());
        }
    }

    /**
     * Must cover the same kinds as createFromParcel, so arrays match the created type. i is the
     * array length.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new ParcelableEntry[i];
            case 1:
                return new ParcelableItem[i];
            case 2:
                return new IntentSenderRequest[i];
            case 3:
                return new ParcelableRecord[i];
            case 4:
                return new JWT[i];
            case 5:
                return new ParcelableFlags2[i];
            case 6:
                return new LocationRequest2[i];
            case 7:
                return new ParcelableStyle[i];
            case 8:
                return new SelectorState[i];
            case 9:
                return new ParcelableValue[i];
            case 10:
                return new ParcelableList[i];
            case 11:
                return new MediaBrowserCompat$MediaItem[i];
            case 12:
                return new MediaDescriptionCompat[i];
            case 13:
                return new MediaMetadataCompat[i];
            case 14:
                return new MediaSessionCompat$QueueItem[i];
            case 15:
                return new MediaSessionCompat$Token[i];
            case 16:
                return new CacheRequest[i];
            case 17:
                return new CommentMetadata[i];
            case 18:
                return new ParcelableConfig[i];
            case 19:
                return new AnchorPoint[i];
            case 20:
                return new MotionPhotoMetadata[i];
            case 21:
                return new ParcelableAction[i];
            case 22:
                return new ParcelableResult[i];
            case 23:
                return new ParcelableSearch[i];
            case 24:
                return new ParcelableLink[i];
            case 25:
                return new ParcelableGroup[i];
            case 26:
                return new ParcelImpl[i];
            case 27:
                return new FloatSizeToken[i];
            case 28:
                return new IntSizeToken[i];
            default:
                return new SnapshotMutableLongState[i];
        }
    }
}
