/*
 * One class serves many callback roles, and the int type given at construction decides what target
 * holds and therefore which methods can run. Screen actions (dialing, email, map, freeze dialogs)
 * cast target to the order details activity or presenter, event handling switches on type, fling
 * methods read a PhysicsModel, updateDigest writes through an 8-byte buffer, decodeInto parses cue
 * boxes from a reusable byte reader, and the child methods maintain an OvArray of nodes. Most
 * methods cast target without checking, so calling one that belongs to a different type fails with
 * ClassCastException. The type is final but target is public and can be replaced.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_data.model.rxevents.PhotoSavedEvent;
import com.zaltatia.epod.module_data.model.rxevents.ProfileSyncStartedEvent;
import com.zaltatia.epod.module_presentation.feature.orders.order_details.OrderDetailsActivity;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.customer_inspection.take_signature.TakeSignatureActivity;
import com.zaltatia.epod.module_presentation.feature.orders.widget.photo_gallery.gallery.PhotoGalleryFragment;
import com.zaltatia.epod.module_presentation.feature.profile.ProfileActivity;
import com.zaltatia.epod.module_presentation.feature.profile.ProfilePresenter;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Pattern;

public class OrderDetailsCallbacks implements ByteCodec, ShowListener, ValueSource, ItemSource, EventConsumer, MapFunction, Sizable, FlingSpec, PhotoSource, Resettable, Recyclable, Releasable {
   public static OrderDetailsCallbacks instance;
   public final int type;
   public Object target;

   public OrderDetailsCallbacks(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   /**
    * Picks target by type: 2 gets an OvArray with 16 empty node slots, 3 leaves target null, 13
    * takes the registered Analytics, 19 a RingBuffer of 8, 21 an 8-byte ByteBuffer for
    * updateDigest, and every other value a ByteBuffer2 reader for decodeInto.
    */
   public OrderDetailsCallbacks(int type) {
      this.type = type;
      switch (type) {
         case 2:
            this.target = new OvArray(new Node[16]);
            break;
         case 3:
            break;
         case 13:
            Analytics analytics = (Analytics)FeatureRegistry.INSTANCE.get(Analytics.class);
            this.target = analytics;
            break;
         case 19:
            this.target = new RingBuffer(8);
            break;
         case 21:
            ByteBuffer buf = ByteBuffer.allocate(8);
            this.target = buf;
            break;
         default:
            this.target = new ByteBuffer2();
      }
   }

   /**
    * Type 20 wraps both floats in one ItemImpl with a fixed third argument of 0.01, which get
    * returns for every index.
    */
   public OrderDetailsCallbacks(float first, float second) {
      this.type = 20;
      this.target = new ItemImpl(first, second, 0.01F);
   }

   /**
    * Type 17 builds the PhysicsModel used by the fling methods; its coefficient is the gravity
    * constant and its scale grows linearly with the screen density.
    */
   public OrderDetailsCallbacks(Density2 density) {
      this.type = 17;
      float gravity = Physics.GRAVITY;
      PhysicsModel model = new PhysicsModel();
      model.coefficient = gravity;
      float densityValue = density.getDensity();
      float rate = FlingConstants.DECELERATION_RATE;
      model.scale = densityValue * 386.0878F * 160.0F * 0.84F;
      this.target = model;
   }

   /**
    * The getClass call throws if target is null, so the coachmark counter is only incremented when
    * a handler is present.
    */
   @Override
   public void trackEditOrderConfig() {
      ((CompositeHandler)this.target).getClass();
      PrefsManager.getInstance().incrementCoachmarkTimesShown("cm_edit_order_config");
   }

   @Override
   public float getStartValue() {
      return 0.0F;
   }

   /**
    * Compares the argument's Class with target and returns the boxed result, so target is expected
    * to hold a Class; a null argument throws.
    */
   @Override
   public Object isSameClass(Object other) {
      return other.getClass().equals(this.target);
   }

   @Override
   public void callPhone(String contactPhone) {
      Intrinsics.checkNotNullParameter(contactPhone, "contactPhone");
      ((OrderDetailsActivity)this.target).dialPhone(contactPhone);
   }

   @Override
   public DecodedBytes decode(byte[] input, int offset, int length) {
      // The slice from offset to offset + length is copied, so the parser gets its own array and
      // later changes to input do not reach it.
      return CommonHelpers.parseProtoBytes(this, Arrays.copyOfRange(input, offset, offset + length), length);
   }

   /**
    * Shows the suspension dialog, then five seconds later runs a SideSheetSettleRunnable; the
    * no-argument Handler posts to the calling thread's Looper, so this must be called on a thread
    * that has one.
    */
   @Override
   public void showOrderSuspendedUnassigned() {
      OrderDetailsPresenter detailsPresenter = (OrderDetailsPresenter)this.target;
      ActivityHost view = (ActivityHost)detailsPresenter.view;
      String title = ((Activity)view).getString(R.string.order_suspended);
      String message = ((Activity)detailsPresenter.view).getString(R.string.alert_text_order_unassigned);
      ((OrderDetailsActivity)view).showFreezeDialog(title, message);
      (new Handler()).postDelayed(new SideSheetSettleRunnable(this, 0), 5000L);
   }

   /**
    * Returns the position along the curve: fraction is play time divided by the segment duration,
    * falling back to 1 (the end of the move) when the duration is not positive, and the eased
    * offset is scaled by the amplitude and signed by the segment's direction.
    */
   @Override
   public float getValueAtTime(float initialValue, float velocity, long playTimeNanos) {
      long playTimeMillis = playTimeNanos / 1000000L;
      PhysicsModel model = (PhysicsModel)this.target;
      TrackSegment2 segment = model.segmentFor(velocity);
      float fraction = 1.0F;
      if (segment.durationNanos > 0L) {
         fraction = (float)playTimeMillis / (float)segment.durationNanos;
      }

      return initialValue + segment.amplitude * Math.signum(segment.sign) * Interpolator3.easing(fraction).offset;
   }

   /**
    * Feeds the key bytes, then the value as 8 big-endian bytes; resetting position to 0 makes
    * putLong overwrite the same 8 bytes each call, so array returns exactly the new value.
    */
   @Override
   public void updateDigest(byte[] keyBytes, Object value, MessageDigest digest) {
      Long longValue = (Long)value;
      digest.update(keyBytes);

      // The shared buffer is reused, so access to it is serialized
      synchronized ((ByteBuffer)this.target) {
         ((Buffer)(ByteBuffer)this.target).position(0);
         digest.update(((ByteBuffer)this.target).putLong(longValue.longValue()).array());
      }
   }

   @Override
   public FloatAnimationSpec get(int index) {
      return (ItemImpl)this.target;
   }

   @Override
   public void sendEmail(String email) {
      Intrinsics.checkNotNullParameter(email, "email");
      AppUtils2.sendEmail((Context)OrderDetailsActivity.getPresenter((OrderDetailsActivity)this.target).view, email);
   }

   @Override
   public long getDurationNanos(float velocity) {
      // The exponential is scaled by 1000 and truncated to a long before multiplying by 1,000,000,
      // so the duration has millisecond resolution: an exponential of 0.5 gives 500, then
      // 500,000,000 ns.
      return (long)(Math.exp(((PhysicsModel)this.target).computeExponent(velocity) / (FlingConstants.DECELERATION_RATE - 1.0D)) * 1000.0D) * 1000000L;
   }

   @Override
   public void refreshOrder() {
      ((OrderDetailsPresenter)this.target).showOrderInRevisionDialog();
   }

   @Override
   public void openMap(String contactAddress) {
      // A null address throws before any intent is built.
      Intrinsics.checkNotNullParameter(contactAddress, "contactAddress");
      Context context = (Context)OrderDetailsActivity.getPresenter((OrderDetailsActivity)this.target).view;
      // The address is URI-encoded so spaces and reserved characters stay inside the query value.
      Uri uri = Uri.parse("http://maps.google.com/maps?q=" + Uri.encode(contactAddress));
      context.startActivity(new Intent("android.intent.action.VIEW", uri));
   }

   @Override
   public void showOrderDeclined() {
      OrderDetailsPresenter detailsPresenter = (OrderDetailsPresenter)this.target;
      ActivityHost view = (ActivityHost)detailsPresenter.view;
      String title = OrderDetailsPresenter.getContextString(detailsPresenter, R.string.order_suspended);
      String message = OrderDetailsPresenter.getContextString(detailsPresenter, R.string.alert_text_order_declined);
      ((OrderDetailsActivity)view).showFreezeDialog(title, message);
   }

   /**
    * Same title and dialog as showOrderDeclined; only the message text differs.
    */
   @Override
   public void showOrderCanceled() {
      OrderDetailsPresenter detailsPresenter = (OrderDetailsPresenter)this.target;
      ActivityHost view = (ActivityHost)detailsPresenter.view;
      String title = OrderDetailsPresenter.getContextString(detailsPresenter, R.string.order_suspended);
      String message = OrderDetailsPresenter.getContextString(detailsPresenter, R.string.alert_text_order_canceled);
      ((OrderDetailsActivity)view).showFreezeDialog(title, message);
   }

   /**
    * Despite the name, returns an end position: the fling distance from the exponential of the
    * deceleration exponent, times coefficient and scale, signed by velocity and added to the start
    * value. For example, a distance of 100 with velocity -5 and start 10 gives -90.
    */
   @Override
   public float getVelocity(float initialValue, float velocity) {
      PhysicsModel model = (PhysicsModel)this.target;
      double exponent = model.computeExponent(velocity);
      double rate = FlingConstants.DECELERATION_RATE;
      double scale = model.coefficient * model.scale;
      float distance = (float)(Math.exp(rate / (rate - 1.0D) * exponent) * scale);
      return Math.signum(velocity) * distance + initialValue;
   }

   /**
    * Reads top-level boxes, each with an 8-byte header of size then type; boxes of the cue type
    * are opened, and any other box is skipped by its size minus the header. All cues are gathered
    * and emitted together in one range.
    */
   @Override
   public void decodeInto(byte[] input, int offset, int length, PlaceholderState options, ResultSink out) {
      ByteBuffer2 buffer = (ByteBuffer2)this.target;
      buffer.setData(offset + length, input);
      buffer.setPosition(offset);
      ArrayList cues = new ArrayList();

      while (buffer.remaining() > 0) {
         // Throws when fewer than 8 bytes are left, so a truncated header is never read as a size.
         CompatUtils.requireMessage(buffer.remaining() >= 8, "Incomplete Mp4Webvtt Top Level box header found.");
         int boxSize = buffer.readInt();
         if (buffer.readInt() == 1987343459) {
            int remainingBoxBytes = boxSize - 8;
            CharSequence cueText = null;
            CueBuilder builder = null;

            // Walks the cue box's children: a box of size 40 leaves 32 bytes, a child of size 20
            // consumes 8 for its header and 12 for its payload, leaving 12 for the next child.
            while (remainingBoxBytes > 0) {
               CompatUtils.requireMessage(remainingBoxBytes >= 8, "Incomplete vtt cue box header found.");
               int childSize = buffer.readInt();
               int childType = buffer.readInt();
               remainingBoxBytes -= 8;
               int payloadLength = childSize - 8;
               byte[] data = buffer.data;
               int position = buffer.offset;
               int sdkLevel = PlatformInfo.SDK_INT;
               // Each payload is decoded as UTF-8 from the reader's current offset, then skipped
               // so the next child header lines up.
               String payload = new String(data, position, payloadLength, TextCharsets.UTF_8);
               buffer.skip(payloadLength);
               remainingBoxBytes -= payloadLength;
               // One child type carries cue settings and another the cue text; if either repeats,
               // the last one read wins, and any other child type is consumed and ignored.
               if (childType == 1937011815) {
                  CueBuilderFactory settingsBuilder = new CueBuilderFactory();
                  WebvttParser.parseCueHeader(payload, settingsBuilder);
                  builder = settingsBuilder.build();
               } else if (childType == 1885436268) {
                  cueText = WebvttParser.parseCueText(null, payload.trim(), Collections.EMPTY_LIST);
               }
            }

            // A cue box with no text child still yields a cue, with empty text.
            if (cueText == null) {
               cueText = "";
            }

            Cue cue;
            // Without a settings child, a default builder supplies the cue layout and only the
            // text is set.
            if (builder != null) {
               builder.text = cueText;
               cue = builder.build();
            } else {
               Pattern cuePattern = WebvttParser.CUE_PATTERN;
               CueBuilderFactory textBuilder = new CueBuilderFactory();
               textBuilder.text = cueText;
               cue = textBuilder.build().build();
            }

            cues.add(cue);
         } else {
            buffer.skip(boxSize - 8);
         }
      }

      out.emit(new RangeImpl(cues, -9223372036854775807L, -9223372036854775807L));
   }

   /**
    * Releases one waiter count on the latch held in target, whatever the task's outcome.
    */
   @Override
   public void onComplete(Task3 task) {
      ((CountDownLatch)this.target).countDown();
   }

   @Override
   public void onEvent(Object event) {
      // Type 8 refreshes the gallery only when its adapter already has items, types 11 and default
      // show a loader only while a view is attached, and type 15 hands the event to the login
      // callback as an error.
      switch (this.type) {
         case 8:
            PhotoSavedEvent photoSavedEvent = (PhotoSavedEvent)event;
            GalleryAdapter adapter = ((PhotoGalleryFragment)this.target).adapter;
            if (adapter.items != null) {
               adapter.notifyDataSetChanged();
            }
            break;
         case 11:
            ProfileSyncStartedEvent profileSyncEvent = (ProfileSyncStartedEvent)event;
            ProfilePresenter profilePresenter = (ProfilePresenter)this.target;
            if (profilePresenter.isViewAttached()) {
               ((ProfileActivity)profilePresenter.view).showLoading("Uploading photo");
            }
            break;
         case 15:
            Throwable throwable = (Throwable)event;
            ((LoginCallback)this.target).onError(throwable);
            break;
         default:
            ProfileSyncStartedEvent syncEvent = (ProfileSyncStartedEvent)event;
            RequiredDataHolder signaturePresenter = (RequiredDataHolder)this.target;
            if (signaturePresenter.isViewAttached()) {
               SignatureScreen screen = (SignatureScreen)signaturePresenter.view;
               String message = ((Context)signaturePresenter.view).getString(R.string.loader_message_sending);
               ((TakeSignatureActivity)screen).showLoading(message);
            }
      }
   }

   /**
    * Returns the speed at the given time: the easing slope is scaled by amplitude and direction
    * and divided by the segment duration; the factor 1000 puts the result per second.
    */
   @Override
   public float getValueAtVelocity(long playTimeNanos, float velocity) {
      long playTimeMillis = playTimeNanos / 1000000L;
      PhysicsModel model = (PhysicsModel)this.target;
      TrackSegment2 segment = model.segmentFor(velocity);
      float fraction;
      if (segment.durationNanos > 0L) {
         fraction = (float)playTimeMillis / (float)segment.durationNanos;
      } else {
         fraction = 1.0F;
      }

      float slope = Interpolator3.easing(fraction).slope;
      return Math.signum(segment.sign) * segment.amplitude * slope / (float)segment.durationNanos * 1000.0F;
   }

   /**
    * Every child's handle is called even after one returns true, because the call comes first in
    * the condition; the result is true if any child handled it, and false for an empty array.
    */
   public boolean dispatchToChildren(GradientCache cache, TrackCursor cursor, MultiRoleHandler handler, boolean flag) {
      OvArray children = (OvArray)this.target;
      int size = children.size;
      boolean handled;
      if (size > 0) {
         Object[] elements = children.elements;
         handled = false;
         int index = 0;

         do {
            if (!((Node)elements[index]).handle(cache, cursor, handler, flag) && !handled) {
               handled = false;
            } else {
               handled = true;
            }
         } while (++index < size);
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public void reset() {
   }

   public void removeEmptyChildren(MultiRoleHandler handler) {
      OvArray children = (OvArray)this.target;

      // Iterating from the end keeps removeAt from shifting elements that have not been checked
      // yet.
      for (int index = children.size - 1; -1 < index; --index) {
         if (((Node)children.elements[index]).counter.value == 0) {
            children.removeAt(index);
         }
      }
   }

   /**
    * Size is read again on every pass because removals shrink the array.
    */
   public void updateChildren() {
      int index = 0;

      while (true) {
         OvArray children = (OvArray)this.target;
         int size = children.size;
         if (index >= size) {
            return;
         }

         Node node = (Node)children.elements[index];
         // A node whose owner is no longer alive is released and removed without advancing index,
         // so the element shifted into that slot is checked next.
         if (!node.owner.isAlive) {
            node.release();
            children.removeAt(index);
         } else {
            ++index;
            node.update();
         }
      }
   }
}
