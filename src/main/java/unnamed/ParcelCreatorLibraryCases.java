// Left out of the build: cases of ParcelCreator that the shrinker merged in from library code (media compat, Lottie, RecyclerView, versionedparcelable, Play services and other libraries' parcel creators); no code creates these kinds. Lines unchanged.
// from ParcelCreator.java lines 11-11
import android.support.v4.media.MediaBrowserCompat$MediaItem;
// from ParcelCreator.java lines 14-15
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.MediaSessionCompat$Token;
// from ParcelCreator.java lines 47-49
            case 0:
                return new ParcelableEntry(parcel);
            // The constructor consumes its own fields first, so the name must be read after it.
// from ParcelCreator.java lines 50-54
            case 1: {
                ParcelableItem item = new ParcelableItem(parcel);
                item.name = parcel.readString();
                return item;
            }
// from ParcelCreator.java lines 64-65
            case 3:
                return new ParcelableRecord(parcel);
// from ParcelCreator.java lines 70-77
            case 5: {
                ParcelableFlags2 flags = new ParcelableFlags2();
                flags.anchorPosition = parcel.readInt();
                flags.anchorOffset = parcel.readInt();
                // Only an exact 1 means true here.
                flags.anchorLayoutFromEnd = parcel.readInt() == 1;
                return flags;
            }
// from ParcelCreator.java lines 85-96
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
// from ParcelCreator.java lines 111-116
            case 9: {
                ParcelableValue holder = new ParcelableValue(parcel);
                // readValue may yield null, and the cast keeps it null instead of unboxing.
                holder.value = (Integer) parcel.readValue(ParcelableValue.class.getClassLoader());
                return holder;
            }
// from ParcelCreator.java lines 117-118
            case 10:
                return new ParcelableList(parcel);
// from ParcelCreator.java lines 119-120
            case 11:
                return new MediaBrowserCompat$MediaItem(parcel);
// from ParcelCreator.java lines 121-162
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
// from ParcelCreator.java lines 163-164
            case 13:
                return new MediaMetadataCompat(parcel);
// from ParcelCreator.java lines 165-166
            case 14:
                return new MediaSessionCompat$QueueItem(parcel);
// from ParcelCreator.java lines 167-171
            case 15: {
                // Read with a null class loader, then wrapped as the token's inner object.
                Parcelable inner = parcel.readParcelable(null);
                return new MediaSessionCompat$Token(inner);
            }
// from ParcelCreator.java lines 172-185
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
// from ParcelCreator.java lines 186-187
            case 17:
                return new CommentMetadata(parcel);
// from ParcelCreator.java lines 188-189
            case 18:
                return new ParcelableConfig(parcel);
// from ParcelCreator.java lines 190-193
            case 19:
                // Java evaluates arguments left to right, so the first int read becomes the first
                // argument.
                return AnchorPoint.of(parcel.readInt(), parcel.readInt());
// from ParcelCreator.java lines 196-197
            case 21:
                return new ParcelableAction(parcel);
// from ParcelCreator.java lines 198-199
            case 22:
                return new ParcelableResult(parcel);
// from ParcelCreator.java lines 200-201
            case 23:
                return new ParcelableSearch(parcel);
// from ParcelCreator.java lines 202-207
            case 24: {
                ParcelableLink link = new ParcelableLink();
                link.id = parcel.readInt();
                link.state = (SavedStateValue) parcel.readParcelable(ParcelableLink.class.getClassLoader());
                return link;
            }
// from ParcelCreator.java lines 208-212
            case 25: {
                ParcelableGroup group = new ParcelableGroup(parcel);
                group.value = parcel.readInt();
                return group;
            }
// from ParcelCreator.java lines 213-214
            case 26:
                return new ParcelImpl(parcel);
// from ParcelCreator.java lines 215-218
            case 27: {
                float value = parcel.readFloat();
                return new FloatSizeToken(value);
            }
// from ParcelCreator.java lines 219-222
            case 28: {
                int value = parcel.readInt();
                return new IntSizeToken(value);
            }
// from ParcelCreator.java lines 236-237
            case 0:
                return new ParcelableEntry[i];
// from ParcelCreator.java lines 242-243
            case 3:
                return new ParcelableRecord[i];
// from ParcelCreator.java lines 246-247
            case 5:
                return new ParcelableFlags2[i];
// from ParcelCreator.java lines 250-251
            case 7:
                return new ParcelableStyle[i];
// from ParcelCreator.java lines 254-255
            case 9:
                return new ParcelableValue[i];
// from ParcelCreator.java lines 256-257
            case 10:
                return new ParcelableList[i];
// from ParcelCreator.java lines 258-259
            case 11:
                return new MediaBrowserCompat$MediaItem[i];
// from ParcelCreator.java lines 264-265
            case 14:
                return new MediaSessionCompat$QueueItem[i];
// from ParcelCreator.java lines 266-267
            case 15:
                return new MediaSessionCompat$Token[i];
// from ParcelCreator.java lines 268-269
            case 16:
                return new CacheRequest[i];
// from ParcelCreator.java lines 270-271
            case 17:
                return new CommentMetadata[i];
// from ParcelCreator.java lines 272-273
            case 18:
                return new ParcelableConfig[i];
// from ParcelCreator.java lines 274-275
            case 19:
                return new AnchorPoint[i];
// from ParcelCreator.java lines 278-279
            case 21:
                return new ParcelableAction[i];
// from ParcelCreator.java lines 280-281
            case 22:
                return new ParcelableResult[i];
// from ParcelCreator.java lines 282-283
            case 23:
                return new ParcelableSearch[i];
// from ParcelCreator.java lines 284-285
            case 24:
                return new ParcelableLink[i];
// from ParcelCreator.java lines 286-287
            case 25:
                return new ParcelableGroup[i];
// from ParcelCreator.java lines 290-291
            case 27:
                return new FloatSizeToken[i];
// from ParcelCreator.java lines 292-293
            case 28:
                return new IntSizeToken[i];
// from ParcelCreator.java createFromParcel default (kind 29: Compose's ParcelableSnapshotMutableLongState, left out as a Compose runtime copy)
            // Any kind outside 0 to 28 lands here and reads a single long.
            default:
                return new SnapshotMutableLongState(parcel.readLong());
// from ParcelCreator.java newArray default
            default:
                return new SnapshotMutableLongState[i];
