/*
 * Reads a Lottie transform from JsonReader into an AnimatableTransform, then drops components
 * holding identity values. Names are matched against PROPERTY_NAMES, whose index picks the switch
 * case; unknown names are skipped. Afterwards a static (0, 0) anchor, a static (0, 0) position
 * that is not SplitPositionData, a static 1, 1 scale and a static zero rotation, skew or skew
 * angle become null. Opacity and the start and end opacities pass through as read, and warnings go
 * to the composition.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.util.List;

public abstract class TransformParser {

    /**
     * Index order is the case order below: a anchor, p position, s scale, rz and r rotation, o
     * opacity, so and eo start and end opacity, sk skew, sa skew angle.
     */
    public static final FormatHolder PROPERTY_NAMES = FormatHolder.of("a", "p", "s", "rz", "r", "o", "so", "eo", "sk", "sa");
    public static final FormatHolder KEYFRAME_KEY = FormatHolder.of("k");

    public static AnimatableTransform parseTransform(JsonReader reader, AnimationContext composition) {
        boolean hasAnchorPoint = false;

        AnimatableFloat rotationValue = null;

        AnimatablePath anchorPoint = null;
        AnimatablePoint positionValue = null;
        AnimatableTypedValue scale = null;
        AnimatableFloat skewValue = null;
        AnimatableFloat skewAngleValue = null;
        AnimatableTypedValue opacity = null;
        AnimatableFloat startOpacity = null;
        AnimatableFloat endOpacity = null;

        // The transform may arrive as its own object, whose braces are consumed here, or, when the
        // reader is not at BEGIN_OBJECT, as names read from the object the reader is already
        // inside, with no endObject afterwards.
        if(reader.peek() == JsonReader.Token.BEGIN_OBJECT) {
            hasAnchorPoint = true;
        } else {
            hasAnchorPoint = false;
        }

        if(hasAnchorPoint) {
            reader.beginObject();
        }

        while(reader.hasNext()) {
            switch(reader.selectName(PROPERTY_NAMES)) {
                case 0: {
                    // The anchor is an object whose "k" entry holds the keyframes; every other key
                    // in it is skipped, and a repeated "k" overwrites the earlier result.
                    reader.beginObject();
                    while(reader.hasNext()) {
                        if(reader.selectName(KEYFRAME_KEY) != 0) {
                            reader.skipName();
                            reader.skipValue();
                        } else {
                            anchorPoint = KeyframeParser.parsePath(reader, composition);
                        }
                    }

                    reader.endObject();
                    break;
                }
                case 1: {
                    positionValue = KeyframeParser.parsePosition(reader, composition);
                    break;
                }
                case 2: {
                    // Scale keyframes are parsed with SCALE and a 1.0 argument to
                    // KeyframeListParser.
                    scale = new AnimatableTypedValue(KeyframeListParser.parse(reader, composition, 1.0F, ValueParsers.SCALE, false), 4);
                    break;
                }
                case 3: {
                    composition.addWarning("Lottie doesn\'t support 3D layers.");
                }
                // "rz" falls through and is read as the rotation too
                case 4: {
                    // Both rz and r land here, so whichever appears last in the JSON sets the
                    // rotation.
                    rotationValue = AppUtils.parseFloat(reader, composition, false);
                    List rotationKeyframes = (List) rotationValue.keyframes;
                    // An empty keyframe list, or a first keyframe with a null start, gets a
                    // keyframe with start and end 0 reaching composition.endFrame, so the zero
                    // test below always has a first keyframe to read.
                    if(rotationKeyframes.isEmpty()) {
                        rotationKeyframes.add(new Keyframe(composition, Float.valueOf(0f), Float.valueOf(0f), null, 0f, Float.valueOf(composition.endFrame)));
                    } else if((((Keyframe)rotationKeyframes.get(0)).startValue == null)) {
                        rotationKeyframes.set(0, new Keyframe(composition, Float.valueOf(0f), Float.valueOf(0f), null, 0f, Float.valueOf(composition.endFrame)));
                    }

                    break;
                }
                case 5: {
                    opacity = AppUtils.parseValue(reader, composition);
                    break;
                }
                case 6: {
                    startOpacity = AppUtils.parseFloat(reader, composition, false);
                    break;
                }
                case 7: {
                    endOpacity = AppUtils.parseFloat(reader, composition, false);
                    break;
                }
                case 8: {
                    skewValue = AppUtils.parseFloat(reader, composition, false);
                    break;
                }
                case 9: {
                    skewAngleValue = AppUtils.parseFloat(reader, composition, false);
                    break;
                }
                default: {
                    reader.skipName();
                    reader.skipValue();
                    break;
                }
            }
        }

        if(hasAnchorPoint) {
            reader.endObject();
        }

        // A static anchor whose first start point equals (0, 0) is dropped; an animated anchor is
        // kept even if it begins at the origin.
        if(anchorPoint != null && anchorPoint.isStatic() && ((PointF)(((Keyframe)anchorPoint.keyframes.get(0)).startValue)).equals(0f, 0f)) {
            anchorPoint = null;
        }

        AnimatablePoint position = positionValue;
        // Position survives when it is SplitPositionData, animated, or static away from (0, 0);
        // the empty then-branch leaves it as read.
        if(position != null && (position instanceof SplitPositionData ||
                !position.isStatic() || !(((PointF)(((Keyframe)position.getKeyframes().get(0)).startValue)).equals(0f, 0f)))) {
        } else {
            position = null;
        }

        AnimatableFloat rotation = rotationValue;
        if(rotation != null && (!rotation.isStatic() || ((Float)((Keyframe)((List) rotation.keyframes).get(0)).startValue).floatValue() != 0f)) {
        } else {
            rotation = null;
        }

        // Scale is dropped only when static with x and y both exactly 1; an animated scale is
        // kept.
        if(scale != null) {
            if (scale.isStatic()) {
                Vector2Value scaleValue = (Vector2Value) ((Keyframe) ((List) scale.keyframes).get(0)).startValue;
                if (scaleValue.x == 1f && scaleValue.y == 1f) {
                    scale = null;
                }
            }
        } else scale = null;

        // Skew and skew angle follow the rotation rule: dropped when missing or static at exactly
        // 0.
        AnimatableFloat skew = skewValue;
        if(skew != null && (!skew.isStatic() || ((Float)((Keyframe)((List) skew.keyframes).get(0)).startValue).floatValue() != 0f)) {
        } else {
            skew = null;
        }

        AnimatableFloat skewAngle = skewAngleValue;
        if(skewAngle != null && (!skewAngle.isStatic() || ((Float)((Keyframe)((List) skewAngle.keyframes).get(0)).startValue).floatValue() != 0f)) {
        }else {
            skewAngle = null;
        }

        // Opacity and the start and end opacities are never filtered and stay null when their keys
        // were absent.
        return new AnimatableTransform(anchorPoint, position, scale, rotation, opacity, startOpacity, endOpacity, skew, skewAngle);
    }
}
