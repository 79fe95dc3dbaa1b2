/*
 * Static helpers over the bearing, speed and vertical accuracy values of
 * android.location.Location. The get, has and set methods forward straight to the matching
 * Location methods. The clear methods instead edit a byte field reached by reflection through
 * MainExecutor, turning off the bits of the mask returned for that accuracy. Reflection failures
 * in the clear methods come back as linkage errors that keep the original exception as cause, and
 * are rethrown unchecked.
 */
package unnamed;

import android.location.Location;

public abstract class LocationAccuracyAccessors {
  public static float getBearingAccuracy(Location location) {
    return location.getBearingAccuracyDegrees();
  }

  public static float getSpeedAccuracy(Location location) {
    return location.getSpeedAccuracyMetersPerSecond();
  }

  public static float getVerticalAccuracy(Location location) {
    return location.getVerticalAccuracyMeters();
  }

  public static boolean hasBearingAccuracy(Location location) {
    return location.hasBearingAccuracy();
  }

  public static boolean hasSpeedAccuracy(Location location) {
    return location.hasSpeedAccuracy();
  }

  public static boolean hasVerticalAccuracy(Location location) {
    return location.hasVerticalAccuracy();
  }

  public static void clearBearingAccuracy(Location location) {
    try {
      try {
        if (false) {
          throw (NoSuchFieldException) null;
        }
        // Reads the mask byte, ANDs it with the complement of the accuracy mask and writes it
        // back. Only that mask's bits are turned off: for example 0b0111 with a mask of 0b0010
        // becomes 0b0101, and all other bits stay as they were.
        byte b = (byte) (MainExecutor.getFieldsMaskField().getByte(location) & ~MainExecutor.getBearingAccuracyMask());
        MainExecutor.getFieldsMaskField().setByte(location, b);
        return;
      } catch (NoSuchFieldException noSuchFieldException) {
        // A missing field surfaces as NoSuchFieldError, with the reflective exception kept as its
        // cause.
        Throwable error = new NoSuchFieldError();
        error.initCause(noSuchFieldException);
        throw error;
      } catch (IllegalAccessException illegalAccessException) {
        Throwable error = new IllegalAccessError();
        error.initCause(illegalAccessException);
        throw error;
      }
    } catch (Throwable undeclared) {
      // sneakyThrow passes any throwable out unchanged, including the errors just built above.
      throw sneakyThrow(undeclared);
    }
  }

  public static void clearSpeedAccuracy(Location location) {
    try {
      try {
        if (false) {
          throw (NoSuchFieldException) null;
        }
        byte b = (byte) (MainExecutor.getFieldsMaskField().getByte(location) & ~MainExecutor.getSpeedAccuracyMask());
        MainExecutor.getFieldsMaskField().setByte(location, b);
        return;
      } catch (NoSuchFieldException noSuchFieldException) {
        Throwable error = new NoSuchFieldError();
        error.initCause(noSuchFieldException);
        throw error;
      } catch (IllegalAccessException illegalAccessException) {
        Throwable error = new IllegalAccessError();
        error.initCause(illegalAccessException);
        throw error;
      }
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  public static void clearVerticalAccuracy(Location location) {
    try {
      try {
        if (false) {
          throw (NoSuchFieldException) null;
        }
        byte b = (byte) (MainExecutor.getFieldsMaskField().getByte(location) & ~MainExecutor.getVerticalAccuracyMask());
        MainExecutor.getFieldsMaskField().setByte(location, b);
        return;
      } catch (NoSuchFieldException | IllegalAccessException exception) {
        Throwable error = new IllegalAccessError();
        error.initCause(exception);
        throw error;
      }
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  public static void setBearingAccuracy(Location location, float accuracyDegrees) {
    location.setBearingAccuracyDegrees(accuracyDegrees);
  }

  public static void setSpeedAccuracy(Location location, float accuracyMetersPerSecond) {
    location.setSpeedAccuracyMetersPerSecond(accuracyMetersPerSecond);
  }

  public static void setVerticalAccuracy(Location location, float accuracyMeters) {
    location.setVerticalAccuracyMeters(accuracyMeters);
  }

  // Rethrows a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast does no runtime check, so the original throwable propagates as it is. The
    // RuntimeException return type only lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
