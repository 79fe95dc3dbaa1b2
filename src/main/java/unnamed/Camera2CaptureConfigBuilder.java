/*
 * Builds a camera capture session configuration from a use-case config and an output size. The
 * static create method first merges any default session config into the builder, then adds
 * config-supplied options, then adds callbacks. Device and session state callbacks and the capture
 * callback are added only when they are not already present. The callers then add surfaces and
 * options, and build turns the collected lists into a separate snapshot.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.util.Rational;
import android.util.Size;

import java.util.ArrayList;
import java.util.List;
import androidx.camera.core.DynamicRange;

public final class Camera2CaptureConfigBuilder extends CaptureConfigBuilder {
   /**
    * Requires the config to have an option unpacker and throws IllegalStateException, naming the
    * config's target, if it has none.
    */
   public static Camera2CaptureConfigBuilder create(Listener2 config, Size size) {
      if (config.optionUnpacker() == null) {
         StringBuilder message = new StringBuilder();
         message.append("Implementation is missing option unpacker for ");
         message.append(config.targetName(config.toString()));
         throw new IllegalStateException(message.toString());
      } else {
         Camera2CaptureConfigBuilder builder = new Camera2CaptureConfigBuilder();
         CaptureConfigSnapshot defaultConfig = config.defaultSessionConfig();
         CaptureSettingsFactory options = CaptureSettingsFactory.EMPTY;
         // Used as the template only when the config has no default session config. The config's
         // own TEMPLATE_TYPE option can still override it further down.
         int templateType = CaptureConfigSnapshot.defaults().repeatingConfig.templateType;
         ArrayList sessionCallbacks = builder.sessionStateCallbacks;
         ArrayList deviceCallbacks = builder.deviceStateCallbacks;
         CaptureRequestBuilder requestBuilder = builder.captureBuilder;
         if (defaultConfig != null) {
            Request2 repeating = defaultConfig.repeatingConfig;
            templateType = repeating.templateType;

            // State callbacks are copied from the default session config with a contains check
            // first, so a callback listed twice is registered only once.
            for (CameraDevice.StateCallback callback : (List<CameraDevice.StateCallback>)defaultConfig.deviceStateCallbacks) {
               if (!deviceCallbacks.contains(callback)) {
                  deviceCallbacks.add(callback);
               }
            }

            for (CameraCaptureSession.StateCallback callback : (List<CameraCaptureSession.StateCallback>)defaultConfig.sessionStateCallbacks) {
               if (!sessionCallbacks.contains(callback)) {
                  sessionCallbacks.add(callback);
               }
            }

            requestBuilder.addAllCameraCaptureCallbacks(repeating.cameraCaptureCallbacks);
            options = repeating.implementationOptions;
         }

         requestBuilder.getClass();
         // The repeating config's implementation options, or EMPTY when there is no default
         // config, form the base options. The addImplementationOptions calls further down add to
         // these.
         requestBuilder.implementationOptions = MutableOptionsBundle.from(options);
         // The high-quality tonemap option is added only when all three of these hold: the config
         // is a dK0, a SupportedDevices entry is registered, and the size's width/height ratio
         // differs from TARGET_RATIO.
         if (config instanceof dK0) {
            Rational targetRatio = CameraAspectRatios.TARGET_RATIO;
            if ((SupportedDevices)FeatureRegistry.INSTANCE.get(SupportedDevices.class) != null) {
               Rational rational = new Rational(size.getWidth(), size.getHeight());
               if (!CameraAspectRatios.TARGET_RATIO.equals(rational)) {
                  MutableOptionsBundle tonemapOptions = MutableOptionsBundle.create();
                  CaptureRequest.Key<Integer> key = CaptureRequest.TONEMAP_MODE;
                  // 2 is TONEMAP_MODE_HIGH_QUALITY.
                  Integer mode = 2;
                  tonemapOptions.insertOption(CaptureOptionKeys.optionFor(key), mode);
                  CaptureSettingsFactory settings = CaptureSettingsFactory.from(tonemapOptions);
                  requestBuilder.addImplementationOptions(new CaptureOptionKeys(settings, 10));
               }
            }
         }

         Object templateOption = CaptureOptionKeys.TEMPLATE_TYPE;
         Integer defaultTemplate = templateType;
         requestBuilder.templateType = (Integer)config.retrieveOption(CaptureOptionKeys.TEMPLATE_TYPE, defaultTemplate);
         // When the config sets no callback, a fresh default callback is used. It is added only if
         // an equal one is not already in the list.
         CameraDevice.StateCallback deviceCallback = (CameraDevice.StateCallback)config.retrieveOption(CaptureOptionKeys.DEVICE_STATE_CALLBACK, new DefaultStateCallback());
         if (!deviceCallbacks.contains(deviceCallback)) {
            deviceCallbacks.add(deviceCallback);
         }

         CameraCaptureSession.StateCallback sessionCallback = (CameraCaptureSession.StateCallback)config.retrieveOption(CaptureOptionKeys.SESSION_STATE_CALLBACK, new DefaultSessionCallback());
         if (!sessionCallbacks.contains(sessionCallback)) {
            sessionCallbacks.add(sessionCallback);
         }

         // The capture callback, or a no-op one, is wrapped once in an adapter. The same adapter
         // object is given to the request builder and also added to the builder's own capture
         // callback list.
         CaptureCallbackAdapter captureCallback = new CaptureCallbackAdapter((CameraCaptureSession.CaptureCallback)config.retrieveOption(CaptureOptionKeys.CAPTURE_CALLBACK, new NoOpCaptureCallback()));
         requestBuilder.addCameraCaptureCallback(captureCallback);
         ArrayList captureCallbacks = builder.cameraCaptureCallbacks;
         if (!captureCallbacks.contains(captureCallback)) {
            captureCallbacks.add(captureCallback);
         }

         // The defaults are an empty SetHolder for the event callback, null for the camera id and
         // -1L for the stream use case.
         MutableOptionsBundle bundle = MutableOptionsBundle.create();
         CameraOption option = CaptureOptionKeys.EVENT_CALLBACK;
         bundle.insertOption(option, (SetHolder)config.retrieveOption(option, SetHolder.create()));
         option = CaptureOptionKeys.CAMERA_ID;
         bundle.insertOption(option, (String)config.retrieveOption(option, null));
         option = CaptureOptionKeys.STREAM_USE_CASE;
         Long streamUseCase = (Long)config.retrieveOption(option, -1L);
         // Throws NullPointerException if the config returned null instead of a Long for the
         // stream use case.
         streamUseCase.getClass();
         bundle.insertOption(option, streamUseCase);
         requestBuilder.addImplementationOptions(bundle);
         CaptureSettingsFactory targetOptions = CaptureSettingsFactory.from(ClassTargetConfig.create(config).options);
         requestBuilder.addImplementationOptions(new OptionsConfig(targetOptions, 10));
         return builder;
      }
   }

   public final void addOption(CaptureOptionKeys option) {
      this.captureBuilder.addImplementationOptions(option);
   }

   /**
    * A null dynamicRange throws before anything is recorded. Otherwise the surface goes into both
    * the output configs and the request builder's surface list, so it is both configured and
    * targeted.
    */
   public final void addSurfaceWithRange(Interceptor surface, DynamicRange dynamicRange) {
      JsBridge surfaceBuilder = SurfaceConfig.builder(surface);
      if (dynamicRange != null) {
         surfaceBuilder.dynamicRange = dynamicRange;
         SurfaceConfig surfaceConfig = surfaceBuilder.build();
         this.outputConfigs.add(surfaceConfig);
         this.captureBuilder.surfaces.add(surface);
      } else {
         throw new NullPointerException("Null dynamicRange");
      }
   }

   /**
    * Each list is copied into a new ArrayList, so later changes to this builder do not reach a
    * snapshot that has already been built.
    */
   public final CaptureConfigSnapshot build() {
      return new CaptureConfigSnapshot(
         new ArrayList<>(this.outputConfigs),
         new ArrayList<>(this.deviceStateCallbacks),
         new ArrayList<>(this.sessionStateCallbacks),
         new ArrayList<>(this.cameraCaptureCallbacks),
         new ArrayList<>(this.errorListeners),
         this.captureBuilder.build(),
         this.inputConfiguration);
   }
}
