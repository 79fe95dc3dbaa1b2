/*
 * Rebuilds many unrelated classes from an Android Parcel through one Parcelable.Creator, and the
 * type field set at construction chooses the class. createFromParcel and newArray switch on the
 * same type value. Each of 0 through 28 maps to the same class in both methods, and any other
 * value maps to ParcelRecord, so one creator builds objects and arrays of a single class. Many
 * cases read plain fields one after another, so each read must stay in the order the fields were
 * written. Case 0 instead walks id-tagged fields and skips ids it does not know.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.barhopper.Barcode;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

public final class ParcelCreatorSwitch implements Parcelable.Creator {
/**
 * Never changes after construction, so a given instance always creates the same class and an
 * instance is needed per class.
 */
public final int type;
public ParcelCreatorSwitch(int type) {
		this.type = type;
	}


    /**
     * Reads one object starting at the parcel's current position. The position advances by exactly
     * what the chosen branch reads, so a branch that reads too little or too much shifts every
     * later read from the same parcel.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
    switch (type) {
			case 8: {
				BadgeParams badgeParams = new BadgeParams(0);

				// These start values do not survive: alpha, number, both max fields and visible
				// are all read again from the parcel further down.
				badgeParams.alpha = 255;
				badgeParams.number = -2;
				badgeParams.maxCharacterCount = -2;
				badgeParams.maxNumber = -2;

				badgeParams.visible = Boolean.TRUE;
				// From here the read order is fixed: the resource id comes first, then seven boxed
				// Integers via readSerializable. That call gives null where a null was written, so
				// these boxed fields may be null.
				badgeParams.badgeResId = parcel.readInt();
				badgeParams.backgroundColor = (Integer) parcel.readSerializable();
				badgeParams.textColor = (Integer) parcel.readSerializable();
				badgeParams.textAppearanceResId = (Integer) parcel.readSerializable();
				badgeParams.textAppearanceWithTextResId = (Integer) parcel.readSerializable();
				badgeParams.shapeAppearanceResId = (Integer) parcel.readSerializable();
				badgeParams.shapeAppearanceOverlayResId = (Integer) parcel.readSerializable();
				badgeParams.shapeAppearanceWithTextResId = (Integer) parcel.readSerializable();
				// alpha is a plain int read, so unlike the boxed fields above it can never come
				// back null.
				badgeParams.alpha = parcel.readInt();
				badgeParams.text = parcel.readString();
				badgeParams.number = parcel.readInt();
				badgeParams.maxCharacterCount = parcel.readInt();
				badgeParams.maxNumber = parcel.readInt();
				badgeParams.contentDescriptionForText = parcel.readString();
				badgeParams.contentDescriptionNumberless = parcel.readString();
				badgeParams.contentDescriptionQuantityStrings = parcel.readInt();
				badgeParams.gravity = (Integer) parcel.readSerializable();
				badgeParams.horizontalPadding = (Integer) parcel.readSerializable();
				badgeParams.verticalPadding = (Integer) parcel.readSerializable();
				badgeParams.horizontalOffsetWithoutText = (Integer) parcel.readSerializable();
				badgeParams.verticalOffsetWithoutText = (Integer) parcel.readSerializable();
				badgeParams.horizontalOffsetWithText = (Integer) parcel.readSerializable();
				badgeParams.verticalOffsetWithText = (Integer) parcel.readSerializable();
				badgeParams.largeFontVerticalOffsetAdjustment = (Integer) parcel.readSerializable();
				badgeParams.additionalHorizontalOffset = (Integer) parcel.readSerializable();
				badgeParams.additionalVerticalOffset = (Integer) parcel.readSerializable();
				// visible can become null here even though it started as Boolean.TRUE, because
				// readSerializable returns null for a written null.
				badgeParams.visible = (Boolean) parcel.readSerializable();
				badgeParams.numberLocale = (Locale) parcel.readSerializable();
				badgeParams.autoAdjustToParentBounds = (Boolean) parcel.readSerializable();
				return badgeParams;
			}
			case 12: {
				return new HistoryEntry(parcel);
			}
			case 23: {
				// Both width and height start at -2, but the last two reads of this case replace
				// them.
				FlexLayoutParams flexLayoutParams = new FlexLayoutParams(-2, -2);
				flexLayoutParams.flexGrow = 0.0f;
				flexLayoutParams.flexShrink = 1.0f;
				flexLayoutParams.alignSelf = -1;
				flexLayoutParams.flexBasisPercent = -1.0f;
				// 16777215 is 0xFFFFFF, the same start limit case 22 uses; a later read replaces
				// it along with the other start values.
				flexLayoutParams.maxWidth = 16777215;
				flexLayoutParams.maxHeight = 16777215;
				flexLayoutParams.flexGrow = parcel.readFloat();
				flexLayoutParams.flexShrink = parcel.readFloat();
				flexLayoutParams.alignSelf = parcel.readInt();
				flexLayoutParams.flexBasisPercent = parcel.readFloat();
				flexLayoutParams.minWidth = parcel.readInt();
				flexLayoutParams.minHeight = parcel.readInt();
				flexLayoutParams.maxWidth = parcel.readInt();
				flexLayoutParams.maxHeight = parcel.readInt();
				// The boolean travels as one byte, and any nonzero byte means true.
				flexLayoutParams.wrapBefore = parcel.readByte() != 0;
				// Margins come bottom, left, right, top, then height before width; this order must
				// match the write order exactly, or the values land in the wrong fields.
				flexLayoutParams.bottomMargin = parcel.readInt();
				flexLayoutParams.leftMargin = parcel.readInt();
				flexLayoutParams.rightMargin = parcel.readInt();
				flexLayoutParams.topMargin = parcel.readInt();
				flexLayoutParams.height = parcel.readInt();
				flexLayoutParams.width = parcel.readInt();
				return flexLayoutParams;
			}
			case 0: {
				// Gives the position where this object's bytes end, and the loop below reads
				// tagged fields until it reaches that position.
				int end = ParcelFieldReader.readObjectEnd(parcel);

				// holes starts as an empty list and is filled in place, so it is never null, while
				// points and pattern stay null when their fields are absent.
				ArrayList holes = new ArrayList();

				ArrayList points = null;
				ArrayList pattern = null;
				// Fields absent from the parcel keep these zero and false values.
				float strokeWidth = 0.0f;
				int strokeColor = 0;
				int fillColor = 0;
				float zIndex = 0.0f;
				boolean visible = false;
				boolean geodesic = false;
				boolean clickable = false;
				int jointType = 0;
				// Each pass reads one header and then handles exactly one field, by its id or by
				// skipping it, so the position keeps moving toward end.
				while (parcel.dataPosition() < end) {
					int header = parcel.readInt();
					// The low 16 bits of the header hold the field id.
					switch ((char) header) {
						case 2: {
							points = ParcelFieldReader.createTypedList(parcel, header, LatLng.CREATOR);
							break;
						}
						case 3: {
							// readList consumes its own encoding, so afterwards the position is
							// set from the declared size. With dataPosition 200 and size 40,
							// reading resumes at 240 whatever readList consumed.
							int size = ParcelFieldReader.readSize(parcel, header);
							int dataPosition = parcel.dataPosition();
							// A zero size reads nothing and leaves holes empty.
							if (size != 0) {
								parcel.readList(holes, ParcelCreatorSwitch.class.getClassLoader());
								parcel.setDataPosition(size + dataPosition);
							}
							break;
						}
						case 4: {
							strokeWidth = ParcelFieldReader.readFloat(parcel, header);
							break;
						}
						case 5: {
							strokeColor = ParcelFieldReader.readInt(parcel, header);
							break;
						}
						case 6: {
							fillColor = ParcelFieldReader.readInt(parcel, header);
							break;
						}
						case 7: {
							zIndex = ParcelFieldReader.readFloat(parcel, header);
							break;
						}
						case 8: {
							visible = ParcelFieldReader.readBoolean(parcel, header);
							break;
						}
						case 9: {
							geodesic = ParcelFieldReader.readBoolean(parcel, header);
							break;
						}
						case 10: {
							clickable = ParcelFieldReader.readBoolean(parcel, header);
							break;
						}
						case 11: {
							jointType = ParcelFieldReader.readInt(parcel, header);
							break;
						}
						case 12: {
							pattern = ParcelFieldReader.createTypedList(parcel, header, PatternItem.CREATOR);
							break;
						}
						// Unknown ids are passed over using their header, so extra fields in the
						// parcel do not break the read.
						default:
							ParcelFieldReader.skipField(parcel, header);
					}
				}
				// Compares the final position against end once the loop stops.
				ParcelFieldReader.ensureAtEnd(parcel, end);
				// Values go to the constructor in its own parameter order, however the fields were
				// ordered in the parcel.
				return new RouteOptions(points, holes, strokeWidth, strokeColor, fillColor, zIndex, visible, geodesic, clickable, jointType, pattern);
			}
			case 27: {
				return new androidx.fragment.app.C(parcel);
			}
			case 18: {
				return new IdHolder(parcel.readInt());
			}
			case 17: {
				return new TimestampValue(parcel.readLong());
			}
			case 10: {
				return new ParcelableListItem(parcel);
			}
			case 26: {
				ResultGroup resultGroup = new ResultGroup();
				// These start values are replaced below. createStringArrayList and
				// createTypedArrayList return null when a null list was written, so stateKeys and
				// stateLists can still end up null.
				resultGroup.primaryId = null ;
				resultGroup.stateKeys = new ArrayList<>();
				resultGroup.stateLists = new ArrayList<>();
				resultGroup.activeIds = parcel.createStringArrayList();
				resultGroup.addedIds = parcel.createStringArrayList();
				resultGroup.entries = parcel.createTypedArray(androidx.fragment.app.b.CREATOR);
				resultGroup.index = parcel.readInt();
				resultGroup.primaryId = parcel.readString();
				resultGroup.stateKeys = parcel.createStringArrayList();
				resultGroup.stateLists = parcel.createTypedArrayList(ParcelableStringList.CREATOR);
				resultGroup.namedStrings = parcel.createTypedArrayList(NamedString.CREATOR);
				return resultGroup;
			}
			case 7: {
				return new ParcelableStringList(parcel);
			}
			case 21: {
				return new SettingsData(parcel);
			}
			case 15: {
				x70.l(parcel, "in");
				// Both Uris are nullable parcelables read with the Uri class loader. error is null
				// when a null was written.
				Uri sourceUri = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
				Uri resultUri = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
				Exception error = (Exception) parcel.readSerializable();
				float[] points = parcel.createFloatArray();
				x70.i(points);
				// Java evaluates arguments left to right, so the two Rects and then the two ints
				// are read in constructor parameter order. Reordering those parameters changes
				// which parcel value lands where.
				return new CropImageResult(sourceUri, resultUri, error, points, (Rect) parcel.readParcelable(Rect.class.getClassLoader()), (Rect) parcel.readParcelable(Rect.class.getClassLoader()), parcel.readInt(), parcel.readInt());
			}
			case 4: {
				// The constructor reads its own part of the parcel first, so the flag byte has to
				// be read after it and not before.
				FlagState flagState = new FlagState(parcel);
				flagState.flag = parcel.readByte() != 0;
				return flagState;
			}
			case 22: {
				// Starts from size 0 by 0 and then sets start values that the reads below replace
				// one by one. Unlike case 23, order is the first value in the parcel.
				WeightedLayoutParams weightedLayoutParams = new WeightedLayoutParams(0, 0);
                    weightedLayoutParams.order = 1;
                    weightedLayoutParams.flexGrow = (float) 0.0;
                    weightedLayoutParams.flexShrink = (float) 1.0;
                    weightedLayoutParams.alignSelf = -1;
                    weightedLayoutParams.flexBasisPercent = -1.0f;
                    weightedLayoutParams.minWidth = -1;
                    weightedLayoutParams.minHeight = -1;
                    weightedLayoutParams.maxWidth = 0xFFFFFF;
                    weightedLayoutParams.maxHeight = 0xFFFFFF;
				weightedLayoutParams.order = parcel.readInt();
				weightedLayoutParams.flexGrow = parcel.readFloat();
				weightedLayoutParams.flexShrink = parcel.readFloat();
				weightedLayoutParams.alignSelf = parcel.readInt();
				weightedLayoutParams.flexBasisPercent = parcel.readFloat();
				weightedLayoutParams.minWidth = parcel.readInt();
				weightedLayoutParams.minHeight = parcel.readInt();
				weightedLayoutParams.maxWidth = parcel.readInt();
				weightedLayoutParams.maxHeight = parcel.readInt();
				// One byte again; any nonzero value means true.
				weightedLayoutParams.wrapBefore = parcel.readByte() != 0;
				weightedLayoutParams.bottomMargin = parcel.readInt();
				weightedLayoutParams.leftMargin = parcel.readInt();
				weightedLayoutParams.rightMargin = parcel.readInt();
				weightedLayoutParams.topMargin = parcel.readInt();
				weightedLayoutParams.height = parcel.readInt();
				weightedLayoutParams.width = parcel.readInt();
				return weightedLayoutParams;
			}
			case 2: {
				x70.l(parcel, "parcel");
				// Left-to-right argument evaluation reads the int code first, then an int marker.
				// A marker of 0 gives a null Intent, and any other value means an Intent is read
				// next.
				return new CodeIntentPair(parcel.readInt(), parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel));
			}
			case 3: {
				return new ParcelConstructedItem(parcel);
			}
			case 25: {
				NamedString namedString = new NamedString();
				// name is read before code, and the two reads must stay in this order.
				namedString.name = parcel.readString();
				namedString.code = parcel.readInt();
				return namedString;
			}
			case 1: {
				SelectionState selectionState = new SelectionState();
				selectionState.selection = parcel.readInt();
				return selectionState;
			}
			case 16: {
				x70.l(parcel, "parcel");
				CropOptions cropOptions = new CropOptions(0);
				// Starts as an empty string and is overwritten by labelText further down.
				cropOptions.cropperLabelText = "";
				cropOptions.includeCamera = parcel.readByte() != 0;
				cropOptions.includeGallery = parcel.readByte() != 0;
				// Enums travel as ordinals, so the int indexes values(). An index outside the
				// enum's range throws ArrayIndexOutOfBoundsException, and reordering enum
				// constants changes what a stored number means; the same holds for the other
				// values()[...] reads.
				cropOptions.cropShape = com.canhub.cropper.CropImageView.CropShape.values()[parcel.readInt()];
				cropOptions.cornerShape = com.canhub.cropper.CropImageView.CropCornerShape.values()[parcel.readInt()];
				cropOptions.cornerRadius = parcel.readFloat();
				cropOptions.snapRadius = parcel.readFloat();
				cropOptions.touchRadius = parcel.readFloat();
				cropOptions.guidelines = com.canhub.cropper.CropImageView.Guidelines.values()[parcel.readInt()];
				cropOptions.scaleType = com.canhub.cropper.CropImageView.ScaleType.values()[parcel.readInt()];
				cropOptions.showCropOverlay = parcel.readByte() != 0;
				cropOptions.showProgressBar = parcel.readByte() != 0;
				cropOptions.progressBarColor = parcel.readInt();
				cropOptions.autoZoomEnabled = parcel.readByte() != 0;
				cropOptions.multiTouchEnabled = parcel.readByte() != 0;
				cropOptions.centerMoveEnabled = parcel.readByte() != 0;
				cropOptions.maxZoom = parcel.readInt();
				cropOptions.initialCropWindowPaddingRatio = parcel.readFloat();
				cropOptions.fixAspectRatio = parcel.readByte() != 0;
				cropOptions.aspectRatioX = parcel.readInt();
				cropOptions.aspectRatioY = parcel.readInt();
				cropOptions.borderLineThickness = parcel.readFloat();
				cropOptions.borderLineColor = parcel.readInt();
				cropOptions.borderCornerThickness = parcel.readFloat();
				cropOptions.borderCornerOffset = parcel.readFloat();
				cropOptions.borderCornerLength = parcel.readFloat();
				cropOptions.borderCornerColor = parcel.readInt();
				cropOptions.circleCornerFillColor = parcel.readInt();
				cropOptions.guidelinesThickness = parcel.readFloat();
				cropOptions.guidelinesColor = parcel.readInt();
				cropOptions.backgroundColor = parcel.readInt();
				cropOptions.minCropWindowWidth = parcel.readInt();
				cropOptions.minCropWindowHeight = parcel.readInt();
				cropOptions.minCropResultWidth = parcel.readInt();
				cropOptions.minCropResultHeight = parcel.readInt();
				cropOptions.maxCropResultWidth = parcel.readInt();
				cropOptions.maxCropResultHeight = parcel.readInt();
				// The title is read with the platform CharSequence creator, which restores styled
				// text as well as plain characters.
				Object title = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
				x70.k(title, "CHAR_SEQUENCE_CREATOR.createFromParcel(parcel)");
				cropOptions.activityTitle = (CharSequence) title;
				cropOptions.activityMenuIconColor = parcel.readInt();
				// readValue can return null, so activityMenuTextColor and the four toolbar colours
				// at the end are nullable Integers.
				cropOptions.activityMenuTextColor = (Integer) parcel.readValue(Integer.TYPE.getClassLoader());
				cropOptions.customOutputUri = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
				String formatName = parcel.readString();
				x70.i(formatName);
				// The compress format travels as its constant name. valueOf throws
				// IllegalArgumentException when the name matches no constant.
				cropOptions.outputCompressFormat = Bitmap.CompressFormat.valueOf(formatName);
				cropOptions.outputCompressQuality = parcel.readInt();
				cropOptions.outputRequestWidth = parcel.readInt();
				cropOptions.outputRequestHeight = parcel.readInt();
				cropOptions.outputRequestSizeOptions = com.canhub.cropper.CropImageView.RequestSizeOptions.values()[parcel.readInt()];
				cropOptions.noOutputImage = parcel.readByte() != 0;
				// Null when a null rectangle was written.
				cropOptions.initialCropWindowRectangle = (Rect) parcel.readParcelable(Rect.class.getClassLoader());
				cropOptions.initialRotation = parcel.readInt();
				cropOptions.allowRotation = parcel.readByte() != 0;
				cropOptions.allowFlipping = parcel.readByte() != 0;
				cropOptions.allowCounterRotation = parcel.readByte() != 0;
				cropOptions.rotationDegrees = parcel.readInt();
				cropOptions.flipHorizontally = parcel.readByte() != 0;
				cropOptions.flipVertically = parcel.readByte() != 0;
				// Read with the same CharSequence creator as the title, so styling on the button
				// title is restored too.
				cropOptions.cropMenuCropButtonTitle = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
				cropOptions.cropMenuCropButtonIcon = parcel.readInt();
				cropOptions.skipEditing = parcel.readByte() != 0;
				cropOptions.showIntentChooser = parcel.readByte() != 0;
				cropOptions.intentChooserTitle = parcel.readString();
				// createStringArrayList returns null for a written null list, so this list may be
				// null.
				cropOptions.intentChooserPriorityList = parcel.createStringArrayList();
				cropOptions.cropperLabelTextSize = parcel.readFloat();
				cropOptions.cropperLabelTextColor = parcel.readInt();
				String labelText = parcel.readString();
				x70.i(labelText);
				cropOptions.cropperLabelText = labelText;
				cropOptions.showCropLabel = parcel.readByte() != 0;
				cropOptions.activityBackgroundColor = parcel.readInt();
				cropOptions.toolbarColor = (Integer) parcel.readValue(Integer.TYPE.getClassLoader());
				cropOptions.toolbarTitleColor = (Integer) parcel.readValue(Integer.TYPE.getClassLoader());
				cropOptions.toolbarBackButtonColor = (Integer) parcel.readValue(Integer.TYPE.getClassLoader());
				cropOptions.toolbarTintColor = (Integer) parcel.readValue(Integer.TYPE.getClassLoader());
				return cropOptions;
			}
			case 9: {
				// Each nested value below is a nullable parcelable read with its own class's
				// loader, so any of them may be null.
				Barcode barcode = new Barcode(0);
				barcode.format = parcel.readInt();
				barcode.rawValue = parcel.readString();
				barcode.displayValue = parcel.readString();
				barcode.valueFormat = parcel.readInt();
				// createTypedArray returns null when a null array was written, so cornerPoints may
				// be null.
				barcode.cornerPoints = (Point[]) parcel.createTypedArray(Point.CREATOR);
				barcode.email = (Barcode.Email) parcel.readParcelable(Barcode.Email.class.getClassLoader());
				barcode.phone = (Barcode.Phone) parcel.readParcelable(Barcode.Phone.class.getClassLoader());
				barcode.sms = (Barcode.Sms) parcel.readParcelable(Barcode.Sms.class.getClassLoader());
				barcode.wifi = (Barcode.WiFi) parcel.readParcelable(Barcode.WiFi.class.getClassLoader());
				barcode.url = (Barcode.UrlBookmark) parcel.readParcelable(Barcode.UrlBookmark.class.getClassLoader());
				barcode.geoPoint = (Barcode.GeoPoint) parcel.readParcelable(Barcode.GeoPoint.class.getClassLoader());
				barcode.calendarEvent = (Barcode.CalendarEvent) parcel.readParcelable(Barcode.CalendarEvent.class.getClassLoader());
				barcode.contactInfo = (Barcode.ContactInfo) parcel.readParcelable(Barcode.ContactInfo.class.getClassLoader());
				barcode.driverLicense = (Barcode.DriverLicense) parcel.readParcelable(Barcode.DriverLicense.class.getClassLoader());
				barcode.boardingPass = (Barcode.BoardingPass) parcel.readParcelable(Barcode.BoardingPass.class.getClassLoader());
				return barcode;
			}
			case 24: {
				SavedState savedState = new SavedState();
				// position is read before offset, matching the write order.
				savedState.position = parcel.readInt();
				savedState.offset = parcel.readInt();
				return savedState;
			}
			case 14: {
				return new ChannelConfig(parcel);
			}
			case 20: {
				return new LoginState(parcel);
			}
			case 13: {
				return new ReportEntry(parcel);
			}
			case 5: {
				// The string is read before the int while the constructor takes the number first,
				// so the locals keep the parcel order. requireNonNull throws NullPointerException
				// if a null string was written.
				String text = parcel.readString();
				Objects.requireNonNull(text);
				int number = parcel.readInt();
				return new StringIntPair(number, text);
			}
			case 19: {
				return new SessionInfo(parcel);
			}
			case 28: {
				return new SavedStateData(parcel);
			}
			case 6: {
				return new androidx.fragment.app.b(parcel);
			}
			case 11: {
				// The read order is start, end, current, timestamp, value, while the constructor
				// takes timestamp before current. The locals keep the two orders apart.
				ParcelableBuilder start = (ParcelableBuilder) parcel.readParcelable(ParcelableBuilder.class.getClassLoader());
				ParcelableBuilder end = (ParcelableBuilder) parcel.readParcelable(ParcelableBuilder.class.getClassLoader());
				ParcelableBuilder current = (ParcelableBuilder) parcel.readParcelable(ParcelableBuilder.class.getClassLoader());
				TimestampValue timestamp = (TimestampValue) parcel.readParcelable(TimestampValue.class.getClassLoader());
				int value = parcel.readInt();
				return new RouteSegment(start, end, timestamp, current, value);
			}
			default: {
				// Every type outside 0 through 28 ends here and builds a ParcelRecord from the
				// parcel.
				return new ParcelRecord(parcel);
			}
		}
    }
    /**
     * Allocates an array of the same class that createFromParcel builds for this type. Each slot
     * starts null, and size is taken as given.
     */
    @Override
    public final Object[] newArray(int size) {
    switch (type) {
			case 8: {
				return new BadgeParams[size];
			}
			case 12: {
				return new HistoryEntry[size];
			}
			case 23: {
				return new FlexLayoutParams[size];
			}
			case 0: {
				return new RouteOptions[size];
			}
			case 27: {
				return new androidx.fragment.app.C[size];
			}
			case 18: {
				return new IdHolder[size];
			}
			case 17: {
				return new TimestampValue[size];
			}
			case 10: {
				return new ParcelableListItem[size];
			}
			case 26: {
				return new ResultGroup[size];
			}
			case 7: {
				return new ParcelableStringList[size];
			}
			case 21: {
				return new SettingsData[size];
			}
			case 15: {
				return new CropImageResult[size];
			}
			case 4: {
				return new FlagState[size];
			}
			case 22: {
				return new WeightedLayoutParams[size];
			}
			case 2: {
				return new CodeIntentPair[size];
			}
			case 3: {
				return new ParcelConstructedItem[size];
			}
			case 25: {
				return new NamedString[size];
			}
			case 11: {
				return new RouteSegment[size];
			}
			case 1: {
				return new SelectionState[size];
			}
			case 16: {
				return new CropOptions[size];
			}
			case 9: {
				return new Barcode[size];
			}
			case 24: {
				return new SavedState[size];
			}
			case 14: {
				return new ChannelConfig[size];
			}
			case 20: {
				return new LoginState[size];
			}
			case 13: {
				return new ReportEntry[size];
			}
			case 5: {
				return new StringIntPair[size];
			}
			case 19: {
				return new SessionInfo[size];
			}
			case 28: {
				return new SavedStateData[size];
			}
			case 6: {
				return new androidx.fragment.app.b[size];
			}
			// Matches the default of createFromParcel, so both methods agree for unlisted type
			// values.
			default: {
				return new ParcelRecord[size];
			}
		}
    }
}
