/*
 * Narrows the fluent setters of RequestOptions to this subclass. Each override calls the parent
 * version and casts the result back to OptionsBuilder, so a chain of calls keeps the subclass at
 * runtime. The casts need the parent methods to return this instance or a copy of the same class;
 * any other result throws ClassCastException.
 */
package unnamed;

import android.content.res.Resources;

public final class OptionsBuilder extends RequestOptions {
   @Override
   public final BaseOptions setRetainCache(boolean retain) {
      return (OptionsBuilder)super.setRetainCache(retain);
   }

   @Override
   public final BaseOptions setTheme(Resources.Theme theme) {
      return (OptionsBuilder)super.setTheme(theme);
   }

   @Override
   public final BaseOptions setTransform(ImageTransform transform) {
      // Goes through applyTransform with true instead of the parent setTransform; what that flag
      // selects is decided in the parent.
      return (OptionsBuilder)this.applyTransform(transform, true);
   }

   @Override
   public final BaseOptions lock() {
      return (OptionsBuilder)super.lock();
   }

   public final OptionsBuilder applyOptions(RequestOptions options) {
      // Same as merge, but takes RequestOptions and declares OptionsBuilder as its return type, so
      // callers need no cast.
      return (OptionsBuilder)super.merge(options);
   }

   @Override
   public final BaseOptions merge(BaseOptions options) {
      return (OptionsBuilder)super.merge(options);
   }

   @Override
   public final BaseOptions forceCache() {
      return (OptionsBuilder)super.forceCache();
   }

   @Override
   public final BaseOptions disallowCache() {
      return (OptionsBuilder)super.disallowCache();
   }

   @Override
   public final Object clone() {
      // Does not call Object.clone; it returns the parent's internal copy, the same way
      // copyOptionsInternal builds one.
      return (OptionsBuilder)super.copyOptionsInternal();
   }

   @Override
   public final BaseOptions centerInside() {
      return (OptionsBuilder)super.centerInside();
   }

   @Override
   public final BaseOptions copyOptionsInternal() {
      return (OptionsBuilder)super.copyOptionsInternal();
   }

   @Override
   public final BaseOptions setResourceClass(Class resourceClass) {
      return (OptionsBuilder)super.setResourceClass(resourceClass);
   }

   @Override
   public final BaseOptions setStrategy(CacheStrategy strategy) {
      return (OptionsBuilder)super.setStrategy(strategy);
   }

   @Override
   public final BaseOptions noAnimation() {
      return (OptionsBuilder)super.noAnimation();
   }

   @Override
   public final BaseOptions setOption(SampleSizeStrategy strategy) {
      // Stores the strategy under the SampleSizeStrategy.OPTION key through setOptionValue, so it
      // goes through that method's cast as well.
      return (OptionsBuilder)this.setOptionValue(SampleSizeStrategy.OPTION, strategy);
   }

   @Override
   public final BaseOptions setPriority(int priority) {
      return (OptionsBuilder)super.setPriority(priority);
   }

   @Override
   public final BaseOptions centerCrop() {
      return (OptionsBuilder)super.centerCrop();
   }

   // Marks these options as locked and returns the same instance.
   @Override
   public final BaseOptions lockOptions() {
      // Sets the flag directly instead of calling a parent method.
      this.locked = true;
      return this;
   }

   @Override
   public final BaseOptions fitCenter() {
      return (OptionsBuilder)super.fitCenter();
   }

   @Override
   public final BaseOptions dontTransform() {
      return (OptionsBuilder)super.dontTransform();
   }

   @Override
   public final BaseOptions optionalFitCenter() {
      return (OptionsBuilder)super.optionalFitCenter();
   }

   @Override
   public final BaseOptions setOverrideSize(int width, int height) {
      return (OptionsBuilder)super.setOverrideSize(width, height);
   }

   @Override
   public final BaseOptions setErrorResource(int resourceId) {
      return (OptionsBuilder)super.setErrorResource(resourceId);
   }

   @Override
   public final BaseOptions dontAnimate() {
      return (OptionsBuilder)super.dontAnimate();
   }

   @Override
   public final BaseOptions setOptionValue(Option option, Object value) {
      return (OptionsBuilder)super.setOptionValue(option, value);
   }

   @Override
   public final BaseOptions setDiskStrategy(CacheKey key) {
      return (OptionsBuilder)super.setDiskStrategy(key);
   }
}
